/*
 * Adapts a raw response: __process passes it and a string holder to
 * ServiceNumMgrClient.__unpackModAudioMaterial, then calls process with the returned code and the
 * holder's value.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ModAudioMaterialCallback implements ResponseCallback {
    public ModAudioMaterialCallback() {
    }

    @Override
    public void __process(ResponseData __p) {
        StringHolder _dataList = new StringHolder();
        this.process(ServiceNumMgrClient.__unpackModAudioMaterial(__p, _dataList), _dataList.value);
    }

    public abstract void process(int retCode, String dataList);
}
