/*
 * Reads the leave-message thumb-up result with ServiceNumClient.__unpackThumbUpLeaveMsg, which
 * fills errMsg and returns the code, then calls process with both.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ThumbUpLeaveMsgCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumClient.__unpackThumbUpLeaveMsg(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
