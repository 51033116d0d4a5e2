/*
 * Empty long and string holders are filled by ServiceNumMgrClient.__unpackAddAudioMaterial.
 * Because the unpack call is the first argument, it runs before either holder's value is read for
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResultHandler;

import result.InvokeResult;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddAudioMaterialCallback
    implements ResultHandler
{
    public AddAudioMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddAudioMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
