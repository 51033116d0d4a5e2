package com.belrebex.protocol.servicenum;

import rpc.Callback;

import transport.Packet;

import groupsync.StringHolder;

public abstract class LockServiceNumCallback implements Callback {
    public LockServiceNumCallback() {
    }

    @Override
    public void __process(Packet __p) {
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumSrvClient.__unpackLockServiceNum(__p, _dataList), _dataList.value);
    }

    public abstract void process(int retCode, String dataList);
}
