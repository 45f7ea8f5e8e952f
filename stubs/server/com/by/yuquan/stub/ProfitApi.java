/*
 * Part of the API server stand-in: profit figures, profit records, the withdrawable balance, withdrawals and rebates.
 */
package com.by.yuquan.stub;

class ProfitApi {

    static void register(ApiServer s) {
    }
}
