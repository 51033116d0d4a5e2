package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class BulletinCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Kind 0 calls BulletinManager. Any other value, not just 1, goes to ChatManagerImpl$38.
        switch (this.kind)
        {
            default:
                ChatManagerImpl$38.notifySuccess(callback);
                return;

            case 0:
                BulletinManager.notifySuccess(callback);
                return;
        }
    }

    /**
     * The callback comes first and the kind second.
     */
    public BulletinCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
