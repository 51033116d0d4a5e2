/*
 * Turns a ResponseData into process(code, reason): the code is the return value of
 * ServiceNumMgrClient.__unpackSetOpenNewMessageReply, and the reason comes from the StringHolder
 * passed to it.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SetOpenNewMessageReplyCallback implements ResponseCallback {
  @Override
  public void __process(ResponseData _p) {
     StringHolder _r = new StringHolder();
     int _c = ServiceNumMgrClient.__unpackSetOpenNewMessageReply( _p, _r);
    process( _c, _r.value );
 }
  public abstract void process(int code, String reason);
 }
