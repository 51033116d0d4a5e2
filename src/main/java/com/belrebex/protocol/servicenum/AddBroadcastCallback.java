/*
 * ServiceNumSPClient.__unpackAddBroadcast returns the result code and fills a long holder and a
 * string holder. Arguments are evaluated left to right, so process sees the filled values.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddBroadcastCallback
    implements ResponseCallback
{
    public AddBroadcastCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackAddBroadcast(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
