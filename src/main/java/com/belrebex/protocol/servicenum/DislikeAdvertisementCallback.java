/*
 * Decodes a dislike-advertisement response with ServiceNumClient.__unpackDislikeAdvertisement,
 * which returns an int and fills a StringHolder, then hands both values to process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class DislikeAdvertisementCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        StringHolder dataReq = new StringHolder();
        int data = ServiceNumClient.__unpackDislikeAdvertisement(in, dataReq);
        process(data, dataReq.value);
    }
    public abstract void process(int rez, String reqId);
}
