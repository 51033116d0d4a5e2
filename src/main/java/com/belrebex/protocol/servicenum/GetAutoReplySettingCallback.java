/*
 * Turns a response into an AutoReplySetting decoded by ServiceNumMgrClient. The setting and the
 * error text reach process after the unpack call, paired with its int result.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetAutoReplySettingCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        AutoReplySetting setting = new AutoReplySetting();
        StringHolder error = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetAutoReplySetting(_data, setting, error), setting, error.value);
    }

    public abstract void process(int errorCode, AutoReplySetting setting, String error);
}
