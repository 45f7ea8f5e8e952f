package com.by.yuquan.app.myselft.exchange;

import com.by.yuquan.app.myselft.profit.ProfitRecordV3Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * 兑换记录: the user's exchange records from the server, in the profit records' list.
 */
public class ExchangeRecordActivity extends ProfitRecordV3Activity {

    @Override
    protected String getTitleText() {
        return "兑换记录";
    }

    @Override
    protected void requestPage(int page, OnLoadLifefulListener<HashMap> listener) {
        MySelfService.getInstance(this).getExchangeRecord(page, listener);
    }
}
