/*
 * __process passes a fresh list and error holder to
 * ServiceNumSPClient.__unpackSearchServiceNumByName, then hands its int result, that same list and
 * the error text to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SearchServiceNumByNameCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData _$i) 
	{
		ArrayList<ServiceNumName> _srvNums = new ArrayList<ServiceNumName>();

		StringHolder _error = new StringHolder();

	    process(ServiceNumSPClient.__unpackSearchServiceNumByName(_$i, _srvNums, _error), _srvNums, _error.value);
	}

	public SearchServiceNumByNameCallback()
	{
	}

	public abstract void process(int _ret, ArrayList<ServiceNumName> _srvNums, String _error);
}
