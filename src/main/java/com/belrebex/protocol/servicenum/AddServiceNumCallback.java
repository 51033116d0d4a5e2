/*
 * ServiceNumMgrClient.__unpackAddServiceNum returns the result code and fills a long holder and a
 * string holder. The unpack call runs before either value is read, so process gets the filled
 * ones.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddServiceNumCallback
    implements ResponseCallback
{
    public AddServiceNumCallback()
    {
    }

    public abstract void process(int result, long addTime, String s);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddServiceNum(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
