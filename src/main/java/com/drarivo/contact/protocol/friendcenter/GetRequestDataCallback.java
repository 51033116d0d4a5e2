/*
 * Turns a friend-request response into a call to process. __process creates empty request and uid
 * lists plus time and has-more holders, passes them with the response to
 * FriendCenterClient.__unpackGetRequestData, then forwards their contents and the returned code.
 */
package com.drarivo.contact.protocol.friendcenter;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

/**
* 获取申请的返回callback
*/
public abstract class GetRequestDataCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		    ArrayList<FriendRequestInfo> requests, 
		    ArrayList<String> uids, 
		      long gmtTime, 
		      boolean hasMore
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        ArrayList<FriendRequestInfo> requests = new ArrayList<FriendRequestInfo>();
	        ArrayList<String> uids = new ArrayList<String>();
	        LongHolder gmtTime = new LongHolder();
	        BooleanHolder hasMore = new BooleanHolder();
	        int errcode = FriendCenterClient.__unpackGetRequestData(__protocol, requests, uids, gmtTime, hasMore);
	        // process runs whatever errcode is, so implementations check it before using the
	        // lists.
	        process(errcode, requests, uids, gmtTime.value, hasMore.value);
	    }
}
