/*
 * Client for the remote ServiceNumOpenSrv service that resolves a service number's short code to
 * its ID. Requests are built by the static pack method and replies decoded by the static unpack
 * method. The blocking call runs invoke() and decodes the reply at once, while the async call
 * hands the packed request and callback to asyncCall(). A single shared instance is handed out by
 * get().
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.LongHolder;
import groupsync.StringHolder;

public class ServiceNumOpenSrvClient extends AaceHandler {
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile ServiceNumOpenSrvClient uniqInstance = null;
	
	public static byte[] __packGetServiceNumIdByShortCode(String shortCode) {
		ProtoCodec c = new ProtoCodec();
		// The buffer is two bytes longer than the encoded short code.
		byte[] data = new byte[2+ ProtoCodec.sizeOfString (shortCode)];
		k1_2.d (c, data, (byte)1, (byte)3, shortCode);
		return data;
	}
	public static int __unpackGetServiceNumIdByShortCode(ResponseData invokeResult, LongHolder srvId, StringHolder resultJson) {
		// A nonzero call code is returned as it is, and the holders are left untouched.
		if(invokeResult.code != 0){
			return invokeResult.code;
		}
		ProtoCodec c = new ProtoCodec();
		c.setBuffer (invokeResult.data);
		// Stays at -90006 if the error code itself cannot be read.
		int errorcode = -90006;
		try{
			// The reply holds the error code, then a tag count of at least two, then the long ID
			// and a string result.
			errorcode = (int)c.getLong();
			if (c.getByte() < 2 ){
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			srvId.value = c.getLong ();
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			resultJson.value = c.getString ();
		}catch (PackException e) {
			// A decode failure after a zero error code returns -90006, so a broken reply never
			// reads as success.
			if(errorcode==0){
				return -90006;
			}else{
				return errorcode;
			}
		}
		return errorcode;
	}
	/**
	  *通过服务号短编码获取服务号ID
	  */
	public boolean async_getServiceNumIdByShortCode(String shortCode, GetServiceNumIdByShortCodeCallback callback) {
		// Uses a timeout of 10000 with isSafeSend set.
		return async_getServiceNumIdByShortCode(shortCode, callback, 10000, true);
	}
	/**
	  *通过服务号短编码获取服务号ID
	  */
	public int getServiceNumIdByShortCode(String shortCode,LongHolder srvId, StringHolder resultJson){
		// Same defaults as the async overload: a timeout of 10000 with isSafeSend set.
		return getServiceNumIdByShortCode(shortCode, srvId,resultJson, 10000, true);
	}
	/**
	  *通过服务号短编码获取服务号ID
	  */
	public boolean async_getServiceNumIdByShortCode(String shortCode, GetServiceNumIdByShortCodeCallback callback, int timeout, boolean isSafeSend) {
		return asyncCall("ServiceNumOpenSrv", "getServiceNumIdByShortCode", __packGetServiceNumIdByShortCode(shortCode), callback, timeout, isSafeSend);
	}
	/**
	  *通过服务号短编码获取服务号ID
	  */
	public int getServiceNumIdByShortCode(String shortCode,LongHolder srvId, StringHolder resultJson, int timeout, boolean isSafeSend) {
		ResponseData invokeResult = invoke("ServiceNumOpenSrv", "getServiceNumIdByShortCode", __packGetServiceNumIdByShortCode(shortCode), timeout, isSafeSend);
		// Fills srvId and resultJson through the holders and returns the error code.
		return __unpackGetServiceNumIdByShortCode(invokeResult, srvId,resultJson);
	}
	
	public static ServiceNumOpenSrvClient get() {
		// Fast path that skips locking once the instance exists.
		if (uniqInstance != null) {
			return uniqInstance;
		}
		uniqLock_.lock();
		// The second check under the lock stops two threads that both saw null from each creating
		// an instance. The volatile field lets other threads see the finished instance.
		if (uniqInstance != null) {
			uniqLock_.unlock();
			return uniqInstance;
		}
		uniqInstance = new ServiceNumOpenSrvClient();
		uniqLock_.unlock();
		return uniqInstance;
	}
}
