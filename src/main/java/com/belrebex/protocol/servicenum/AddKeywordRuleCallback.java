/*
 * A string holder is filled by ServiceNumMgrClient.__unpackAddKeywordRule. The unpack call runs
 * first, so process gets the code and the filled id.
 */
package com.belrebex.protocol.servicenum;

import callback.ResultHandler;

import result.InvokeResult;

import groupsync.StringHolder;

public abstract class AddKeywordRuleCallback
    implements ResultHandler
{
    public AddKeywordRuleCallback()
    {
    }

    public abstract void process(int result, String id);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddKeywordRule(invokeresult, stringHolder), stringHolder.value);
    }
}
