/*
 * Defers a notification that carries an int alongside the callback; kind 0 sends both to
 * ChatManagerImpl$39.notifyFail and any other kind sends them to
 * OfficialManagerImpl.succeedWithCode.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatIndexCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;
    public final int index;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                OfficialManagerImpl.succeedWithCode(callback, index);
                return;

            case 0:
                ChatManagerImpl$39.notifyFail(callback, index);
                return;
        }
    }

    /**
     * The int payload comes before the selector, so (cb, 7, 0) gives index 7 and kind 0.
     */
    public ChatIndexCallbackTask(CYCallback cyCallback, int i, int j)
    {
        super();
        kind = j;
        callback = cyCallback;
        index = i;
    }
}
