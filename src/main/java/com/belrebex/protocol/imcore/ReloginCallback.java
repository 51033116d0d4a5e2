package com.belrebex.protocol.imcore;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

public abstract class ReloginCallback implements ResponseCallback {
	@Override
	public void __process(ResponseData response) {
		LongHolder serverTimestamp = new LongHolder();
		// serverTimestamp.value is only assigned when decoding succeeds, so check reloginRes
		// first.
		process(IMCoreClient.__unpackRelogin(response, serverTimestamp),serverTimestamp.value);
	} 
	
	public abstract void process(int reloginRes, long serverTimestamp);

} // ReloginCallback
