/*
 * Passes a fresh StringHolder with the response to FriendCenterClient.__unpackGetUserDetailInfos,
 * then hands the holder's string and the returned code to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

/**
* 根据好友的uid列表返回好友详情callback
*/
public abstract class GetUserDetailInfosCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		    String infos
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        StringHolder infos = new StringHolder();
	        int errcode = FriendCenterClient.__unpackGetUserDetailInfos(__protocol, infos);
	        // The string is forwarded even when errcode signals failure.
	        process(errcode, infos.value);
	    }
}
