/*
 * Turns a response into an ApproveInfo. A fresh object and error holder go to ServiceNumSPClient's
 * unpack routine, whose int result becomes errorCode.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetApproveInfoCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ApproveInfo info = new ApproveInfo();
        StringHolder error = new StringHolder();
        process(ServiceNumSPClient.__unpackGetApproveInfo(_data, info, error), info, error.value);
    }

    public abstract void process(int errorCode, ApproveInfo info, String error);
}
