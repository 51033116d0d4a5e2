package com.drarivo.contact.protocol.friendcenter;

import callback.RpcCallback;

import groupsync.LongHolder;

import rpc.RpcResult;

public abstract class AcceptFriendCallback implements RpcCallback 
{
	@Override
	public void __process(RpcResult pak)
	{
		// process gets acceptId.value whatever ret is, so check ret before using the id.
		LongHolder acceptId = new LongHolder();
		int ret = FriendCenterClient.__unpackAcceptFriend(pak, acceptId);
		process(ret, acceptId.value);
	}

 	public abstract void process(int ret, long acceptId);
}
