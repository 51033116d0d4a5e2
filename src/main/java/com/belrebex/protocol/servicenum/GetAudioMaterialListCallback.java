/*
 * Turns a response into a list of AudioMaterialInfo plus a total, decoded by ServiceNumMgrClient.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetAudioMaterialListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        IntHolder total = new IntHolder();
        ArrayList<AudioMaterialInfo> list = new ArrayList<AudioMaterialInfo>();
        StringHolder error = new StringHolder();
        // total is taken from its own holder after the call, not from the list's size, and the two
        // values are reported separately to process.
        process(ServiceNumMgrClient.__unpackGetAudioMaterialList(_data, total, list, error), total.value, list, error.value);
    }

    public abstract void process(int errorCode, int total, ArrayList<AudioMaterialInfo> list, String error);
}
