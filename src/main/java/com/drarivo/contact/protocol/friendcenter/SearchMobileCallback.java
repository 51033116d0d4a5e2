/*
 * Turns a mobile-search response into a call to process. Fresh mobile, is-friend and has-more
 * holders go with the response to FriendCenterClient.__unpackSearchMobile, and their values are
 * forwarded with its returned code.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

/**
* 根据手机号搜索用户返回callback
*/
public abstract class SearchMobileCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		    String mobile, 
		      boolean isFriend, 
		      boolean hasMore
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        StringHolder mobile = new StringHolder();
	        BooleanHolder isFriend = new BooleanHolder();
	        BooleanHolder hasMore = new BooleanHolder();
	        int errcode = FriendCenterClient.__unpackSearchMobile(__protocol, mobile, isFriend, hasMore);
	        // process runs whatever errcode is, so implementations check it before using the
	        // flags.
	        process(errcode, mobile.value, isFriend.value, hasMore.value);
	    }
}
