/*
 * Turns a response into a single EssayMaterialInfo decoded by ServiceNumMgrClient. The object and
 * the error text go to process with the unpack result.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetEssayMaterialDetailCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        EssayMaterialInfo info = new EssayMaterialInfo();
        StringHolder error = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetEssayMaterialDetail(_data, info, error), info, error.value);
    }

    public abstract void process(int errorCode, EssayMaterialInfo info, String error);
}
