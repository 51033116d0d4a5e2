/*
 * Reads the leave-message un-thumb-up reply via ServiceNumClient into a code and error text, and
 * delivers both to the subclass through process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class UnThumbUpLeaveMsgCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumClient.__unpackUnThumbUpLeaveMsg(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
