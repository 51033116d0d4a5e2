/*
 * Turns a response into a list of plain strings decoded by ServiceNumClient. The empty list and
 * the error holder go to the unpack call, and its int result becomes errorCode.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetFollowServiceNumIdsCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<String> list = new ArrayList<String>();
        StringHolder error = new StringHolder();
        process(ServiceNumClient.__unpackGetFollowServiceNumIds(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<String> list, String error);
}
