/*
 * Decodes a raw invocation result through OfflineMsgClient.__unpackSetUserClear and delivers the
 * integer it returns to the abstract process method.
 */
package com.belrebex.protocol.offlinemsg;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetUserClearCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        process(OfflineMsgClient.__unpackSetUserClear(invokeResult));
    }

    public abstract void process(int returnValue);


}
