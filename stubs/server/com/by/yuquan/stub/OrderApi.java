/*
 * Part of the API server stand-in: order platform types, the order menu and the orders.
 */
package com.by.yuquan.stub;

class OrderApi {

    static void register(ApiServer s) {
    }
}
