package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class SmileCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Kind 0 calls CustomSmileManager. Every other value, negatives included, runs
        // PushManagerImp.
        switch (this.kind)
        {
            default:
                PushManagerImp.notifySuccess(callback);
                return;

            case 0:
                CustomSmileManager.onDelSmileSuccess(callback);
                return;
        }
    }

    /**
     * The callback comes first and the kind second.
     */
    public SmileCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
