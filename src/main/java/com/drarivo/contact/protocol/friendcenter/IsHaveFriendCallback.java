/*
 * Passes a fresh BooleanHolder with the response to FriendCenterClient.__unpackIsHaveFriend, then
 * hands its value and the returned code to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

/**
* 判断是否有好友的callback
*/
public abstract class IsHaveFriendCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		      boolean isSuc
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        BooleanHolder isSuc = new BooleanHolder();
	        int errcode = FriendCenterClient.__unpackIsHaveFriend(__protocol, isSuc);
	        // The flag is forwarded even when errcode signals failure.
	        process(errcode, isSuc.value);
	    }
}
