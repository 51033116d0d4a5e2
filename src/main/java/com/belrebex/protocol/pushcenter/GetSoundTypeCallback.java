/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetSoundType, which sets a
 * BooleanHolder; process gets the integer result and the boolean.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetSoundTypeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        BooleanHolder type = new BooleanHolder();
        process(IosTokenClient.__unpackGetSoundType(invokeResult,type), type.value);
    }

    public abstract void process(int returnValue, boolean type);


}
