/*
 * Packs a failure report (callback, int, String) into a Runnable; kind 0 sends it to
 * BulletinManager.notifyFail and any other value sends it to ChatManagerImpl$53.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class BulletinTextCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;
    public final int index;
    public final String text;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl$53.notifyFail(callback, index, text);
                return;

            case 0:
                BulletinManager.notifyFail(callback, index, text);
                return;
        }
    }

    /**
     * The selector is the last argument, after index and text, so (cb, 3, s, 0) reports index 3
     * through BulletinManager.
     */
    public BulletinTextCallbackTask(CYCallback cyCallback, int i, String s, int j)
    {
        super();
        kind = j;
        callback = cyCallback;
        index = i;
        text = s;
    }
}
