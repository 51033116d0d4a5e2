package com.belrebex.protocol.imcore;

import tf.ProtocolCallback;

import wf.Response;

import groupsync.LongHolder;

public abstract class ReloginCallback implements ProtocolCallback {
	@Override
	public void __process(Response response) {
		LongHolder serverTimestamp = new LongHolder();
		// serverTimestamp.value is only assigned when decoding succeeds, so check reloginRes
		// first.
		process(IMCoreClient.__unpackRelogin(response, serverTimestamp),serverTimestamp.value);
	} 
	
	public abstract void process(int reloginRes, long serverTimestamp);

} // ReloginCallback
