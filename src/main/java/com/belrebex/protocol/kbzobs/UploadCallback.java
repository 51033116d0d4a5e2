/*
 * Async reply adapter for upload: __process decodes into fresh url and domain holders with
 * KbzObsClient.__unpackUpload, then gives process the code and both strings. url can already be
 * set when the code reports a decode failure.
 */
package com.belrebex.protocol.kbzobs;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class UploadCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        StringHolder url = new StringHolder();
        StringHolder domain = new StringHolder();
        int _ec= KbzObsClient.__unpackUpload(in_, url, domain);
        process(_ec, url.value, domain.value);
    }


    public abstract void process(int _ec, String url, String domain);

}
