/*
 * Decodes a raw invocation result with PushCenterClient.__unpackClearDevToken, then hands the
 * integer it returns to the subclass's process method.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ClearDevTokenCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        process(PushCenterClient.__unpackClearDevToken(invokeResult));
    }

    public abstract void process(int returnValue);


}
