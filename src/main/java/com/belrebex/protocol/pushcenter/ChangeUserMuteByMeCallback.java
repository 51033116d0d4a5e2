/*
 * Decodes a raw invocation result with IosTokenClient.__unpackChangeUserMuteByMe and passes the
 * integer it returns to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

public abstract class ChangeUserMuteByMeCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        process(IosTokenClient.__unpackChangeUserMuteByMe(invokeResult));
    }

    public abstract void process(int returnValue);


}
