/*
 * Unpacks the essay thumb-up reply through ServiceNumClient into a return code plus error message
 * and passes both to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ThumbUpEssayCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumClient.__unpackThumbUpEssay(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
