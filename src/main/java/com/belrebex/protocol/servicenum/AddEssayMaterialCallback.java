/*
 * ServiceNumMgrClient.__unpackAddEssayMaterial fills a long holder and a string holder while it
 * returns the result code. The unpack call runs first, so the holder values passed to process are
 * the filled ones.
 */
package com.belrebex.protocol.servicenum;

import callback.ResultHandler;

import result.InvokeResult;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddEssayMaterialCallback
    implements ResultHandler
{
    public AddEssayMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddEssayMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
