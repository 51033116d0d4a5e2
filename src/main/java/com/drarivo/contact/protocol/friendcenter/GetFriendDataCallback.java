/*
 * Turns a friend-data response into a call to the subclass's process. __process creates empty
 * friend and unfriend lists plus time and has-more holders, passes them with the response to
 * FriendCenterClient.__unpackGetFriendData, then forwards their contents and the returned code.
 */
package com.drarivo.contact.protocol.friendcenter;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

/**
* 获取好友信息的返回callback
*/
public abstract class GetFriendDataCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		    ArrayList<FriendInfo> friends, 
		    ArrayList<UnfiendInfo> unfriends, 
		      long gmtTime, 
		      boolean hasMore
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        ArrayList<FriendInfo> friends = new ArrayList<FriendInfo>();
	        ArrayList<UnfiendInfo> unfriends = new ArrayList<UnfiendInfo>();
	        LongHolder gmtTime = new LongHolder();
	        BooleanHolder hasMore = new BooleanHolder();
	        int errcode = FriendCenterClient.__unpackGetFriendData(__protocol, friends, unfriends, gmtTime, hasMore);
	        // process runs whatever errcode is, so implementations check it before using the other
	        // values.
	        process(errcode, friends, unfriends, gmtTime.value, hasMore.value);
	    }
}
