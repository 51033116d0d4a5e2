/*
 * Turns a raw checkFriend reply into a typed callback: __process decodes the result code and the
 * list of returned numbers with FriendApiClient.__unpackCheckFriend and passes both to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class CheckFriendCallback implements ResponseCallback 
{
	@Override
	public void __process(ResponseData pak)
	{
		// A new list is made for each reply; it stays empty when pak.code is nonzero, because the
		// unpack returns before decoding the body.
		ArrayList<String> mobile = new ArrayList<String>();
		int ret = FriendApiClient.__unpackCheckFriend(pak, mobile);
		process(ret, mobile);
	}

 	public abstract void process(int ret, ArrayList<String> mobile);
}
