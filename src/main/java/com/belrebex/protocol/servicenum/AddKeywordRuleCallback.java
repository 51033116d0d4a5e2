/*
 * A string holder is filled by ServiceNumMgrClient.__unpackAddKeywordRule. The unpack call runs
 * first, so process gets the code and the filled id.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class AddKeywordRuleCallback
    implements ResponseCallback
{
    public AddKeywordRuleCallback()
    {
    }

    public abstract void process(int result, String id);

    @Override
    public void __process(ResponseData invokeresult)
    {
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddKeywordRule(invokeresult, stringHolder), stringHolder.value);
    }
}
