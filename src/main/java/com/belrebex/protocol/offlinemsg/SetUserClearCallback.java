/*
 * Decodes a raw invocation result through OfflineMsgClient.__unpackSetUserClear and delivers the
 * integer it returns to the abstract process method.
 */
package com.belrebex.protocol.offlinemsg;

import handler.ResultHandler;

import invoke.InvokeResult;

public abstract class SetUserClearCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        process(OfflineMsgClient.__unpackSetUserClear(invokeResult));
    }

    public abstract void process(int returnValue);


}
