/*
 * __process makes empty long and string holders and lets
 * ServiceNumSPClient.__unpackAddAdvertisement fill them while it returns the result code.
 * Arguments are evaluated left to right, so the holders are read only after filling.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddAdvertisementCallback
    implements ResponseCallback
{
    public AddAdvertisementCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackAddAdvertisement(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
