/*
 * Turns a response into two objects, an EssayInfo and a ServiceNumCreateInfo. Both are created
 * fresh, given to ServiceNumClient's unpack routine, and then passed to process with its result.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetEssayDetailCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        EssayInfo info = new EssayInfo();
        ServiceNumCreateInfo createInfo = new ServiceNumCreateInfo();
        StringHolder error = new StringHolder();
        process(ServiceNumClient.__unpackGetEssayDetail(_data, info, createInfo, error), info, createInfo, error.value);
    }

    public abstract void process(int errorCode, EssayInfo info, ServiceNumCreateInfo createInfo, String error);
}
