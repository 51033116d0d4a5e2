/*
 * Adapts a raw response: __process passes it, with holders for the last page and data list, to
 * ServiceNumClient.__unpackLeaveMsgServiceNum, then calls process with the returned code and the
 * holders' values.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

import groupsync.StringHolder;

public abstract class LeaveMsgServiceNumCallback implements ResponseCallback {
    public LeaveMsgServiceNumCallback() {
    }

    @Override
    public void __process(ResponseData __p) {
        LongHolder _lastPage = new LongHolder();
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumClient.__unpackLeaveMsgServiceNum(__p, _lastPage, _dataList), _lastPage.value, _dataList.value);
    }

    public abstract void process(int retCode, long lastPage, String dataList);
}
