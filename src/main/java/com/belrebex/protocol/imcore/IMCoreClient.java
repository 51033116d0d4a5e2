/*
 * Client stub for the IMCore service. Each remote call has a static __pack method that encodes its
 * arguments into an exactly sized buffer. Calls that get a reply also have a static __unpack
 * method that turns a ResponseData into a status code plus an out-value in a holder. Blocking
 * methods pair invoke with __unpack, async_ methods hand the packed buffer and a callback to
 * asyncCall, whose __process runs the same __unpack, and reportLocationError and shutdown are
 * one-way notify calls. Every short overload fills in a 10000 ms timeout and allowBlock true, and
 * get lazily creates one shared instance.
 */
package com.belrebex.protocol.imcore;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.ByteArrayHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

public class IMCoreClient extends AaceHandler {
	/**
	 * Encoding used throughout: a field-count byte, then for each field a tag byte followed by its
	 * value, where tag 8 precedes byte arrays, 3 strings and 2 integers written with putLong. The
	 * buffer is allocated before writing, so the computed size must equal the bytes written.
	 */
	public static byte[] __packExchangeKey(byte[] pubKey, int bitSize)
	{
		ProtoCodec codec = new ProtoCodec();
		// the bit size field is only sent when it is non-zero
		byte len = bitSize == 0?(byte)1:(byte)2;
		// 2 covers the count byte and pubKey's tag, and a non-zero bitSize adds one tag byte plus
		// its varint length; for example bitSize 0 gives 2 + sizeOfBytes(pubKey).
		int size = 
			2
			+ProtoCodec.sizeOfBytes(pubKey)
			;
		if (len != 1)
		{
			++size;
			size += ProtoCodec.varintSize(bitSize);
		}
		byte[] buffer = new byte[size];
		codec.setBuffer(buffer);
		codec.putByte(len);
		codec.putByte((byte)8);
		codec.putBytes(pubKey);
		if (len != 1)
		{
			codec.putByte((byte)2);
			codec.putLong(bitSize);
		}
		return buffer;
	}
	/**
	 * A single zero byte encodes a message with zero fields, since getPublicKey takes no
	 * arguments.
	 */
	public static byte[] __packGetPublicKey()
	{
		 byte[] buffer = new byte [1]; 
		buffer[0]=0;
		return buffer;
	}
	public static byte[] __packRelogin(int protocolVersion, byte[] sessionId, String deviceId, String vendor)
	{
		ProtoCodec codec = new ProtoCodec();
		// 5 is the count byte plus one tag for each of the four fields, which the receiver reads
		// as protocol version, session id, device id, vendor in that order.
		int size = 
			5
			+ProtoCodec.varintSize(protocolVersion)
			+ProtoCodec.sizeOfBytes(sessionId)
			+ProtoCodec.sizeOfString(deviceId)
			+ProtoCodec.sizeOfString(vendor)
			;
		byte[] buffer = new byte[size];
		codec.setBuffer(buffer);
		codec.putByte((byte)4);
		codec.putByte((byte)2);
		codec.putLong(protocolVersion);
		codec.putByte((byte)8);
		codec.putBytes(sessionId);
		codec.putByte((byte)3);
		codec.putString(deviceId);
		codec.putByte((byte)3);
		codec.putString(vendor);
		return buffer;
	}
	public static byte[] __packReportLocationError(String timezone, String info)
	{
		ProtoCodec codec = new ProtoCodec();
		// 3 is the count byte plus a tag for each of the two strings.
		int size = 
			3
			+ProtoCodec.sizeOfString(timezone)
			+ProtoCodec.sizeOfString(info)
			;
		byte[] buffer = new byte[size];
		k1_2.d(codec,buffer,(byte)2,(byte)3,timezone);
		codec.putByte((byte)3);
		codec.putString(info);
		return buffer;
	}
	public static byte[] __packShutdown(String userId, String orgId, int reason)
	{
		ProtoCodec codec = new ProtoCodec();
		// 4 is the count byte plus tags for the three fields; reason is sent as a varint through
		// putLong.
		int size = 
			4
			+ProtoCodec.sizeOfString(userId)
			+ProtoCodec.sizeOfString(orgId)
			+ProtoCodec.varintSize(reason)
			;
		byte[] buffer = new byte[size];
		k1_2.d(codec,buffer,(byte)3,(byte)3,userId);
		codec.putByte((byte)3);
		codec.putString(orgId);
		codec.putByte((byte)2);
		codec.putLong(reason);
		return buffer;
	}
	/**
	 * A non-zero response.code is returned untouched and nothing is parsed. Otherwise the body
	 * holds the service's return code, then a field count that must be at least 1, then one tagged
	 * value stored into the holder.
	 */
	public static int __unpackExchangeKey(ResponseData response, ByteArrayHolder workKey)
	{
		int retcode = response.code;
		if (retcode != 0)
			return retcode;
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(response.data);
		try
		{
			// The service code is read before the field, so it is the result even when the field
			// decodes; a body with code 5 and a valid key returns 5 with workKey set.
			retcode = (int)codec.getLong();
			if (codec.getByte() < 1) throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)8)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			workKey.value = codec.getBytes();
		}
		catch (PackException excep)
		{
			// A decode failure becomes -90006 only while the service code read so far is 0, so a
			// non-zero code already read is kept.
			if (retcode == 0)
				retcode = -90006;
		}
		return retcode;
	}
	public static int __unpackGetPublicKey(ResponseData response, StringHolder key)
	{
		int retcode = response.code;
		if (retcode != 0)
			return retcode;
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(response.data);
		try
		{
			retcode = (int)codec.getLong();
			if (codec.getByte() < 1) throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			key.value = codec.getString();
		}
		catch (PackException excep)
		{
			if (retcode == 0)
				retcode = -90006;
		}
		return retcode;
	}
	/**
	 * Same steps as __unpackExchangeKey, but the field must carry tag 2 and is read as a long into
	 * serverTimestamp.
	 */
	public static int __unpackRelogin(ResponseData response, LongHolder serverTimestamp)
	{
		int retcode = response.code;
		if (retcode != 0)
			return retcode;
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(response.data);
		try
		{
			retcode = (int)codec.getLong();
			if (codec.getByte() < 1) throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)2)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			serverTimestamp.value = codec.getLong();
		}
		catch (PackException excep)
		{
			if (retcode == 0)
				retcode = -90006;
		}
		return retcode;
	}
	/**
	 * Returns asyncCall's boolean; the reply later reaches target, whose __process decodes it with
	 * __unpackExchangeKey.
	 */
	public boolean async_exchangeKey( byte[] pubKey, int bitSize, ExchangeKeyCallback target, int timeoutMillis, boolean allowBlock )
	{
		return asyncCall("IMCore", "exchangeKey", __packExchangeKey(pubKey, bitSize), target, timeoutMillis, allowBlock);
	}
	public boolean async_exchangeKey( byte[] pubKey, int bitSize, ExchangeKeyCallback target )
	{
		return async_exchangeKey(pubKey, bitSize, target, 10000, true);
	}
	public boolean async_getPublicKey( GetPublicKeyCallback target, int timeoutMillis, boolean allowBlock )
	{
		return asyncCall("IMCore", "getPublicKey", __packGetPublicKey(), target, timeoutMillis, allowBlock);
	}
	public boolean async_getPublicKey( GetPublicKeyCallback target )
	{
		return async_getPublicKey(target, 10000, true);
	}
	public boolean async_relogin( int protocolVersion, byte[] sessionId, String deviceId, String vendor, ReloginCallback target, int timeoutMillis, boolean allowBlock )
	{
		return asyncCall("IMCore", "relogin", __packRelogin(protocolVersion, sessionId, deviceId, vendor), target, timeoutMillis, allowBlock);
	}
	public boolean async_relogin( int protocolVersion, byte[] sessionId, String deviceId, String vendor, ReloginCallback target )
	{
		return async_relogin(protocolVersion, sessionId, deviceId, vendor, target, 10000, true);
	}
	/**
	 * Blocks in invoke for up to timeoutMillis, then returns the transport code, the service code
	 * or -90006, with workKey set only if its field decoded.
	 */
	public int exchangeKey( byte[] pubKey, int bitSize, ByteArrayHolder workKey, int timeoutMillis, boolean allowBlock )
	{
		ResponseData response = invoke("IMCore", "exchangeKey", __packExchangeKey(pubKey, bitSize), timeoutMillis, allowBlock);
		return __unpackExchangeKey(response,workKey);
	}
	public int exchangeKey( byte[] pubKey, int bitSize, ByteArrayHolder workKey )
	{
		return exchangeKey(pubKey, bitSize, workKey, 10000, true);
	}
	public int getPublicKey( StringHolder key, int timeoutMillis, boolean allowBlock )
	{
		ResponseData response = invoke("IMCore", "getPublicKey", __packGetPublicKey(), timeoutMillis, allowBlock);
		return __unpackGetPublicKey(response,key);
	}
	public int getPublicKey( StringHolder key )
	{
		return getPublicKey(key, 10000, true);
	}
	public int relogin( int protocolVersion, byte[] sessionId, String deviceId, String vendor, LongHolder serverTimestamp, int timeoutMillis, boolean allowBlock )
	{
		ResponseData response = invoke("IMCore", "relogin", __packRelogin(protocolVersion, sessionId, deviceId, vendor), timeoutMillis, allowBlock);
		return __unpackRelogin(response,serverTimestamp);
	}
	public int relogin( int protocolVersion, byte[] sessionId, String deviceId, String vendor, LongHolder serverTimestamp )
	{
		return relogin(protocolVersion, sessionId, deviceId, vendor, serverTimestamp, 10000, true);
	}
	/**
	 * One-way call through notify: no reply is decoded, and the boolean is notify's result.
	 */
	public boolean reportLocationError( String timezone, String info, boolean allowBlock )
	{
		return notify("IMCore", "reportLocationError", __packReportLocationError(timezone, info), allowBlock);
	}
	public boolean reportLocationError( String timezone, String info )
	{
		return reportLocationError(timezone, info, true);
	}
	public boolean shutdown( String userId, String orgId, int reason, boolean allowBlock )
	{
		return notify("IMCore", "shutdown", __packShutdown(userId, orgId, reason), allowBlock);
	}
	public boolean shutdown( String userId, String orgId, int reason )
	{
		return shutdown(userId, orgId, reason, true);
	}

	/**
	 * Double-checked lazy creation: the unlocked read of the volatile field serves later calls,
	 * and the second read under the lock stops two threads that both saw null from each building
	 * an instance.
	 */
	public static IMCoreClient get() {
		IMCoreClient inst = uniqInstance;
		if (inst != null)
			return inst;
		uniqLock_.lock();
		inst = uniqInstance;
		if (inst != null) {
			uniqLock_.unlock();
			return inst;
		}
		uniqInstance = new IMCoreClient();
		uniqLock_.unlock();
		return uniqInstance;
	}

	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile IMCoreClient uniqInstance = null;

} // IMCoreClient
