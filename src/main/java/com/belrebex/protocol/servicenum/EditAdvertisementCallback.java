/*
 * Turns an edit-advertisement response into a process call, decoding it with
 * ServiceNumSPClient.__unpackEditAdvertisement, which returns an int and fills a StringHolder.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class EditAdvertisementCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        StringHolder dataReq = new StringHolder();
        int data = ServiceNumSPClient.__unpackEditAdvertisement(in, dataReq);
        process(data, dataReq.value);
    }
    public abstract void process(int rez, String reqId);
}
