/*
 * Builds empty long and string holders and has ServiceNumMgrClient.__unpackAddFollowUserGroup fill
 * them while it returns the result code. Left-to-right evaluation means process receives the
 * filled addTime and guid.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddFollowUserGroupCallback
    implements ResponseCallback
{
    public AddFollowUserGroupCallback()
    {
    }

    public abstract void process(int result, long addTime, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        LongHolder longHolder = new LongHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddFollowUserGroup(invokeresult, longHolder, stringHolder), longHolder.value, stringHolder.value);
    }
}
