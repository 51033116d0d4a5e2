/*
 * __process passes a fresh list and error holder to ServiceNumMgrClient.__unpackSearchServiceNum,
 * then hands its int result, that same list and the error text to process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SearchServiceNumCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData _$i) 
	{
		ArrayList<ServiceNumBasic> _srvNums = new ArrayList<ServiceNumBasic>();

		StringHolder _error = new StringHolder();

	    process(ServiceNumMgrClient.__unpackSearchServiceNum(_$i, _srvNums, _error), _srvNums, _error.value);
	}

	public SearchServiceNumCallback()
	{
	}

	public abstract void process(int _ret, ArrayList<ServiceNumBasic> _srvNums, String _error);
}
