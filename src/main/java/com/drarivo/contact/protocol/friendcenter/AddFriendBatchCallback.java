/*
 * Turns a raw addFriendBatch reply into a typed callback: __process decodes the varint result code
 * with FriendApiClient.__unpackAddFriendBatch and passes it to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class AddFriendBatchCallback implements ResponseCallback 
{
	@Override
	public void __process(ResponseData pak)
	{
		int ret = FriendApiClient.__unpackAddFriendBatch(pak);
		process(ret);
	}

 	public abstract void process(int ret);
}
