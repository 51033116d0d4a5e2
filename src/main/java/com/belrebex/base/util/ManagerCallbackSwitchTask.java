/*
 * Runnable that, when run, hands its stored callback to one of three static fail handlers chosen
 * by kind: 0, 1, or any other value.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * 无返回结果的回掉
 */
public final class ManagerCallbackSwitchTask implements Runnable {
    public final int kind;
    public final CYCallback callback;

    public ManagerCallbackSwitchTask(CYCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatManagerImpl$19.fail(callback);
                break;
            case 1:
                ChatManagerImpl.fail(callback);
                break;
            // Every kind other than 0 or 1, negatives included, ends up here.
            default:
                OfficialManagerImpl.fail(callback);
                break;
        }
    }
}
