/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetSoundType, which sets a
 * BooleanHolder; process gets the integer result and the boolean.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

import groupsync.BooleanHolder;

public abstract class GetSoundTypeCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        BooleanHolder type = new BooleanHolder();
        process(IosTokenClient.__unpackGetSoundType(invokeResult,type), type.value);
    }

    public abstract void process(int returnValue, boolean type);


}
