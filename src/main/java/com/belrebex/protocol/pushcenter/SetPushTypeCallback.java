/*
 * Decodes a reply with IosTokenClient.__unpackSetPushType and passes the resulting int code to the
 * subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetPushTypeCallback
    implements ResponseCallback
{
    public SetPushTypeCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(ResponseData invokeresult)
    {
        process(IosTokenClient.__unpackSetPushType(invokeresult));
    }
}
