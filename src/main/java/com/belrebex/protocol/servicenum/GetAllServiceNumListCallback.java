/*
 * Turns a response into a list of ServiceNumName. A fresh list and error holder go to
 * ServiceNumSPClient's unpack routine, and its int result is forwarded with both.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetAllServiceNumListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<ServiceNumName> list = new ArrayList<ServiceNumName>();
        StringHolder error = new StringHolder();
        process(ServiceNumSPClient.__unpackGetAllServiceNumList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<ServiceNumName> list, String error);
}
