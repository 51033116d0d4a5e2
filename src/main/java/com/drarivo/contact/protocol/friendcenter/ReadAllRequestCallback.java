/*
 * Forwards only the code returned by FriendCenterClient.__unpackReadAllRequest to process; no
 * holder is passed, so there is no other value to hand on.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

/**
* 设置所有的申请为已读状态的返回callback
*/
public abstract class ReadAllRequestCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        int errcode = FriendCenterClient.__unpackReadAllRequest(__protocol);
	        process(errcode);
	    }
}
