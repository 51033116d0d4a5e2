/*
 * Turns a response into a list of AdvertisementListElem, with the int result of
 * ServiceNumSPClient's unpack routine passed as errorCode.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetAdvertisementListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<AdvertisementListElem> list = new ArrayList<AdvertisementListElem>();
        StringHolder error = new StringHolder();
        // The list starts empty and is the same instance given to the unpack call, so process sees
        // whatever that call adds.
        process(ServiceNumSPClient.__unpackGetAdvertisementList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<AdvertisementListElem> list, String error);
}
