/*
 * Unpacks the unchoice-leave-message reply with ServiceNumSPClient into a return code and error
 * message, then calls the abstract process with them.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class UnchoiceLeaveMsgCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumSPClient.__unpackUnchoiceLeaveMsg(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
