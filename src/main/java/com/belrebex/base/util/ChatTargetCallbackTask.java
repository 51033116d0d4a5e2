/*
 * Defers one of two notifications, and each constructor fixes kind to match what it stores in
 * target: an owner for ChatManagerImpl$32.notifySuccess (kind 0) or an ArrayList for
 * OfficialManagerImpl.succeedWithList (kind 1).
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatTargetCallbackTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                // The cast holds because only the ArrayList constructor sets a nonzero kind.
                OfficialManagerImpl.succeedWithList(callback, (ArrayList)target);
                return;

            case 0:
                ChatManagerImpl$32.notifySuccess((ChatManagerImpl$32)target, callback);
                return;
        }
    }

    public ChatTargetCallbackTask(ChatManagerImpl$32 owner, CYCallback cyCallback)
    {
        super();
        kind = 0;
        target = owner;
        callback = cyCallback;
    }

    public ChatTargetCallbackTask(CYCallback cyCallback, ArrayList arraylist)
    {
        super();
        kind = 1;
        callback = cyCallback;
        target = arraylist;
    }
}
