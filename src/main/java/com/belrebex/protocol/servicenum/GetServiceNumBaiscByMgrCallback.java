/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetServiceNumBaiscByMgr into a new
 * ServiceNumBasicMgr and StringHolder, then calls the abstract process with the returned int, that
 * object and the string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetServiceNumBaiscByMgrCallback implements ResponseCallback {
    public abstract void process(int i, ServiceNumBasicMgr serviceNumBasicMgr, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ServiceNumBasicMgr serviceNumBasicMgr = new ServiceNumBasicMgr();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetServiceNumBaiscByMgr(response, serviceNumBasicMgr, stringHolder), serviceNumBasicMgr, stringHolder.value);
    }
}
