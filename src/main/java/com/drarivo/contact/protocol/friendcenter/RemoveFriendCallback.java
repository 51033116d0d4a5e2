/*
 * Passes a fresh LongHolder with the response to FriendCenterClient.__unpackRemoveFriend, then
 * hands the time it holds and the returned code to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;

/**
* 删除好友
*/
public abstract class RemoveFriendCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		      long gmtTime
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        LongHolder gmtTime = new LongHolder();
	        int errcode = FriendCenterClient.__unpackRemoveFriend(__protocol, gmtTime);
	        // The time is forwarded even when errcode signals failure.
	        process(errcode, gmtTime.value);
	    }
}
