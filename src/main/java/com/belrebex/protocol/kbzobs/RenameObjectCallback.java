/*
 * Async reply adapter for renameObject: __process decodes the reply with
 * KbzObsClient.__unpackRenameObject into a fresh holder, then passes the code and the result
 * string to process.
 */
package com.belrebex.protocol.kbzobs;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class RenameObjectCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        StringHolder result = new StringHolder();
        int _ec= KbzObsClient.__unpackRenameObject(in_, result);
        process(_ec, result.value);
    }


    public abstract void process(int _ec, String result);

}
