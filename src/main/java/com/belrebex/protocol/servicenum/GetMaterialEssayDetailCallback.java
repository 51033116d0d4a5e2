/*
 * Turns a response into an EssayBasic and a ServiceNumCreateInfo, both created fresh and given to
 * ServiceNumClient's unpack routine.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetMaterialEssayDetailCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        EssayBasic basic = new EssayBasic();
        ServiceNumCreateInfo createInfo = new ServiceNumCreateInfo();
        StringHolder error = new StringHolder();
        // Both objects passed to process are the instances given to the unpack call, so they hold
        // whatever that call stored.
        process(ServiceNumClient.__unpackGetMaterialEssayDetail(_data, basic, createInfo, error), basic, createInfo, error.value);
    }

    public abstract void process(int errorCode, EssayBasic basic, ServiceNumCreateInfo createInfo, String error);
}
