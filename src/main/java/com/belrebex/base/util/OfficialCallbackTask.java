/*
 * Defers one call whose single argument is target. Kinds 0 and 1 treat it as a CYCallback for
 * OfficialManagerImpl.succeed and ChatManagerImpl.failCreateGroupEmptyName respectively, and any
 * other kind treats it as a List for ConversationImpl$2.markMessagesRead.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class OfficialCallbackTask implements Runnable
{
    public final int kind;
    public final Object target;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                ConversationImpl$2.markMessagesRead((List)target);
                return;

            case 0:
                OfficialManagerImpl.succeed((CYCallback)target);
                return;

            case 1:
                ChatManagerImpl.failCreateGroupEmptyName((CYCallback)target);
                return;
        }
    }

    /**
     * Callers must pair i with target's type, since a List passed with kind 0 would throw
     * ClassCastException.
     */
    public OfficialCallbackTask(Object obj, int i)
    {
        super();
        kind = i;
        target = obj;
    }
}
