/*
 * Part of the API server stand-in: goods details, share content and collections.
 */
package com.by.yuquan.stub;

class GoodsApi {

    static void register(ApiServer s) {
    }
}
