/*
 * Defers a call that takes a name and a list. When kind is 0, target is cast to CYCallback for
 * CustomManagerImp.onConversations; otherwise it is cast to ChatManagerImpl for
 * dispatchSingleDelete.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class CustomNameCallbackTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final String name;
    public final List items;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ChatManagerImpl.dispatchSingleDelete((ChatManagerImpl)target, name, items);
                return;

            case 0:
                CustomManagerImp.onConversations((CYCallback)target, name, items);
                return;
        }
    }

    /**
     * Because target is untyped, its class must agree with i, or run throws ClassCastException.
     */
    public CustomNameCallbackTask(Object obj, String s, List list, int i)
    {
        super();
        kind = i;
        target = obj;
        name = s;
        items = list;
    }
}
