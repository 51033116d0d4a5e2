/*
 * Turns a raw ResponseData reply into a typed callback: __process decodes it with
 * FriendCenterClient.__unpackAcceptFriend and passes the result code and the decoded id to the
 * subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import groupsync.LongHolder;

import response.ResponseData;

public abstract class AcceptFriendCallback implements ResponseCallback 
{
	@Override
	public void __process(ResponseData pak)
	{
		LongHolder acceptId = new LongHolder();
		int ret = FriendCenterClient.__unpackAcceptFriend(pak, acceptId);
		// acceptId.value is read only after the unpack call, so process receives whatever the
		// unpack left in the holder.
		process(ret, acceptId.value);
	}

 	public abstract void process(int ret, long acceptId);
}
