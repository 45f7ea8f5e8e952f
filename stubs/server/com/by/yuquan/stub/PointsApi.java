/*
 * Part of the API server stand-in: points records, the points page, sign-in and points withdrawal.
 */
package com.by.yuquan.stub;

class PointsApi {

    static void register(ApiServer s) {
    }
}
