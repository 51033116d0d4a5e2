/*
 * Wraps a CYCallback in a Runnable for deferred delivery; kind 0 calls
 * ChatManagerImpl$20.notifySuccess and every other value, negatives included, calls
 * ChatManagerImpl.succeedDeleteConversation.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.succeedDeleteConversation(callback);
                return;

            case 0:
                ChatManagerImpl$20.notifySuccess(callback);
                return;
        }
    }

    /**
     * The callback is stored as given, and run passes it on without a null check.
     */
    public ChatCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
