/*
 * Decodes each response with ServiceNumSPClient.__unpackGetServiceNumIconName into a new
 * ServiceNumIconName and StringHolder, then calls the abstract process with the returned int, that
 * object and the string.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetServiceNumIconNameCallback implements ResponseCallback {
    public abstract void process(int i, ServiceNumIconName serviceNumIconName, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ServiceNumIconName serviceNumIconName = new ServiceNumIconName();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetServiceNumIconName(response, serviceNumIconName, stringHolder), serviceNumIconName, stringHolder.value);
    }
}
