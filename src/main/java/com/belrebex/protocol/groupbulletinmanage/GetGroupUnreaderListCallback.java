/*
 * Decodes a group unreader-list reply into a result code, a list of GroupBulletinReaderInfo and a
 * message, and passes all three to the subclass's process.
 */
package com.belrebex.protocol.groupbulletinmanage;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupUnreaderListCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A new, empty list is made for each reply, and process receives this same list object
		// whatever the result code is.
		ArrayList<GroupBulletinReaderInfo> bulletinUnreaderList = new ArrayList<GroupBulletinReaderInfo>();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupUnreaderList(rawResponse,bulletinUnreaderList,msg);
		process(pack_ret, bulletinUnreaderList,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param bulletinUnreaderList ArrayList<GroupBulletinReaderInfo>
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, ArrayList<GroupBulletinReaderInfo> bulletinUnreaderList,String msg);

}
