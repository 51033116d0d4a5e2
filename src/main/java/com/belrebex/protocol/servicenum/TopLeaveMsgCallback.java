/*
 * Turns the top-leave-message reply into a return code and error message via ServiceNumSPClient,
 * then forwards both to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class TopLeaveMsgCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumSPClient.__unpackTopLeaveMsg(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
