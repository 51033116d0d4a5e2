/*
 * Runnable carrying a callback and a Serializable result, whose run() picks a success handler by
 * type and casts the payload to what that handler takes.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 带返回结果的回掉
 */
public final class PayloadCallbackTask implements Runnable {
    public final int type;
    public final CYCallback callback;
    public final Serializable payload;

    public PayloadCallbackTask(CYCallback callback, Serializable payload, int type) {
        this.type = type;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 expects an ArrayList and any other type a String. A payload of the wrong class
        // throws ClassCastException when the task runs, not when it is built.
        switch (type) {
            case 0:
                BulletinManager.notifySuccess(callback, (ArrayList) payload);
                break;
            default:
                OfficialManagerImpl.succeedWithValue(callback, (String) payload);
                break;
        }
    }
}
