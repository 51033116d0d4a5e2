/*
 * Turns a ResponseData into process(code, reason, preview): ServiceNumClient.__unpackShareArticle
 * is given two StringHolders, and its return value is passed on as the code, the first holder as
 * the reason and the second as the preview.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ShareArticleCallback implements ResponseCallback {
  @Override
  public void __process(ResponseData _p) {
     StringHolder _r = new StringHolder();
     StringHolder _preview = new StringHolder();
     int _c = ServiceNumClient.__unpackShareArticle( _p, _r, _preview);
    process( _c, _r.value, _preview.value );
 }
  public abstract void process(int code, String reason, String preview);
 }
