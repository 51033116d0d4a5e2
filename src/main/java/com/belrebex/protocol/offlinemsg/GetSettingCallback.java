/*
 * Async reply adapter for settings: __process creates eight empty containers, seven lists and one
 * BooleanHolder, and passes them with the response to OfflineMsgClient.__unpackGetSetting. It then
 * calls process with the returned code and the same containers, in the same order. Only
 * joinControl is unwrapped to a plain boolean first.
 */
package com.belrebex.protocol.offlinemsg;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

public abstract class GetSettingCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in_) {
        ArrayList<Long> groupmuteids = new ArrayList<Long>();
        ArrayList<Long> singlemuteids = new ArrayList<Long>();
        ArrayList<Long> mutes = new ArrayList<Long>();
        ArrayList<String> singletopuids = new ArrayList<String>();
        ArrayList<String> grouptopcids = new ArrayList<String>();
        BooleanHolder joinControl = new BooleanHolder();
        ArrayList<String> blackuids = new ArrayList<String>();
        ArrayList<String> asstopenuids = new ArrayList<String>();
        // The containers are matched by position, and several neighbours share a type, so a
        // swapped argument here or at process would still compile. Keep the order in step on both
        // calls.
        int _ec = OfflineMsgClient.__unpackGetSetting(in_, groupmuteids, singlemuteids, mutes, singletopuids, grouptopcids, joinControl, blackuids, asstopenuids);
        process(_ec, groupmuteids, singlemuteids, mutes, singletopuids, grouptopcids, joinControl.value, blackuids, asstopenuids);
    }


    public abstract void process(int _ec, ArrayList<Long> groupmuteids, ArrayList<Long> singlemuteids, ArrayList<Long> mutes, ArrayList<String> singletopuids, ArrayList<String> grouptopcids, boolean joinControl, ArrayList<String> blackuids, ArrayList<String> asstopenuids);

}
