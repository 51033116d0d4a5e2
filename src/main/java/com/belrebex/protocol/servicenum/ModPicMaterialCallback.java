package com.belrebex.protocol.servicenum;

import rpc.Callback;

import transport.Packet;

import groupsync.StringHolder;

public abstract class ModPicMaterialCallback implements Callback {
    public ModPicMaterialCallback() {
    }

    @Override
    public void __process(Packet __p) {
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumMgrClient.__unpackModPicMaterial(__p, _dataList), _dataList.value);
    }

    public abstract void process(int retCode, String dataList);
}
