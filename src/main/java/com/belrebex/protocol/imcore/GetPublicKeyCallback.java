package com.belrebex.protocol.imcore;

import tf.ProtocolCallback;

import wf.Response;

import groupsync.StringHolder;

public abstract class GetPublicKeyCallback implements ProtocolCallback {
	@Override
	public void __process(Response response) {
		// Check status before using key.value, since it is only assigned when the payload decodes.
		StringHolder key = new StringHolder();
		process(IMCoreClient.__unpackGetPublicKey(response, key),key.value);
	} 
	
	public abstract void process(int status, String key);

} // GetPublicKeyCallback
