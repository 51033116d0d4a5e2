/*
 * Adapts a raw response: __process passes it and a string holder to
 * ServiceNumSPClient.__unpackModServiceNum, then calls process with the returned code and the
 * holder's value.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ModServiceNumCallback implements ResponseCallback {
    public ModServiceNumCallback() {
    }

    @Override
    public void __process(ResponseData __p) {
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumSPClient.__unpackModServiceNum(__p, _dataList), _dataList.value);
    }

    public abstract void process(int retCode, String dataList);
}
