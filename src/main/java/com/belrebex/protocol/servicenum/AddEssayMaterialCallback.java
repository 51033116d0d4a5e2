/*
 * ServiceNumMgrClient.__unpackAddEssayMaterial fills a long holder and a string holder while it
 * returns the result code. The unpack call runs first, so the holder values passed to process are
 * the filled ones.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddEssayMaterialCallback
    implements ResponseCallback
{
    public AddEssayMaterialCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddEssayMaterial(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
