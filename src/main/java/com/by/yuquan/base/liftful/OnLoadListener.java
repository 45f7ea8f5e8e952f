package com.by.yuquan.base.liftful;

/**
 * Callback of a server call: success gets every parsed reply, fail a failed call or parse.
 */
public interface OnLoadListener<T> {

    void success(T t);

    void fail(T t);
}
