package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import rpc.Callback;

import transport.Unpacker;

import groupsync.StringHolder;

public abstract class SearchServiceNumIntelligentlyCallback implements Callback
{
	@Override
	public void __process(Unpacker _$i) 
	{
		// Both lists and _error are filled by the unpack call, which runs first because Java
		// evaluates arguments left to right.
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
