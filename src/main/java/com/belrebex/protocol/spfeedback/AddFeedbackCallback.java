package com.belrebex.protocol.spfeedback;

import rpc.ResponseHandler;

import stream.PackInput;

import groupsync.StringHolder;

/**
 * Decodes an add-feedback reply into a return code and a message, then passes both to process.
 */
public abstract class AddFeedbackCallback implements ResponseHandler {

	@Override
	public void __process(PackInput __is) {
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackAddFeedback(__is, msg);
		process(__ret, msg.value);
	}

	public abstract void process(int ret, String msg);

}
