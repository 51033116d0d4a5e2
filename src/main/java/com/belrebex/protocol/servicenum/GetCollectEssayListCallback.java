/*
 * Turns a response into a list of CollectEssay plus a total, decoded by ServiceNumClient.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetCollectEssayListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        IntHolder total = new IntHolder();
        ArrayList<CollectEssay> list = new ArrayList<CollectEssay>();
        StringHolder error = new StringHolder();
        // total and list come from separate outputs of the same unpack call, and both are read
        // only after it returns.
        process(ServiceNumClient.__unpackGetCollectEssayList(_data, total, list, error), total.value, list, error.value);
    }

    public abstract void process(int errorCode, int total, ArrayList<CollectEssay> list, String error);
}
