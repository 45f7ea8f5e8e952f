package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * The calls of the "me" area: settings, customer service, records.
 */
public class MySelfService extends BaseService {

    private static MySelfService instance;

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void user_service_qrcode(OnLoadLifefulListener<HashMap> listener) {
        post("/service/info", params(), listener);
    }

    /** Changes the profile fields that are not empty. */
    public void changeUserInfo(String nickname, String avatar, String realname, String mobile, String address, String wxNumber, OnLoadLifefulListener<HashMap> listener) {
        post("/user/change", params("nickname", nickname, "avatar", avatar, "realname", realname, "mobile", mobile, "address", address, "wx_number", wxNumber), listener);
    }

    public void getPrivacySettings(OnLoadLifefulListener<HashMap> listener) {
        post("/user/privacy", params(), listener);
    }

    /** type "user" or "order"; show is what the others may see. */
    public void setPrivacySettings(String type, boolean show, OnLoadLifefulListener<HashMap> listener) {
        post("/user/privacy/set", params("type", type, "show", show ? "1" : "0"), listener);
    }

    public void bind_info_zfb(String realName, String zfbAccount, String smsCode, OnLoadLifefulListener<HashMap> listener) {
        post("/user/bind_zfb", params("real_name", realName, "account", zfbAccount, "code", smsCode), listener);
    }

    /** The newest app version and its apk address. */
    public void getNewVersion(OnLoadLifefulListener<HashMap> listener) {
        post("/app/version", params(), listener);
    }

    /** The agreement text of a type: "1" privacy, "2" user, "3" trade. */
    public void getAgreement(String type, OnLoadLifefulListener<HashMap> listener) {
        post("/agreement", params("type", type), listener);
    }

    public void getExchangeRecord(int page, OnLoadLifefulListener<HashMap> listener) {
        post("/exchange/records", params("page", page), listener);
    }

    /* Profit and cash withdrawal */

    public void getMyProfitInfoV3(OnLoadLifefulListener<HashMap> listener) {
        post("/profit/info", params(), listener);
    }

    /** The user's withdrawals, 10 a page from page 1. */
    public void withdrawList_userMoney(int page, OnLoadLifefulListener<HashMap> listener) {
        post("/withdraw/list", params("page", page), listener);
    }

    /** Own ("self") and team ("team") orders by platform of a day ("day", yyyy-MM-dd) or month ("month", yyyy-MM). */
    public void getMyProfitDetailV3(String type, String date, OnLoadLifefulListener<HashMap> listener) {
        post("/profit/detail", params("type", type, "date", date), listener);
    }

    /** The totals, each platform's sum and the figures of one platform (1 Taobao, 2 JD, 3 PDD). */
    public void getProfitMain(int orderType, OnLoadLifefulListener<HashMap> listener) {
        post("/profit/main", params("order_type", orderType), listener);
    }

    /** The user's profit records, 10 a page from page 1. */
    public void getProfitRecord(int page, OnLoadLifefulListener<HashMap> listener) {
        post("/profit/records", params("page", page), listener);
    }

    /** The withdrawable balance and the withdrawal rules. */
    public void getWithdrawInfo(OnLoadLifefulListener<HashMap> listener) {
        post("/withdraw/info", params(), listener);
    }

    /** Withdraws money to the bound Alipay account (type "zfb") or WeChat (type "wx"). */
    public void withdraw_userMoney(String money, String type, OnLoadLifefulListener<HashMap> listener) {
        post("/withdraw/apply", params("money", money, "type", type), listener);
    }

    /** The operator's rebate records, 10 a page from page 1. */
    public void getFanyongList(int page, OnLoadLifefulListener<HashMap> listener) {
        post("/rebate/list", params("page", page), listener);
    }

    /* Points */

    /** The point records of a month (1-12), 10 a page from page 1. */
    public void getIntegralDetail(int page, String year, String month, OnLoadLifefulListener<HashMap> listener) {
        post("/points/records", params("page", page, "year", year, "month", month), listener);
    }

    /** The points page: balance, withdrawable and pending points, today's sign-in, two lists, rules. */
    public void getIntegralInfo(OnLoadLifefulListener<HashMap> listener) {
        post("/points/info", params(), listener);
    }

    /** Signs in for today; a second sign-in the same day is refused. */
    public void integralSign(OnLoadLifefulListener<HashMap> listener) {
        post("/points/sign", params(), listener);
    }

    /** Withdraws points to the user's Alipay account. */
    public void integralWithdraw(String amount, OnLoadLifefulListener<HashMap> listener) {
        post("/points/withdraw", params("amount", amount), listener);
    }

    /* Orders */

    /** The order platforms: id and name. */
    public void getOrderTypes(OnLoadLifefulListener<HashMap> listener) {
        post("/order/types", params(), listener);
    }

    /** The order menu rows (type, text, url); their urls are pages of the H5 site h5Url. */
    public void getOrderMenu(String h5Url, OnLoadLifefulListener<HashMap> listener) {
        post("/order/menu", params("h5", h5Url), listener);
    }

    /**
     * Orders of a kind ("1" own, "2" team) and status ("all" or a code), 10 a page from page 1;
     * orderType 0 is every platform, an empty day (yyyy-MM-dd) every day.
     */
    public void getOrderList(int page, String kind, String status, int orderType, String day, String keyword, OnLoadLifefulListener<HashMap> listener) {
        post("/order/list", params("page", page, "kind", kind, "status", status, "order_type", orderType, "day", day, "keyword", keyword), listener);
    }

    /* Me page */

    /** The me page's earnings: today, this month and last month estimated, last month settled. */
    public void getMyEarnings(OnLoadLifefulListener<HashMap> listener) {
        post("/me/earnings", params(), listener);
    }
}
