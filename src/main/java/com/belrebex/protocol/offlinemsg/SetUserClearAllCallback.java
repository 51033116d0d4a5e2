/*
 * Turns a raw invocation result into a typed callback: OfflineMsgClient.__unpackSetUserClearAll
 * decodes it and the integer goes to process.
 */
package com.belrebex.protocol.offlinemsg;

import handler.ResultHandler;

import invoke.InvokeResult;

public abstract class SetUserClearAllCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        process(OfflineMsgClient.__unpackSetUserClearAll(invokeResult));
    }

    public abstract void process(int returnValue);


}
