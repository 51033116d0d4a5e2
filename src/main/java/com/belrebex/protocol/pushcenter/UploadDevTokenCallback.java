/*
 * Decodes a reply with PushCenterClient.__unpackUploadDevToken, so process receives the decoded
 * value, the nonzero retCode or -90006.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class UploadDevTokenCallback
    implements ResponseCallback
{
    public UploadDevTokenCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(ResponseData invokeresult)
    {
        process(PushCenterClient.__unpackUploadDevToken(invokeresult));
    }
}
