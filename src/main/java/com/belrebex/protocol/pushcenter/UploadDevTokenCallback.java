/*
 * Decodes a reply with PushCenterClient.__unpackUploadDevToken, so process receives the decoded
 * value, the nonzero retCode or -90006.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResultHandler;

import result.InvokeResult;

public abstract class UploadDevTokenCallback
    implements ResultHandler
{
    public UploadDevTokenCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        process(PushCenterClient.__unpackUploadDevToken(invokeresult));
    }
}
