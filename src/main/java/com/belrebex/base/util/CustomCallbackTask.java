/*
 * Defers a callback notification with three routes: kind 0 goes to CustomManagerImp.onQuitSuccess,
 * kind 1 to OfficialManagerImpl.succeed, and any other value to ChatManagerImpl.succeedSetTop.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class CustomCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Only 0 and 1 have their own cases, so 2, -1 or any other int runs succeedSetTop.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.succeedSetTop(callback);
                return;

            case 0:
                CustomManagerImp.onQuitSuccess(callback);
                return;

            case 1:
                OfficialManagerImpl.succeed(callback);
                return;
        }
    }

    public CustomCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
