package com.belrebex.protocol.spfeedback;

import rpc.ResponseHandler;

import stream.PackInput;

import groupsync.StringHolder;

/**
 * Decodes a handle reply into a return code and a message for process.
 */
public abstract class HandleCallback implements ResponseHandler {

	@Override
	public void __process(PackInput __is) {
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackHandle(__is, msg);
		process(__ret, msg.value);
	}

	public abstract void process(int ret, String msg);

}
