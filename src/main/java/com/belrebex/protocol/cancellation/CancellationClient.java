/*
 * Client for the remote Cancellation service, with two calls: cancelBusi, which sends tid and
 * mobile, and cancelUser, which sends mobile alone. Each call has a blocking form that returns the
 * decoded code and an asynchronous form that hands a callback to the base client. Both forms build
 * the request with a static __pack method and send it under the service and method names. Replies
 * are read by a static __unpack method that the callback classes also use, and get() shares one
 * instance.
 */
package com.belrebex.protocol.cancellation;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import groupsync.StringHolder;

import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

import response.ResponseData;

public class CancellationClient extends AaceHandler {
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CancellationClient uniqInstance = null;

	/**
	 * Returns the shared instance. It reads the field without the lock when it is already set, and
	 * checks again under uniqLock_ so that two first callers do not both construct one.
	 */
	public static CancellationClient get() {
		if (uniqInstance != null) {
			return uniqInstance;
		}

		uniqLock_.lock();
		try {
			if (uniqInstance != null) {
				return uniqInstance;
			}

			uniqInstance = new CancellationClient();
		} finally {
			uniqLock_.unlock();
		}

		return uniqInstance;
	}

	/**
	 * Blocking cancelBusi with a timeout of 10000 and compression on. It returns the service code,
	 * pack.error, or -90006, as decided in __unpackCancelBusi.
	 */
	public int cancelBusi(String tid, String mobile, StringHolder errMsg) {
		return cancelBusi(tid, mobile, errMsg, 10000, true);
	}

	public int cancelBusi(String tid, String mobile, StringHolder errMsg, int timeout, boolean useCompressed) {
		byte[] inPack = __packCancelBusi(tid, mobile);
		ResponseData pack = invoke("Cancellation", "cancelBusi", inPack, timeout, useCompressed);
		return __unpackCancelBusi(pack, errMsg);
	}

	/**
	 * Decodes a cancelBusi reply. A nonzero transport error is returned unchanged. Otherwise the
	 * first varint is the service return code, followed by one string field that is written into
	 * errMsg.
	 */
	public static int __unpackCancelBusi(ResponseData pack, StringHolder errMsg) {
		int result;
		if (pack.code != 0) {
			return pack.code;
		}
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(pack.data);
		try {
			result = (int) (codec.getLong());
		} catch (PackException e) {
			// If the return code itself cannot be read, nothing further is read and the whole
			// reply becomes -90006.
			return -90006;
		}
		try {
			{
				// At least one byte must remain for the tag of the message field.
				if (codec.getByte() < 1)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Tag type 3 marks a string field, the same type the pack methods write before
				// each string.
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (3)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				errMsg.value = codec.getString();
			}
		} catch (PackException e) {
			// A decode failure after the code only overrides success. A reply with code 0 and a
			// malformed message yields -90006, while a nonzero code is returned as is and errMsg
			// may stay unset.
			if (result == 0)
				result = -90006;
		}
		return result;
	}

	/**
	 * Encodes tid, then mobile, as tagged strings into a buffer sized in advance from
	 * ProtoCodec.stringSize of each.
	 */
	public static byte[] __packCancelBusi(String tid, String mobile) {
		int __packSize_cancelBusi = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_cancelBusi += ProtoCodec.sizeOfString(tid);
		__packSize_cancelBusi += ProtoCodec.sizeOfString(mobile);
		// The added constant is one more than the field count: two fields plus one gives 3. Every
		// pack method in these clients follows this rule.
		byte[] __packBuf_cancelBusi = new byte[__packSize_cancelBusi + 3];
		k1_2.d(codec, __packBuf_cancelBusi, (byte) (2), (byte) (3), tid);
		// mobile follows tid with its own string tag of type 3.
		codec.putByte((byte) (3));
		codec.putString(mobile);
		return __packBuf_cancelBusi;
	}

	/**
	 * Non-blocking form. The boolean is whatever asyncCall reports, and the reply reaches the
	 * callback's __process later.
	 */
	public boolean async_cancelBusi(String tid, String mobile, CancelBusiCallback callback) {
		return async_cancelBusi(tid, mobile, callback, 10000, true);
	}

	public boolean async_cancelBusi(String tid, String mobile, CancelBusiCallback callback, int timeout,
			boolean useCompressed) {
		byte[] inPack = __packCancelBusi(tid, mobile);
		return asyncCall("Cancellation", "cancelBusi", inPack, callback, timeout, useCompressed);
	}

	/**
	 * Blocking cancelUser. Its reply has the same shape as the cancelBusi reply: a code followed
	 * by one string.
	 */
	public int cancelUser(String mobile, StringHolder errMsgs) {
		return cancelUser(mobile, errMsgs, 10000, true);
	}

	public int cancelUser(String mobile, StringHolder errMsgs, int timeout, boolean useCompressed) {
		byte[] inPack = __packCancelUser(mobile);
		ResponseData pack = invoke("Cancellation", "cancelUser", inPack, timeout, useCompressed);
		return __unpackCancelUser(pack, errMsgs);
	}

	/**
	 * Same decoding rules as __unpackCancelBusi, with the string written into errMsgs.
	 */
	public static int __unpackCancelUser(ResponseData pack, StringHolder errMsgs) {
		int result;
		if (pack.code != 0) {
			return pack.code;
		}
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(pack.data);
		try {
			result = (int) (codec.getLong());
		} catch (PackException e) {
			return -90006;
		}
		try {
			{
				if (codec.getByte() < 1)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (3)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				errMsgs.value = codec.getString();
			}
		} catch (PackException e) {
			if (result == 0)
				result = -90006;
		}
		return result;
	}

	/**
	 * Encodes only mobile, so the buffer size adds 2 (one field plus one).
	 */
	public static byte[] __packCancelUser(String mobile) {
		int __packSize_cancelUser = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_cancelUser += ProtoCodec.sizeOfString(mobile);
		byte[] __packBuf_cancelUser = new byte[__packSize_cancelUser + 2];
		k1_2.d(codec, __packBuf_cancelUser, (byte) (1), (byte) (3), mobile);
		return __packBuf_cancelUser;
	}

	public boolean async_cancelUser(String mobile, CancelUserCallback callback) {
		return async_cancelUser(mobile, callback, 10000, true);
	}

	public boolean async_cancelUser(String mobile, CancelUserCallback callback, int timeout, boolean useCompressed) {
		byte[] inPack = __packCancelUser(mobile);
		return asyncCall("Cancellation", "cancelUser", inPack, callback, timeout, useCompressed);
	}

}
