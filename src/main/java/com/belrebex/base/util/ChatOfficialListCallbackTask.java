/*
 * Defers a callback notification with three routes: kind 0 goes to
 * ChatManagerImpl$27.notifySuccess, kind 1 to OfficialManagerImpl.succeed, and any other value to
 * ChatManagerImpl.failSmileRecordAllSingleNoNetwork.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatOfficialListCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failSmileRecordAllSingleNoNetwork(callback);
                return;

            case 0:
                ChatManagerImpl$27.notifySuccess(callback);
                return;

            case 1:
                OfficialManagerImpl.succeed(callback);
                return;
        }
    }

    /**
     * The fields are final, so the route chosen here holds however late run is called.
     */
    public ChatOfficialListCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
