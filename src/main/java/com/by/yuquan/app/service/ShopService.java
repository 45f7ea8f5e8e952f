package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * The calls of the goods area: goods details, share content and collections.
 */
public class ShopService extends BaseService {

    private static ShopService instance;

    public static synchronized ShopService getInstance(Context context) {
        if (instance == null) {
            instance = new ShopService();
        }
        return instance;
    }

    /** One goods item: images, prices, coupon, earnings, shop, reviews, detail, collected flag. */
    public void getGoodsDetail(String id, OnLoadLifefulListener<HashMap> listener) {
        post("/goods/detail", params("id", id), listener);
    }

    /** The share content of a goods item for the signed-in user. */
    public void getShareInfo(String id, OnLoadLifefulListener<HashMap> listener) {
        post("/goods/share", params("id", id), listener);
    }

    /** Collects (true) or uncollects a goods item. */
    public void collect(String id, boolean collect, OnLoadLifefulListener<HashMap> listener) {
        post("/goods/collect", params("id", id, "collect", collect ? "1" : "0"), listener);
    }
}
