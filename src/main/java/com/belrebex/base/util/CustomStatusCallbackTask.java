/*
 * Defers a callback notification with three routes: kind 0 goes to
 * CustomManagerImp.onCancelBusiSuccess, kind 1 to OfficialManagerImpl.succeed, and any other value
 * to ChatManagerImpl.callSuccess.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class CustomStatusCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.callSuccess(callback);
                return;

            case 0:
                CustomManagerImp.onCancelBusiSuccess(callback);
                return;

            case 1:
                OfficialManagerImpl.succeed(callback);
                return;
        }
    }

    /**
     * The selector is the second argument, so (cb, 1) reaches OfficialManagerImpl.succeed.
     */
    public CustomStatusCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
