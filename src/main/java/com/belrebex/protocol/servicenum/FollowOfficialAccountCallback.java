/*
 * Passes the int from ServiceNumSrvClient.__unpackFollowOfficialAccount and the reason holder's
 * value to the subclass's process method; the holder is read after that call has run.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class FollowOfficialAccountCallback implements ResponseCallback {
    
    @Override
    public void __process(ResponseData p) {
        StringHolder reason = new StringHolder();
        process(ServiceNumSrvClient.__unpackFollowOfficialAccount(p, reason),
                reason.value);
    }
    
    public abstract void process(int uok, String reason);
}
