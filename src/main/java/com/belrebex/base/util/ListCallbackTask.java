/*
 * Defers delivery of a list to a callback along three routes: kind 0 goes to
 * BulletinManager.notifySuccess, kind 1 to ChatManagerImpl$42.notifyGroupMembers, and any other
 * kind to OfficialManagerImpl.succeedWithList.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ListCallbackTask implements Runnable
{
    public final int kind;
    public final List items;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                OfficialManagerImpl.succeedWithList(callback, items);
                return;

            case 0:
                // Kinds 0 and 1 cast items to ArrayList, so a plain List is acceptable only with a
                // kind other than 0 or 1.
                BulletinManager.notifySuccess(callback, (ArrayList)items);
                return;

            case 1:
                ChatManagerImpl$42.notifyGroupMembers(callback, (ArrayList)items);
                return;
        }
    }

    /**
     * This shorthand always selects kind 0, the BulletinManager route.
     */
    public ListCallbackTask(CYCallback cyCallback, ArrayList arraylist)
    {
        super();
        kind = 0;
        callback = cyCallback;
        items = arraylist;
    }

    public ListCallbackTask(int i, CYCallback cyCallback, List list)
    {
        super();
        kind = i;
        items = list;
        callback = cyCallback;
    }
}
