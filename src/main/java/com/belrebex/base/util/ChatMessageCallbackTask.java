/*
 * Defers one callback notification as a Runnable; kind 0 calls ChatManagerImpl$26.notifySuccess
 * and every other kind calls ChatManagerImpl.failAddGroupAdminNoNetwork.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatMessageCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // The default branch catches every unlisted kind, so no value skips the callback entirely.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failAddGroupAdminNoNetwork(callback);
                return;

            case 0:
                ChatManagerImpl$26.notifySuccess(callback);
                return;
        }
    }

    public ChatMessageCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
