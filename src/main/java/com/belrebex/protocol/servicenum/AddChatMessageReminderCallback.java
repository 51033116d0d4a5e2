/*
 * A string holder is filled by ServiceNumClient.__unpackAddChatMessageReminder. The unpack call is
 * evaluated first, so process gets the code and then the filled guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class AddChatMessageReminderCallback
    implements ResponseCallback
{
    public AddChatMessageReminderCallback()
    {
    }

    public abstract void process(int result, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumClient.__unpackAddChatMessageReminder(invokeresult, stringHolder), stringHolder.value);
    }
}
