package com.by.yuquan.app.shopinfo;

/**
 * ShareActivityV3_2 less the share row's own fields; its binding is found by its own name.
 */
public class ShareActivity_2 extends ShareActivityV3_2 {
}
