/*
 * A string holder is filled by ServiceNumMgrClient.__unpackAddToBlackList. The unpack call is
 * evaluated first, so process receives the code and the filled guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResultHandler;

import result.InvokeResult;

import groupsync.StringHolder;

public abstract class AddToBlackListCallback
    implements ResultHandler
{
    public AddToBlackListCallback()
    {
    }

    public abstract void process(int result, String guid);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddToBlackList(invokeresult, stringHolder), stringHolder.value);
    }
}
