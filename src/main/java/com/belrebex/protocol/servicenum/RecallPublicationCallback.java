/*
 * __process unpacks the response with ServiceNumMgrClient.__unpackRecallPublication and passes its
 * int result and error text to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class RecallPublicationCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData _$i) 
	{
		StringHolder _error = new StringHolder();

	    process(ServiceNumMgrClient.__unpackRecallPublication(_$i, _error), _error.value);
	}

	public RecallPublicationCallback()
	{
	}

	public abstract void process(int _ret, String _error);
}
