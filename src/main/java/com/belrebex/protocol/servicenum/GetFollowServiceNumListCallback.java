/*
 * Turns a response into a list of ServiceNumBasic. The empty list and the error holder go to
 * ServiceNumClient's unpack routine, whose int result becomes errorCode.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetFollowServiceNumListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<ServiceNumBasic> list = new ArrayList<ServiceNumBasic>();
        StringHolder error = new StringHolder();
        process(ServiceNumClient.__unpackGetFollowServiceNumList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<ServiceNumBasic> list, String error);
}
