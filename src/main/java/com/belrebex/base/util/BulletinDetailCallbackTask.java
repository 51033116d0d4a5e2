/*
 * Holds a CYCallback and a selector so one notification can be handed off as a Runnable and fired
 * later. Kind 0 uses BulletinManager, kind 1 uses ChatManagerImpl$13, and any other value uses
 * ChatManagerImpl$50.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class BulletinDetailCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                BulletinManager.notifySuccess(callback);
                return;

            case 1:
                ChatManagerImpl$13.notifySuccess(callback);
                // Break here ends run just as return does, because no code follows the switch.
                break;

            default:
                ChatManagerImpl$50.notifySuccess(callback);
                break;
        }
    }

    public BulletinDetailCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
