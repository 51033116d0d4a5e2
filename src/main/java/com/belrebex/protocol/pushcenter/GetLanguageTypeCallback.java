/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetLanguageType, which fills a
 * ShortHolder; process gets the integer result and that short.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.ShortHolder;

public abstract class GetLanguageTypeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        ShortHolder type = new ShortHolder();
        process(IosTokenClient.__unpackGetLanguageType(invokeResult,type), type.value);
    }

    public abstract void process(int returnValue, short languageType);


}
