/*
 * Defers a callback notification with three routes: kind 0 goes to
 * ChatManagerImpl$25.notifySuccess, kind 1 to OfficialManagerImpl.succeed, and any other value to
 * ChatManagerImpl.failSmileRecordSingleWrongGroup.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatOfficialCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Although default is listed first, it still applies only when kind is neither 0 nor 1,
        // such as 2 or -1.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failSmileRecordSingleWrongGroup(callback);
                return;

            case 0:
                ChatManagerImpl$25.notifySuccess(callback);
                return;

            case 1:
                OfficialManagerImpl.succeed(callback);
                return;
        }
    }

    public ChatOfficialCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
