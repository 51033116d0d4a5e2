/*
 * ServiceNumMgrClient.__unpackAddFollowUserGroupMemberBatch returns the result code and fills a
 * string holder. Being the first argument, the unpack call runs before failIds is read for
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class AddFollowUserGroupMemberBatchCallback
    implements ResponseCallback
{
    public AddFollowUserGroupMemberBatchCallback()
    {
    }

    public abstract void process(int result, String failIds);

    @Override
    public void __process(ResponseData invokeresult)
    {
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddFollowUserGroupMemberBatch(invokeresult, stringHolder), stringHolder.value);
    }
}
