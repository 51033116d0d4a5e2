/*
 * Turns a raw invocation result into a typed callback: OfflineMsgClient.__unpackSetUserClearAll
 * decodes it and the integer goes to process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetUserClearAllCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        process(OfflineMsgClient.__unpackSetUserClearAll(invokeResult));
    }

    public abstract void process(int returnValue);


}
