/*
 * Turns a response that carries a single boolean, decoded by ServiceNumSPClient, into a call to
 * process with the unpack result and the error text.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetChatWaterMarkCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        BooleanHolder water = new BooleanHolder();
        StringHolder error = new StringHolder();
        // water.value is read after the unpack call returns, so it reflects what that call stored.
        process(ServiceNumSPClient.__unpackGetChatWaterMark(_data, water, error), water.value, error.value);
    }

    public abstract void process(int errorCode, boolean water, String error);
}
