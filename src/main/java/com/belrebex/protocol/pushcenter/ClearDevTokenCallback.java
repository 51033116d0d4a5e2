/*
 * Decodes a raw invocation result with PushCenterClient.__unpackClearDevToken, then hands the
 * integer it returns to the subclass's process method.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

public abstract class ClearDevTokenCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        process(PushCenterClient.__unpackClearDevToken(invokeResult));
    }

    public abstract void process(int returnValue);


}
