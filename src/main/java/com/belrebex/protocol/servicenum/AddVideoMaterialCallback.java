/*
 * ServiceNumMgrClient.__unpackAddVideoMaterial fills long and string holders while it returns the
 * result code. Because it is the first argument, process sees the filled addTime and guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddVideoMaterialCallback
    implements ResponseCallback
{
    public AddVideoMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddVideoMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
