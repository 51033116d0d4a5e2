/*
 * Defers a callback notification with three routes: kind 0 goes to ConversationImpl.notifySuccess,
 * kind 1 to OfficialManagerImpl.succeed, and any other value to
 * ChatManagerImpl.failCreateGroupMemberSize.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Callback wrapper; {@code kind} selects which notification runs.
 */
public final class ConversationOfficialCallbackTask implements Runnable
{
    public final int kind;
    public final CYCallback callback;

    @Override
    public final void run()
    {
        // Values outside 0 and 1, such as 2 or -1, land in default rather than being ignored.
        switch (this.kind)
        {
            default:
                ChatManagerImpl.failCreateGroupMemberSize(callback);
                return;

            case 0:
                ConversationImpl.notifySuccess(callback);
                return;

            case 1:
                OfficialManagerImpl.succeed(callback);
                return;
        }
    }

    public ConversationOfficialCallbackTask(CYCallback cyCallback, int i)
    {
        super();
        kind = i;
        callback = cyCallback;
    }
}
