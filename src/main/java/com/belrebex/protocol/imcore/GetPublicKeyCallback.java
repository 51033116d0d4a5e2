/*
 * Adapts a raw getPublicKey reply: __process decodes it via IMCoreClient.__unpackGetPublicKey into
 * a fresh holder and passes the status and key string to process.
 */
package com.belrebex.protocol.imcore;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetPublicKeyCallback implements ResponseCallback {
	@Override
	public void __process(ResponseData response) {
		StringHolder key = new StringHolder();
		process(IMCoreClient.__unpackGetPublicKey(response, key),key.value);
	} 
	
	public abstract void process(int status, String key);

} // GetPublicKeyCallback
