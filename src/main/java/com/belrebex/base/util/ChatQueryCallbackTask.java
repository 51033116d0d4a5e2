/*
 * Defers a callback notification; kind 0 calls ChatManagerImpl$28.notifySuccess and every other
 * value calls ChatManagerImpl.failSmileRecordNoNetwork.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatQueryCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Each branch returns right after its call, so one run makes exactly one notification, and
        // running the task twice notifies twice.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failSmileRecordNoNetwork(callback);
                return;

            case 0:
                ChatManagerImpl$28.notifySuccess(callback);
                return;
        }
    }

    public ChatQueryCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
