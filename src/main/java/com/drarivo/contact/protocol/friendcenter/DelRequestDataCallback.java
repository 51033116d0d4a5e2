/*
 * Turns a raw ResponseData reply into a typed callback: __process decodes the result code with
 * FriendCenterClient.__unpackDelRequestData and passes it to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class DelRequestDataCallback implements ResponseCallback 
{
	@Override
	public void __process(ResponseData pak)
	{
		int ret = FriendCenterClient.__unpackDelRequestData(pak);
		process(ret);
	}

 	public abstract void process(int ret);
}
