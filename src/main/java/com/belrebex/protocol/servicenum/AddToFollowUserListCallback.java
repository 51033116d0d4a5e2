/*
 * Builds two int holders and a string holder, which
 * ServiceNumMgrClient.__unpackAddToFollowUserList fills while it returns the result code.
 * Arguments are evaluated left to right, so process receives status, rem and guid after they are
 * filled.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class AddToFollowUserListCallback
    implements ResponseCallback
{
    public AddToFollowUserListCallback()
    {
    }

    public abstract void process(int result, int status, int rem, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        IntHolder statusHolder = new IntHolder();
        IntHolder remHolder = new IntHolder();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackAddToFollowUserList(invokeresult, statusHolder, remHolder, stringHolder), statusHolder.value, remHolder.value, stringHolder.value);
    }
}
