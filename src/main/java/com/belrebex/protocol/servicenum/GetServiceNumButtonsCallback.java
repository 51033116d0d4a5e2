/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetServiceNumButtons into a new
 * ServiceNumButtonInfo and StringHolder, then calls the abstract process with the returned int,
 * that object and the string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetServiceNumButtonsCallback implements ResponseCallback {
    public abstract void process(int i, ServiceNumButtonInfo serviceNumButtonInfo, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ServiceNumButtonInfo serviceNumButtonInfo = new ServiceNumButtonInfo();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetServiceNumButtons(response, serviceNumButtonInfo, stringHolder), serviceNumButtonInfo, stringHolder.value);
    }
}
