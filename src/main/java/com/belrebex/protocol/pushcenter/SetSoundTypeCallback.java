/*
 * Decodes a reply with IosTokenClient.__unpackSetSoundType and gives the resulting int code to the
 * subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SetSoundTypeCallback
    implements ResponseCallback
{
    public SetSoundTypeCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(ResponseData invokeresult)
    {
        process(IosTokenClient.__unpackSetSoundType(invokeresult));
    }
}
