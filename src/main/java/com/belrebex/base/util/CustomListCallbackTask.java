/*
 * Defers delivery of list results, with extra holding a different type per kind. For kind 0 it is
 * a String, passed with items to CustomManagerImp.onEmptyConversations; for kind 1 it is a second
 * ArrayList, passed to OfficialManagerImpl.succeedWithLists. Each constructor sets kind to match
 * the type it stores.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class CustomListCallbackTask implements Runnable
{
    public final int kind;
    public final Object extra;
    public final CYCallback callback;
    public final List items;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                // The List cast holds because only the two-list constructor sets a nonzero kind.
                OfficialManagerImpl.succeedWithLists(callback, items, (List)extra);
                return;

            case 0:
                CustomManagerImp.onEmptyConversations(callback, (String)extra, items);
                return;
        }
    }

    public CustomListCallbackTask(CYCallback cyCallback, String s, ArrayList arraylist)
    {
        super();
        kind = 0;
        extra = s;
        callback = cyCallback;
        items = arraylist;
    }

    public CustomListCallbackTask(CYCallback cyCallback, ArrayList arraylist, ArrayList extraList)
    {
        super();
        kind = 1;
        callback = cyCallback;
        items = arraylist;
        extra = extraList;
    }
}
