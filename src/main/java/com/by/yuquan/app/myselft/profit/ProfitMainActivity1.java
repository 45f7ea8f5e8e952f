package com.by.yuquan.app.myselft.profit;

/**
 * The other version of ProfitMainActivity; its binding has the same ids.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
