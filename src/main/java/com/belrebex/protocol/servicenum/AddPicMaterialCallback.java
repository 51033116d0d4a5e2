/*
 * ServiceNumMgrClient.__unpackAddPicMaterial fills long and string holders while it returns the
 * result code. The unpack call is evaluated first, so process sees the filled addTime and guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddPicMaterialCallback
    implements ResponseCallback
{
    public AddPicMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddPicMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
