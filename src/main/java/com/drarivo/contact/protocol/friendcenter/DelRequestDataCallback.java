package com.drarivo.contact.protocol.friendcenter;

import callback.RpcCallback;

import rpc.RpcResult;

/**
 * Subclasses receive only the result code of the call.
 */
public abstract class DelRequestDataCallback implements RpcCallback 
{
	@Override
	public void __process(RpcResult pak)
	{
		int ret = FriendCenterClient.__unpackDelRequestData(pak);
		process(ret);
	}

 	public abstract void process(int ret);
}
