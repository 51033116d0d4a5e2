/*
 * Decodes a raw invocation result via IosTokenClient.__unpackGetLanguageType, which fills a
 * ShortHolder; process gets the integer result and that short.
 */
package com.belrebex.protocol.pushcenter;

import handler.ResultHandler;

import invoke.InvokeResult;

import groupsync.ShortHolder;

public abstract class GetLanguageTypeCallback implements ResultHandler {
    @Override
    public void __process(InvokeResult invokeResult) {
        ShortHolder type = new ShortHolder();
        process(IosTokenClient.__unpackGetLanguageType(invokeResult,type), type.value);
    }

    public abstract void process(int returnValue, short languageType);


}
