/*
 * Turns a response into a list of BroadcastListElem. ServiceNumSPClient's unpack routine receives
 * the empty list and the error holder, and its int result becomes errorCode.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetBroadcastListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<BroadcastListElem> list = new ArrayList<BroadcastListElem>();
        StringHolder error = new StringHolder();
        process(ServiceNumSPClient.__unpackGetBroadcastList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<BroadcastListElem> list, String error);
}
