/*
 * Turns a raw response into a typed callback. __process gives a fresh AdvertisementInfo and error
 * holder to ServiceNumSPClient's unpack routine, then passes its int result and both values to
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetAdvertisementInfoCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        AdvertisementInfo info = new AdvertisementInfo();
        StringHolder error = new StringHolder();
        process(ServiceNumSPClient.__unpackGetAdvertisementInfo(_data, info, error), info, error.value);
    }

    public abstract void process(int errorCode, AdvertisementInfo info, String error);
}
