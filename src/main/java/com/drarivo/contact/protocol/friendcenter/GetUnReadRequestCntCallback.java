/*
 * Turns an unread-request-count response into a call to process, passing fresh time, count and
 * has-more holders to FriendCenterClient.__unpackGetUnReadRequestCnt and forwarding their values
 * with its returned code.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;

/**
* 获取未读申请总数的返回callback
*/
public abstract class GetUnReadRequestCntCallback implements ResponseCallback{

	     public abstract void process(
		        int errcode, 
		      long gmtTime, 
		      int count, 
		      boolean hasMore
	     );

	    @Override
	    public void __process(ResponseData __protocol) {
	        LongHolder gmtTime = new LongHolder();
	        IntHolder count = new IntHolder();
	        BooleanHolder hasMore = new BooleanHolder();
	        int errcode = FriendCenterClient.__unpackGetUnReadRequestCnt(__protocol, gmtTime, count, hasMore);
	        // This call happens for every response, so errcode should be checked before count is
	        // trusted.
	        process(errcode, gmtTime.value, count.value, hasMore.value);
	    }
}
