/*
 * Defers a callback notification; kind 0 calls ConversationImpl.notifySuccess and every other
 * value calls ChatManagerImpl.failSmileRecordAllWrongGroup.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ConversationCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failSmileRecordAllWrongGroup(callback);
                return;

            case 0:
                ConversationImpl.notifySuccess(callback);
                return;
        }
    }

    /**
     * The selector follows the callback in the argument list, so (cb, 0) goes to ConversationImpl
     * and (cb, 1) goes to ChatManagerImpl.
     */
    public ConversationCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
