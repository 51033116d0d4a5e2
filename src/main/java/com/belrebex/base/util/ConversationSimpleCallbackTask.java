/*
 * Defers a callback notification; kind 0 calls ConversationImpl.notifySuccess and every other
 * value calls ChatManagerImpl.failSetOfficialMuteNotFollowed.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ConversationSimpleCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failSetOfficialMuteNotFollowed(callback);
                return;

            case 0:
                ConversationImpl.notifySuccess(callback);
                return;
        }
    }

    /**
     * The fields are final, so the route is fixed when the task is built and cannot change before
     * run.
     */
    public ConversationSimpleCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
