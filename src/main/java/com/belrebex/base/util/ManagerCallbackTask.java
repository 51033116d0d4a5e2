/*
 * Runnable holding a callback and an int selector, whose run() passes the callback to one of two
 * static handlers.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * 无返回结果的回掉
 */
public final class ManagerCallbackTask implements Runnable{
    /**
     * kind is final and read only in run(), so a task dispatches the same way every time it is
     * run.
     */
    public final int kind;
    public final CYCallback callback;

    public ManagerCallbackTask(CYCallback callback, int kind){
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run(){
        // kind 0 calls failNotLinked; every other value, not just 1, goes to
        // OfficialManagerImpl.loadAdvertisementsAsync.
        switch(kind){
            case 0:
                ChatManagerImpl$18.failNotLinked(callback);
                break;
            default:
                OfficialManagerImpl.loadAdvertisementsAsync(callback);
                break;
        }
    }
}
