/*
 * Defers delivery of a list to a callback; kind 0 sends it to GroupManagerImpl.notifyListResult
 * and any other kind sends it to MessageSearchManager.notifySuccess.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.search.MessageSearchManager;

import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class GroupSearchCallbackTask implements Runnable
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
                MessageSearchManager.notifySuccess(callback, items);
                return;

            case 0:
                GroupManagerImpl.notifyListResult(callback, items);
                return;
        }
    }

    /**
     * The selector comes first, before the callback and the list, and the list is handed on as
     * given with no copy or null check here.
     */
    public GroupSearchCallbackTask(int i, CYCallback cyCallback, List list)
    {
        super();
        kind = i;
        callback = cyCallback;
        items = list;
    }
}
