/*
 * Part of the API server stand-in: sign-in, the complete profile and the me page's earnings.
 */
package com.by.yuquan.stub;

class MeApi {

    static void register(ApiServer s) {
    }
}
