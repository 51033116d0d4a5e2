/*
 * Empty long and string holders are filled by ServiceNumMgrClient.__unpackAddAudioMaterial.
 * Because the unpack call is the first argument, it runs before either holder's value is read for
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddAudioMaterialCallback
    implements ResponseCallback
{
    public AddAudioMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddAudioMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
