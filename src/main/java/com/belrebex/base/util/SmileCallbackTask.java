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
        // Kind 0 calls CustomSmileManager$2. Every other value, negatives included, runs
        // PushManagerImp$2.
        switch (this.kind)
        {
            default:
                PushManagerImp$2.notifySuccess(callback);
                return;

            case 0:
                CustomSmileManager$2.onDelSmileSuccess(callback);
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
