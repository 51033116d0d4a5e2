/*
 * Decodes a bulletin-reader-list reply into a result code, a list of GroupBulletinReaderInfo and a
 * message, and passes all three to the subclass's process.
 */
package com.belrebex.protocol.groupbulletinmanage;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupBulletinReaderListCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A new, empty list is made for each reply, and process receives this same list object
		// whatever the result code is.
		ArrayList<GroupBulletinReaderInfo> bulletinReaderList = new ArrayList<GroupBulletinReaderInfo>();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupBulletinReaderList(rawResponse,bulletinReaderList,msg);
		process(pack_ret, bulletinReaderList,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param bulletinReaderList ArrayList<GroupBulletinReaderInfo>
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, ArrayList<GroupBulletinReaderInfo> bulletinReaderList,String msg);

}
