package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import com.by.yuquan.app.myselft.profit.ProfitRecordV3Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * 运营商返佣: the operator's rebate records from the server, in the profit records' list.
 */
public class FanyongActivity extends ProfitRecordV3Activity {

    @Override
    protected String getTitleText() {
        return "运营商返佣";
    }

    @Override
    protected void requestPage(int page, OnLoadLifefulListener<HashMap> listener) {
        MySelfService.getInstance(this).getFanyongList(page, listener);
    }
}
