/*
 * Adapts a raw exchangeKey reply: __process decodes it via IMCoreClient.__unpackExchangeKey into a
 * fresh holder and passes the status and work key to process.
 */
package com.belrebex.protocol.imcore;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.ByteArrayHolder;

public abstract class ExchangeKeyCallback implements ResponseCallback {
	@Override
	public void __process(ResponseData response) {
		ByteArrayHolder workKey = new ByteArrayHolder();
		process(IMCoreClient.__unpackExchangeKey(response, workKey),workKey.value);
	} 
	
	public abstract void process(int status, byte[] workKey);

} // ExchangeKeyCallback
