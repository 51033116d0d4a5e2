/*
 * Defers a result notification whose value type follows kind: kind 0 casts value to CYSmileMessage
 * for ConversationImpl.notifySuccess, and any other kind casts it to Pair for
 * OfficialManagerImpl.succeedWithPair.
 */
package com.belrebex.base.util;

import android.util.Pair;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class PairCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;
    public final Object value;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                OfficialManagerImpl.succeedWithPair(callback, (Pair)value);
                return;

            case 0:
                ConversationImpl.notifySuccess(callback, (CYSmileMessage)value);
                return;
        }
    }

    /**
     * value is untyped, so a Pair given with kind 0 throws ClassCastException when run executes.
     */
    public PairCallbackTask(int i, CYCallback cyCallback, Object obj)
    {
        super();
        kind = i;
        callback = cyCallback;
        value = obj;
    }
}
