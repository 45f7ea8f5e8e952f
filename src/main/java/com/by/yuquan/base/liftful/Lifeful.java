package com.by.yuquan.base.liftful;

/**
 * An owner of server callbacks (a screen). A callback whose owner is gone is dropped.
 */
public interface Lifeful {

    /**
     * @return true while the owner can still take a callback
     */
    boolean isAlive();
}
