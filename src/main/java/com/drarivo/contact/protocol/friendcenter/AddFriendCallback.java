package com.drarivo.contact.protocol.friendcenter;

import callback.RpcCallback;

import rpc.RpcResult;

public abstract class AddFriendCallback implements RpcCallback 
{
	@Override
	public void __process(RpcResult pak)
	{
		// ret is the server result, or -90006 if the reply cannot be decoded.
		int ret = FriendApiClient.__unpackAddFriend(pak);
		process(ret);
	}

 	public abstract void process(int ret);
}
