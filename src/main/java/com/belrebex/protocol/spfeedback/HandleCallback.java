/*
 * Unpacks the handle response through SpFeedbackClient into a return code and a message, then
 * passes both to the abstract process method.
 */
package com.belrebex.protocol.spfeedback;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class HandleCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData __is) {
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackHandle(__is, msg);
		process(__ret, msg.value);
	}

	public abstract void process(int ret, String msg);

}
