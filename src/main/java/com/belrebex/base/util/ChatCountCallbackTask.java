/*
 * Defers a callback notification as a Runnable; kind 0 calls ChatManagerImpl$36.notifySuccess and
 * any other kind calls ChatManagerImpl.failAddMembersEmpty.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatCountCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Only 0 is matched explicitly, so a caller passing 1, 2 or -1 reaches
        // failAddMembersEmpty.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failAddMembersEmpty(callback);
                return;

            case 0:
                ChatManagerImpl$36.notifySuccess(callback);
                return;
        }
    }

    public ChatCountCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
