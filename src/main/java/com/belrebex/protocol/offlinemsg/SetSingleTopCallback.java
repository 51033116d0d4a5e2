/*
 * Unpacks a raw invocation result with OfflineMsgClient.__unpackSetSingleTop and hands the
 * resulting integer to the subclass's process method.
 */
package com.belrebex.protocol.offlinemsg;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetSingleTopCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        process(OfflineMsgClient.__unpackSetSingleTop(invokeResult));
    }

    public abstract void process(int returnValue);


}
