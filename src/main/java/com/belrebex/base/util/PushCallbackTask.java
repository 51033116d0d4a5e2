package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class PushCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Kind 0 calls ChatManagerImpl$11. Every other value, negatives included, runs
        // PushManagerImp.
        switch (this.kind)
        {
            default:
                PushManagerImp.notifySuccess(callback);
                return;

            case 0:
                ChatManagerImpl$11.notifySuccess(callback);
                return;
        }
    }

    /**
     * The callback comes first and the kind second.
     */
    public PushCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
