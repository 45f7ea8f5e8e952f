package com.by.yuquan.app.adapter;

import android.content.Context;

import com.by.yuquan.app.R;
import com.by.yuquan.base.DateUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of the withdrawal list: amount, account, time and status. It shows the caller's own
 * list, which the caller changes and then notifies.
 */
public class TiXianDetaileAdapter extends MyCommonAdapter<HashMap<String, String>> {

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, R.layout.item_tixian_detail, list, TiXianDetaileAdapter::convertRow);
    }

    private static void convertRow(ViewHolder holder, HashMap<String, String> row, int position) {
        String status = row.get("status");
        holder.setText(R.id.tv_price, "-" + row.get("money"))
                .setText(R.id.tv_title, ("wx".equals(row.get("type")) ? "微信 " : "支付宝 ") + row.get("account"))
                .setText(R.id.tv_time, DateUtils.longToString(Long.parseLong(row.get("created_at")), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN))
                .setText(R.id.tv_status, "1".equals(status) ? "已到账" : "2".equals(status) ? "已驳回" : "审核中");
    }
}
