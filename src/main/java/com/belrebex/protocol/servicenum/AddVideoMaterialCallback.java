/*
 * ServiceNumMgrClient.__unpackAddVideoMaterial fills long and string holders while it returns the
 * result code. Because it is the first argument, process sees the filled addTime and guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResultHandler;

import result.InvokeResult;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddVideoMaterialCallback
    implements ResultHandler
{
    public AddVideoMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddVideoMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
