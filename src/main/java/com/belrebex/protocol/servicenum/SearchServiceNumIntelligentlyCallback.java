/*
 * __process passes two fresh lists and an error holder to
 * ServiceNumClient.__unpackSearchServiceNumIntelligently, then hands its int result, both lists
 * and the error text to process; arguments are evaluated left to right, so process sees any
 * entries the unpack call added.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SearchServiceNumIntelligentlyCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData _$i) 
	{
		ArrayList<ServiceNumBasic> _likeNums = new ArrayList<ServiceNumBasic>();
		ArrayList<ServiceNumBasic> _unLikeNums = new ArrayList<ServiceNumBasic>();

		StringHolder _error = new StringHolder();

	    process(ServiceNumClient.__unpackSearchServiceNumIntelligently(_$i, _likeNums, _unLikeNums, _error), _likeNums, _unLikeNums, _error.value);
	}

	public SearchServiceNumIntelligentlyCallback()
	{
	}

	public abstract void process(int _ret, ArrayList<ServiceNumBasic> _likeNums, ArrayList<ServiceNumBasic> _unLikeNums, String _error);
}
