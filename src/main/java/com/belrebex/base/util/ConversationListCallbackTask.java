/*
 * Defers delivery of a list to a callback, and the two constructors differ only in argument order,
 * which picks the target. Callback first gives kind 0 and ChatManagerImpl$29.notifySuccess; list
 * first gives kind 1 and ConversationImpl.loadMoreMessageCallback.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ConversationListCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;
    public final List items;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ConversationImpl.loadMoreMessageCallback(callback, items);
                return;

            case 0:
                ChatManagerImpl$29.notifySuccess(callback, items);
                return;
        }
    }

    /**
     * Callback-then-list order selects kind 0, so swapping the arguments silently selects the
     * other route.
     */
    public ConversationListCallbackTask(CYCallback cyCallback, ArrayList arraylist)
    {
        super();
        kind = 0;
        callback = cyCallback;
        items = arraylist;
    }

    public ConversationListCallbackTask(ArrayList arraylist, CYCallback cyCallback)
    {
        super();
        kind = 1;
        items = arraylist;
        callback = cyCallback;
    }
}
