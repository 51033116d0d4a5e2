/*
 * Decodes a reply with IosTokenClient.__unpackSetPushType and passes the resulting int code to the
 * subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResultHandler;

import result.InvokeResult;

public abstract class SetPushTypeCallback
    implements ResultHandler
{
    public SetPushTypeCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        process(IosTokenClient.__unpackSetPushType(invokeresult));
    }
}
