package com.belrebex.protocol.imcore;

import tf.ProtocolCallback;

import wf.Response;

import groupsync.ByteArrayHolder;

public abstract class ExchangeKeyCallback implements ProtocolCallback {
	@Override
	public void __process(Response response) {
		// Check status before using workKey.value, since it is only assigned when the payload
		// decodes.
		ByteArrayHolder workKey = new ByteArrayHolder();
		process(IMCoreClient.__unpackExchangeKey(response, workKey),workKey.value);
	} 
	
	/**
	 * status is the unpack result: the transport code, the server's return code, or -90006 on a
	 * decode failure.
	 */
	public abstract void process(int status, byte[] workKey);

} // ExchangeKeyCallback
