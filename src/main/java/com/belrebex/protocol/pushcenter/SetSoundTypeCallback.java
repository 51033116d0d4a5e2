/*
 * Decodes a reply with IosTokenClient.__unpackSetSoundType and gives the resulting int code to the
 * subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResultHandler;

import result.InvokeResult;

public abstract class SetSoundTypeCallback
    implements ResultHandler
{
    public SetSoundTypeCallback()
    {
    }

    public abstract void process(int ret);

    @Override
    public void __process(InvokeResult invokeresult)
    {
        process(IosTokenClient.__unpackSetSoundType(invokeresult));
    }
}
