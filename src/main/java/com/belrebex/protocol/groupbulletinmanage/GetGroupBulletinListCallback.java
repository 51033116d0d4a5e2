/*
 * Decodes a bulletin-list reply into a result code, a list of GetGroupBulletinInfo and a message,
 * and passes all three to the subclass's process.
 */
package com.belrebex.protocol.groupbulletinmanage;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupBulletinListCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A new, empty list is made for each reply, and process receives this same list object
		// whatever the result code is.
		ArrayList<GetGroupBulletinInfo> bulletinList = new ArrayList<GetGroupBulletinInfo>();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupBulletinList(rawResponse,bulletinList,msg);
		process(pack_ret, bulletinList,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param bulletinList ArrayList<GetGroupBulletinInfo>
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, ArrayList<GetGroupBulletinInfo> bulletinList,String msg);

}
