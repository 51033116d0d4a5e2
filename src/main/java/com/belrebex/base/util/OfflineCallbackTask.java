/*
 * Defers one call on target: kind 0 passes it as a CYCallback to ChatManagerImpl$10.notifySuccess,
 * kind 1 to CustomManagerImp.onCancelUserSuccess, and any other kind casts it to OfflineMsgManager
 * for runOfflineLoad.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class OfflineCallbackTask implements Runnable
{
    public final int kind;
    public final Object target;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                OfflineMsgManager.runOfflineLoad((OfflineMsgManager)target);
                return;

            case 0:
                ChatManagerImpl$10.notifySuccess((CYCallback)target);
                return;

            case 1:
                CustomManagerImp.onCancelUserSuccess((CYCallback)target);
                return;
        }
    }

    /**
     * target must match kind, because run casts it without checking.
     */
    public OfflineCallbackTask(Object obj, int i)
    {
        super();
        kind = i;
        target = obj;
    }
}
