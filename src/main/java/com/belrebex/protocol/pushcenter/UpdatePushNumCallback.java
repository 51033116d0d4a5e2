/*
 * Decodes a reply with PushCenterClient.__unpackUpdatePushNum, so process receives the decoded
 * value, the nonzero retCode or -90006.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResultHandler;

import result.InvokeResult;

public abstract class UpdatePushNumCallback
    implements ResultHandler
{
    public UpdatePushNumCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        process(PushCenterClient.__unpackUpdatePushNum(invokeresult));
    }
}
