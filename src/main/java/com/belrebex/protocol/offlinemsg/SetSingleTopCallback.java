/*
 * Unpacks a raw invocation result with OfflineMsgClient.__unpackSetSingleTop and hands the
 * resulting integer to the subclass's process method.
 */
package com.belrebex.protocol.offlinemsg;

import handler.ResultHandler;

import invoke.InvokeResult;

public abstract class SetSingleTopCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        process(OfflineMsgClient.__unpackSetSingleTop(invokeResult));
    }

    public abstract void process(int returnValue);


}
