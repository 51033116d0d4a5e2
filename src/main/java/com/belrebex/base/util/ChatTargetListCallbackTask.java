/*
 * Defers a notification whose target type follows kind: kind 0 expects a ChatManagerImpl$39 for
 * notifyConversationChanged, kind 1 an ArrayList for ConversationImpl.notifyBlackUserIds, and any
 * other kind a List for OfficialManagerImpl.succeedWithList.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ChatTargetListCallbackTask implements Runnable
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
                OfficialManagerImpl.succeedWithList(callback, (List)target);
                return;

            case 0:
                ChatManagerImpl$39.notifyConversationChanged((ChatManagerImpl$39)target, callback);
                return;

            case 1:
                ConversationImpl.notifyBlackUserIds(callback, (ArrayList)target);
                return;
        }
    }

    /**
     * This constructor accepts any Object, so the caller must match it to kind; a
     * ChatManagerImpl$39 passed with kind 1 would make the ArrayList cast in run throw
     * ClassCastException.
     */
    public ChatTargetListCallbackTask(int i, CYCallback cyCallback, Object obj)
    {
        super();
        kind = i;
        target = obj;
        callback = cyCallback;
    }

    public ChatTargetListCallbackTask(CYCallback cyCallback, ArrayList arraylist)
    {
        super();
        kind = 2;
        callback = cyCallback;
        target = arraylist;
    }
}
