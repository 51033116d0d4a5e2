/*
 * Defers a result notification whose value type follows kind: a String for
 * ChatManagerImpl$53.notifySuccess when kind is 0, otherwise a List for
 * GroupManagerImpl.notifyListLoaded.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class GroupCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;
    public final Object value;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                GroupManagerImpl.notifyListLoaded(callback, (List)value);
                return;

            case 0:
                ChatManagerImpl$53.notifySuccess(callback, (String)value);
                return;
        }
    }

    /**
     * value is stored untyped, so passing a List with kind 0 makes the String cast in run throw.
     */
    public GroupCallbackTask(int i, CYCallback cyCallback, Object obj)
    {
        super();
        kind = i;
        callback = cyCallback;
        value = obj;
    }
}
