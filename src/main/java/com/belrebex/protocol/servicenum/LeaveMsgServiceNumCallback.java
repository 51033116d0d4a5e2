package com.belrebex.protocol.servicenum;

import rpc.Callback;

import transport.Packet;

import groupsync.LongHolder;

import groupsync.StringHolder;

public abstract class LeaveMsgServiceNumCallback implements Callback {
    public LeaveMsgServiceNumCallback() {
    }

    @Override
    public void __process(Packet __p) {
        LongHolder _lastPage = new LongHolder();
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumClient.__unpackLeaveMsgServiceNum(__p, _lastPage, _dataList), _lastPage.value, _dataList.value);
    }

    public abstract void process(int retCode, long lastPage, String dataList);
}
