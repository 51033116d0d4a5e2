/*
 * Client for a remote "FriendCenter" service. Every operation packs its arguments into a byte
 * buffer and sends it through the invoke, asyncCall or notify methods inherited from AaceHandler.
 * For blocking calls, the reply is then decoded into out-parameter holders plus an int status. The
 * short overloads fill in a default timeout and flag and delegate to the full forms, and each full
 * form pairs one static __pack method with one static __unpack method under the same method name.
 * Requests are a field-count byte followed by tagged fields. Replies begin with a varint status
 * followed by the tagged return fields in a fixed order. All callers share the single instance
 * returned by get().
 */
package com.drarivo.contact.protocol.friendcenter;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

// Field tags on the wire: 1 bool, 2 varint, 3 string, 4 array, 6 packed struct.
public class FriendCenterClient extends AaceHandler {

	/**
	 * Guards the creation of uniqInstance. It is static, so every caller of get() contends on the
	 * same lock.
	 */
	private static ReentrantLock uniqLock_ = new ReentrantLock();

	/**
	 * The lazily created shared client. It stays null until the first call to get() builds it.
	 */
	private static volatile FriendCenterClient uniqInstance = null;

	/**
	 * Returns the shared client. It checks first without the lock, so calls after creation skip
	 * locking. It checks again once uniqLock_ is held, so two first callers racing through the
	 * outer check don't each construct a client.
	 */
	public static FriendCenterClient get() {
		if (uniqInstance != null) {
			return uniqInstance;
		}

		uniqLock_.lock();
		if (uniqInstance != null) {
			uniqLock_.unlock();
			return uniqInstance;
		}

		uniqInstance = new FriendCenterClient();

		uniqLock_.unlock();

		return uniqInstance;
	}

	/**
	 * Blocking form with the default timeout 10000 and flag true. The int is the status from
	 * __unpackAcceptFriend, and ret0 receives the varint field of the reply.
	 */
	public int acceptFriend(String p0, String p1, String p2, String p3, String p4, LongHolder ret0) {
		return acceptFriend(p0, p1, p2, p3, p4, ret0, 10000, true);
	}

	/**
	 * Non-blocking form. The boolean is whatever asyncCall returns, and any reply goes to callback
	 * instead of being decoded here, so no holder is filled.
	 */
	public boolean async_acceptFriend(String p0, String p1, String p2, String p3, String p4, AcceptFriendCallback callback) {
		return async_acceptFriend(p0, p1, p2, p3, p4, callback, 10000, true);
	}

	/**
	 * The reply to this call carries no return fields, so the int status is the whole result.
	 */
	public int addFriend(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10) {
		return addFriend(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, 10000, true);
	}

	public boolean async_addFriend(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, AddFriendCallback callback) {
		return async_addFriend(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, callback, 10000, true);
	}

	/**
	 * p0 is sent as an array field whose elements pack themselves. A null list goes out as an
	 * empty array.
	 */
	public int addFriendBatch(ArrayList<FriendAddInfo> p0, String p1, String p2, String p3, String p4) {
		return addFriendBatch(p0, p1, p2, p3, p4, 10000, true);
	}

	public boolean async_addFriendBatch(ArrayList<FriendAddInfo> p0, String p1, String p2, String p3, String p4, AddFriendBatchCallback callback) {
		return async_addFriendBatch(p0, p1, p2, p3, p4, callback, 10000, true);
	}

	/**
	 * Status-only call. The int is either the transport code, the service status, or -90006 when
	 * the status can't be decoded.
	 */
	public int delRequestData(String p0) {
		return delRequestData(p0, 10000, true);
	}

	public boolean async_delRequestData(String p0, DelRequestDataCallback callback) {
		return async_delRequestData(p0, callback, 10000, true);
	}

	/**
	 * ret0 and ret1 are appended to, not cleared. Pass empty lists, or old entries will sit in
	 * front of the decoded ones.
	 */
	public int getFriendData(long p0, ArrayList<FriendInfo> ret0, ArrayList<UnfiendInfo> ret1, LongHolder ret2, BooleanHolder ret3) {
		return getFriendData(p0, ret0, ret1, ret2, ret3, 10000, true);
	}

	public boolean async_getFriendData(long p0, GetFriendDataCallback callback) {
		return async_getFriendData(p0, callback, 10000, true);
	}

	/**
	 * Same out-parameter rules as getFriendData. The lists grow by the decoded entries and are
	 * never cleared first.
	 */
	public int getRequestData(long p0, ArrayList<FriendRequestInfo> ret0, ArrayList<String> ret1, LongHolder ret2, BooleanHolder ret3) {
		return getRequestData(p0, ret0, ret1, ret2, ret3, 10000, true);
	}

	public boolean async_getRequestData(long p0, GetRequestDataCallback callback) {
		return async_getRequestData(p0, callback, 10000, true);
	}

	/**
	 * Uses the shorter default timeout 6000, as getUserDetailInfos and searchMobile do. All other
	 * defaulted calls use 10000.
	 */
	public int getUnReadRequestCnt(long p0, LongHolder ret0, IntHolder ret1, BooleanHolder ret2) {
		return getUnReadRequestCnt(p0, ret0, ret1, ret2, 6000, true);
	}

	public boolean async_getUnReadRequestCnt(long p0, GetUnReadRequestCntCallback callback) {
		return async_getUnReadRequestCnt(p0, callback, 6000, true);
	}

	/**
	 * p0 is packed as a string array. ret0 receives a single string from the reply.
	 */
	public int getUserDetailInfos(ArrayList<String> p0, StringHolder ret0) {
		return getUserDetailInfos(p0, ret0, 6000, true);
	}

	public boolean async_getUserDetailInfos(ArrayList<String> p0, GetUserDetailInfosCallback callback) {
		return async_getUserDetailInfos(p0, callback, 6000, true);
	}

	/**
	 * ret0 is set only when the reply decodes past the status. Otherwise it keeps whatever value
	 * the caller left in it.
	 */
	public int isHaveFriend(String p0, BooleanHolder ret0) {
		return isHaveFriend(p0, ret0, 10000, true);
	}

	public boolean async_isHaveFriend(String p0, IsHaveFriendCallback callback) {
		return async_isHaveFriend(p0, callback, 10000, true);
	}

	/**
	 * p1 is sent as a varint between the two strings. The reply yields one varint into ret0.
	 */
	public int modifyFriendCustomField(String p0, int p1, String p2, LongHolder ret0) {
		return modifyFriendCustomField(p0, p1, p2, ret0, 10000, true);
	}

	public boolean async_modifyFriendCustomField(String p0, int p1, String p2, ModifyFriendCustomFieldCallback callback) {
		return async_modifyFriendCustomField(p0, p1, p2, callback, 10000, true);
	}

	public int modifyFriendDescription(String p0, String p1, LongHolder ret0) {
		return modifyFriendDescription(p0, p1, ret0, 10000, true);
	}

	public boolean async_modifyFriendDescription(String p0, String p1, ModifyFriendDescriptionCallback callback) {
		return async_modifyFriendDescription(p0, p1, callback, 10000, true);
	}

	public int modifyFriendMobile(String p0, String p1, LongHolder ret0) {
		return modifyFriendMobile(p0, p1, ret0, 10000, true);
	}

	public boolean async_modifyFriendMobile(String p0, String p1, ModifyFriendMobileCallback callback) {
		return async_modifyFriendMobile(p0, p1, callback, 10000, true);
	}

	public int modifyFriendNoteName(String p0, String p1, LongHolder ret0) {
		return modifyFriendNoteName(p0, p1, ret0, 10000, true);
	}

	public boolean async_modifyFriendNoteName(String p0, String p1, ModifyFriendNoteNameCallback callback) {
		return async_modifyFriendNoteName(p0, p1, callback, 10000, true);
	}

	/**
	 * No timeout default is needed because notify takes none. The boolean is the only outcome,
	 * since no reply is decoded.
	 */
	public boolean notifyModify(int p0, String p1) {
		return notifyModify(p0, p1, true);
	}

	/**
	 * Sends a request with no fields and returns only the decoded status.
	 */
	public int readAllRequest() {
		return readAllRequest(10000, true);
	}

	public boolean async_readAllRequest(ReadAllRequestCallback callback) {
		return async_readAllRequest(callback, 10000, true);
	}

	public int removeFriend(String p0, LongHolder ret0) {
		return removeFriend(p0, ret0, 10000, true);
	}

	public boolean async_removeFriend(String p0, RemoveFriendCallback callback) {
		return async_removeFriend(p0, callback, 10000, true);
	}

	/**
	 * Three holders receive a string and two booleans, in that order, from the reply.
	 */
	public int searchMobile(String p0, StringHolder ret0, BooleanHolder ret1, BooleanHolder ret2) {
		return searchMobile(p0, ret0, ret1, ret2, 6000, true);
	}

	public boolean async_searchMobile(String p0, SearchMobileCallback callback) {
		return async_searchMobile(p0, callback, 6000, true);
	}

	/**
	 * p1 travels as a single flag byte after the string p0.
	 */
	public int setFriendStar(String p0, boolean p1, LongHolder ret0) {
		return setFriendStar(p0, p1, ret0, 10000, true);
	}

	public boolean async_setFriendStar(String p0, boolean p1, SetFriendStarCallback callback) {
		return async_setFriendStar(p0, p1, callback, 10000, true);
	}

	/**
	 * A nonzero transport code is returned as-is. Otherwise the first varint of the reply is the
	 * service status, and one varint field with tag 2 follows into ret0. If that field is missing
	 * or mistyped, the status is replaced by -90006 only when it was 0. For example, status 3 with
	 * a truncated body still returns 3.
	 */
	public static int __unpackAcceptFriend(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		// If even the status varint can't be read, the method fails with -90006 and no holder is
		// touched.
		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			// At least one byte, the tag of the single return field, must remain after the status.
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		// A decode error never hides a nonzero status from the service. It only turns a success
		// into -90006.
		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * The reply is only a status varint, decoded inline from invokeResult.data without a
	 * ProtoCodec. Each byte contributes seven low bits, least significant group first, and
	 * decoding stops at the first byte whose top bit is clear. For bytes 0x96 0x01 the sum is 0x16
	 * + (1 << 7) = 150, which is returned.
	 */
	public static int __unpackAddFriend(ResponseData invokeResult) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int errCode = 0;

		try {
			long result = 0;
			byte[] buffer = invokeResult.data;
			int size = buffer.length;
			int pos = 0;
			int shift = 0;

			while (true) {
				// Running out of bytes before a terminating byte, including an empty reply, raises
				// PACK_LENGTH_ERROR, and the catch below turns it into -90006.
				if (pos >= size) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}

				byte peek = buffer[pos];
				pos++;

				long rawint = peek;
				// The top bit of each byte marks that another byte follows. The remaining seven
				// bits are shifted into place by the group index times 7.
				byte hasMore = (byte)(peek & 0x80);
				if (hasMore == 0) {
					result += (rawint << shift);
					break;
				}

				result += ((long)(peek & 0x7F)) << shift;
				shift += 7;
			}
			if (errCode == 0) {
				// The accumulated long is narrowed to int to become the returned status.
				errCode = (int)result;
			}
		} catch (PackException e) {
			errCode = -90006;
		}

		return errCode;
	}

	/**
	 * Decodes the same status-only reply as __unpackAddFriend. A single byte 0x05 gives status 5,
	 * and an empty reply gives -90006.
	 */
	public static int __unpackAddFriendBatch(ResponseData invokeResult) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int errCode = 0;

		try {
			long result = 0;
			byte[] buffer = invokeResult.data;
			int size = buffer.length;
			int pos = 0;
			int shift = 0;

			while (true) {
				if (pos >= size) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}

				byte peek = buffer[pos];
				pos++;

				long rawint = peek;
				byte hasMore = (byte)(peek & 0x80);
				if (hasMore == 0) {
					result += (rawint << shift);
					break;
				}

				result += ((long)(peek & 0x7F)) << shift;
				shift += 7;
			}
			if (errCode == 0) {
				errCode = (int)result;
			}
		} catch (PackException e) {
			errCode = -90006;
		}

		return errCode;
	}

	/**
	 * Status-only decoding, identical to __unpackAddFriend. The varint in the reply is the whole
	 * result.
	 */
	public static int __unpackDelRequestData(ResponseData invokeResult) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int errCode = 0;

		try {
			long result = 0;
			byte[] buffer = invokeResult.data;
			int size = buffer.length;
			int pos = 0;
			int shift = 0;

			while (true) {
				if (pos >= size) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}

				byte peek = buffer[pos];
				pos++;

				long rawint = peek;
				byte hasMore = (byte)(peek & 0x80);
				if (hasMore == 0) {
					result += (rawint << shift);
					break;
				}

				result += ((long)(peek & 0x7F)) << shift;
				shift += 7;
			}
			if (errCode == 0) {
				errCode = (int)result;
			}
		} catch (PackException e) {
			errCode = -90006;
		}

		return errCode;
	}

	/**
	 * After the status, the reply holds, in order: an array of FriendInfo (tag 4), an array of
	 * UnfiendInfo (tag 4), a varint (tag 2) into ret2, and a bool (tag 1) into ret3. Each element
	 * decodes itself from the shared codec, so the read position after the first loop is where the
	 * second array begins.
	 */
	public static int __unpackGetFriendData(ResponseData invokeResult, ArrayList<FriendInfo> ret0, ArrayList<UnfiendInfo> ret1, LongHolder ret2, BooleanHolder ret3) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			int arraySize;
			int i;
			// Four fields each need at least a tag byte, so fewer than four remaining bytes fails
			// before anything is read.
			if (codec.getByte() < 4) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// The element count is read as a varint and narrowed to int. A count that is negative
			// after narrowing, or above 10485760, is rejected before ensureCapacity can reserve
			// space for it.
			arraySize = (int)codec.getLong();
			if (arraySize > 10485760 || arraySize < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			ret0.ensureCapacity(arraySize);
			for (i = 0; i < arraySize; ++i) {
				FriendInfo value;
				value = new FriendInfo();
				value.unpackData(codec);
				// Elements are appended one by one. If decoding fails partway, the entries already
				// decoded remain in ret0.
				ret0.add(value);
			}
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			arraySize = (int)codec.getLong();
			if (arraySize > 10485760 || arraySize < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			ret1.ensureCapacity(arraySize);
			for (i = 0; i < arraySize; ++i) {
				UnfiendInfo value;
				value = new UnfiendInfo();
				value.unpackData(codec);
				// Same bound and append rules as the first array. A failure here leaves ret0 fully
				// filled and ret1 partly filled.
				ret1.add(value);
			}
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret2.value = codec.getLong();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret3.value = codec.readBoolean();
		} catch (PackException e) {
			errCode = -90006;
		}

		// As in every decoder here, the -90006 from a body error only replaces a zero status.
		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Same layout as __unpackGetFriendData, except the first array holds FriendRequestInfo records
	 * and the second holds plain strings.
	 */
	public static int __unpackGetRequestData(ResponseData invokeResult, ArrayList<FriendRequestInfo> ret0, ArrayList<String> ret1, LongHolder ret2, BooleanHolder ret3) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			int arraySize;
			int i;
			if (codec.getByte() < 4) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			arraySize = (int)codec.getLong();
			if (arraySize > 10485760 || arraySize < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			ret0.ensureCapacity(arraySize);
			for (i = 0; i < arraySize; ++i) {
				FriendRequestInfo value;
				value = new FriendRequestInfo();
				value.unpackData(codec);
				ret0.add(value);
			}
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			arraySize = (int)codec.getLong();
			if (arraySize > 10485760 || arraySize < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			ret1.ensureCapacity(arraySize);
			for (i = 0; i < arraySize; ++i) {
				// Each string element is read straight from the codec. Its count was bounded the
				// same way as the first array's.
				ret1.add(codec.getString());
			}
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret2.value = codec.getLong();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret3.value = codec.readBoolean();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * After the status it reads, each behind its own tag check: a varint into ret0, a second
	 * varint narrowed to int into ret1, and a bool into ret2. With three fields, at least three
	 * bytes must remain.
	 */
	public static int __unpackGetUnReadRequestCnt(ResponseData invokeResult, LongHolder ret0, IntHolder ret1, BooleanHolder ret2) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 3) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// Narrowed with a plain cast, so a decoded value above the int range wraps rather than
			// failing.
			ret1.value = (int)codec.getLong();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret2.value = codec.readBoolean();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * One string field (tag 3) follows the status and goes into ret0 whole. Any failure leaves
	 * ret0 unassigned and yields -90006 when the status was 0.
	 */
	public static int __unpackGetUserDetailInfos(ResponseData invokeResult, StringHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getString();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * One bool (tag 1) follows the status. A varint or string in that position fails the type
	 * check rather than being converted.
	 */
	public static int __unpackIsHaveFriend(ResponseData invokeResult, BooleanHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.readBoolean();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Same shape as __unpackAcceptFriend: the status, then one tag-2 varint into ret0.
	 */
	public static int __unpackModifyFriendCustomField(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Status followed by one tag-2 varint into ret0, with the same error precedence as the other
	 * single-field decoders.
	 */
	public static int __unpackModifyFriendDescription(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Status followed by one tag-2 varint into ret0. A body error only matters when the status is
	 * 0.
	 */
	public static int __unpackModifyFriendMobile(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Status followed by one tag-2 varint into ret0, decoded exactly like
	 * __unpackModifyFriendMobile.
	 */
	public static int __unpackModifyFriendNoteName(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Status-only decoding, identical to __unpackAddFriend. It pairs with a request that carries
	 * no fields.
	 */
	public static int __unpackReadAllRequest(ResponseData invokeResult) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int errCode = 0;

		try {
			long result = 0;
			byte[] buffer = invokeResult.data;
			int size = buffer.length;
			int pos = 0;
			int shift = 0;

			while (true) {
				if (pos >= size) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}

				byte peek = buffer[pos];
				pos++;

				long rawint = peek;
				byte hasMore = (byte)(peek & 0x80);
				if (hasMore == 0) {
					result += (rawint << shift);
					break;
				}

				result += ((long)(peek & 0x7F)) << shift;
				shift += 7;
			}
			if (errCode == 0) {
				errCode = (int)result;
			}
		} catch (PackException e) {
			errCode = -90006;
		}

		return errCode;
	}

	/**
	 * Status followed by one tag-2 varint into ret0.
	 */
	public static int __unpackRemoveFriend(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Reads a string then two bools, each checked by tag. Holders are written as each field is
	 * read, so ret0 may already be set when a later bool fails.
	 */
	public static int __unpackSearchMobile(ResponseData invokeResult, StringHolder ret0, BooleanHolder ret1, BooleanHolder ret2) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 3) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getString();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret1.value = codec.readBoolean();
			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 1)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret2.value = codec.readBoolean();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Status followed by one tag-2 varint into ret0, even though the request carried a boolean.
	 */
	public static int __unpackSetFriendStar(ResponseData invokeResult, LongHolder ret0) {
		if (invokeResult.code != 0) {
			return invokeResult.code;
		}

		int result;

		ProtoCodec codec = new ProtoCodec();

		codec.setBuffer(invokeResult.data);

		try {
			result = (int)codec.getLong();
		} catch (PackException e) {
			return -90006;
		}

		int errCode = 0;

		try {
			byte type;
			if (codec.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			type  = codec.readFieldType().type;
			if (!ProtoCodec.matchType(type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			ret0.value = codec.getLong();
		} catch (PackException e) {
			errCode = -90006;
		}

		if (result == 0) {
			result = errCode;
		}

		return result;
	}

	/**
	 * Packs the arguments, invokes synchronously under the service name "FriendCenter", and
	 * decodes the reply. The async form sends the same name and payload and differs only in how
	 * the reply is handled.
	 */
	public int acceptFriend(String p0, String p1, String p2, String p3, String p4, LongHolder ret0, int timeout, boolean flag) {
		return __unpackAcceptFriend(invoke("FriendCenter", "acceptFriend", __packAcceptFriend(p0, p1, p2, p3, p4), timeout, flag), ret0);
	}

	public boolean async_acceptFriend(String p0, String p1, String p2, String p3, String p4, AcceptFriendCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "acceptFriend", __packAcceptFriend(p0, p1, p2, p3, p4), callback, timeout, flag);
	}

	/**
	 * The packed request drops trailing empty optional strings, so the server sees a variable
	 * field count.
	 */
	public int addFriend(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, int timeout, boolean flag) {
		return __unpackAddFriend(invoke("FriendCenter", "addFriend", __packAddFriend(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10), timeout, flag));
	}

	public boolean async_addFriend(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, AddFriendCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "addFriend", __packAddFriend(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10), callback, timeout, flag);
	}

	/**
	 * The FriendAddInfo list is packed before the call. Changing the list while this runs could
	 * make the sizes counted differ from the bytes written.
	 */
	public int addFriendBatch(ArrayList<FriendAddInfo> p0, String p1, String p2, String p3, String p4, int timeout, boolean flag) {
		return __unpackAddFriendBatch(invoke("FriendCenter", "addFriendBatch", __packAddFriendBatch(p0, p1, p2, p3, p4), timeout, flag));
	}

	public boolean async_addFriendBatch(ArrayList<FriendAddInfo> p0, String p1, String p2, String p3, String p4, AddFriendBatchCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "addFriendBatch", __packAddFriendBatch(p0, p1, p2, p3, p4), callback, timeout, flag);
	}

	/**
	 * Blocking call with a single-string request and a status-only reply.
	 */
	public int delRequestData(String p0, int timeout, boolean flag) {
		return __unpackDelRequestData(invoke("FriendCenter", "delRequestData", __packDelRequestData(p0), timeout, flag));
	}

	public boolean async_delRequestData(String p0, DelRequestDataCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "delRequestData", __packDelRequestData(p0), callback, timeout, flag);
	}

	/**
	 * The four holders are filled only by __unpackGetFriendData. The async form has no holders
	 * because the reply reaches the callback instead.
	 */
	public int getFriendData(long p0, ArrayList<FriendInfo> ret0, ArrayList<UnfiendInfo> ret1, LongHolder ret2, BooleanHolder ret3, int timeout, boolean flag) {
		return __unpackGetFriendData(invoke("FriendCenter", "getFriendData", __packGetFriendData(p0), timeout, flag), ret0, ret1, ret2, ret3);
	}

	public boolean async_getFriendData(long p0, GetFriendDataCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "getFriendData", __packGetFriendData(p0), callback, timeout, flag);
	}

	/**
	 * A zero p0 is omitted from the request entirely, unlike getFriendData, which always sends it.
	 */
	public int getRequestData(long p0, ArrayList<FriendRequestInfo> ret0, ArrayList<String> ret1, LongHolder ret2, BooleanHolder ret3, int timeout, boolean flag) {
		return __unpackGetRequestData(invoke("FriendCenter", "getRequestData", __packGetRequestData(p0), timeout, flag), ret0, ret1, ret2, ret3);
	}

	public boolean async_getRequestData(long p0, GetRequestDataCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "getRequestData", __packGetRequestData(p0), callback, timeout, flag);
	}

	/**
	 * Like getRequestData, a zero p0 produces an empty request body.
	 */
	public int getUnReadRequestCnt(long p0, LongHolder ret0, IntHolder ret1, BooleanHolder ret2, int timeout, boolean flag) {
		return __unpackGetUnReadRequestCnt(invoke("FriendCenter", "getUnReadRequestCnt", __packGetUnReadRequestCnt(p0), timeout, flag), ret0, ret1, ret2);
	}

	public boolean async_getUnReadRequestCnt(long p0, GetUnReadRequestCntCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "getUnReadRequestCnt", __packGetUnReadRequestCnt(p0), callback, timeout, flag);
	}

	/**
	 * The string list becomes one array field. A null list is sent as an empty array.
	 */
	public int getUserDetailInfos(ArrayList<String> p0, StringHolder ret0, int timeout, boolean flag) {
		return __unpackGetUserDetailInfos(invoke("FriendCenter", "getUserDetailInfos", __packGetUserDetailInfos(p0), timeout, flag), ret0);
	}

	public boolean async_getUserDetailInfos(ArrayList<String> p0, GetUserDetailInfosCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "getUserDetailInfos", __packGetUserDetailInfos(p0), callback, timeout, flag);
	}

	/**
	 * Single-string request, with a single-bool reply decoded into ret0.
	 */
	public int isHaveFriend(String p0, BooleanHolder ret0, int timeout, boolean flag) {
		return __unpackIsHaveFriend(invoke("FriendCenter", "isHaveFriend", __packIsHaveFriend(p0), timeout, flag), ret0);
	}

	public boolean async_isHaveFriend(String p0, IsHaveFriendCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "isHaveFriend", __packIsHaveFriend(p0), callback, timeout, flag);
	}

	/**
	 * The request has three required fields and no trimming.
	 */
	public int modifyFriendCustomField(String p0, int p1, String p2, LongHolder ret0, int timeout, boolean flag) {
		return __unpackModifyFriendCustomField(invoke("FriendCenter", "modifyFriendCustomField", __packModifyFriendCustomField(p0, p1, p2), timeout, flag), ret0);
	}

	public boolean async_modifyFriendCustomField(String p0, int p1, String p2, ModifyFriendCustomFieldCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "modifyFriendCustomField", __packModifyFriendCustomField(p0, p1, p2), callback, timeout, flag);
	}

	/**
	 * Two required strings, both sent even when empty.
	 */
	public int modifyFriendDescription(String p0, String p1, LongHolder ret0, int timeout, boolean flag) {
		return __unpackModifyFriendDescription(invoke("FriendCenter", "modifyFriendDescription", __packModifyFriendDescription(p0, p1), timeout, flag), ret0);
	}

	public boolean async_modifyFriendDescription(String p0, String p1, ModifyFriendDescriptionCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "modifyFriendDescription", __packModifyFriendDescription(p0, p1), callback, timeout, flag);
	}

	/**
	 * Two required strings, both sent even when empty.
	 */
	public int modifyFriendMobile(String p0, String p1, LongHolder ret0, int timeout, boolean flag) {
		return __unpackModifyFriendMobile(invoke("FriendCenter", "modifyFriendMobile", __packModifyFriendMobile(p0, p1), timeout, flag), ret0);
	}

	public boolean async_modifyFriendMobile(String p0, String p1, ModifyFriendMobileCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "modifyFriendMobile", __packModifyFriendMobile(p0, p1), callback, timeout, flag);
	}

	/**
	 * Two required strings, both sent even when empty.
	 */
	public int modifyFriendNoteName(String p0, String p1, LongHolder ret0, int timeout, boolean flag) {
		return __unpackModifyFriendNoteName(invoke("FriendCenter", "modifyFriendNoteName", __packModifyFriendNoteName(p0, p1), timeout, flag), ret0);
	}

	public boolean async_modifyFriendNoteName(String p0, String p1, ModifyFriendNoteNameCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "modifyFriendNoteName", __packModifyFriendNoteName(p0, p1), callback, timeout, flag);
	}

	/**
	 * The request is packed like the others but sent with notify, which takes no timeout, and no
	 * reply is unpacked.
	 */
	public boolean notifyModify(int p0, String p1, boolean flag) {
		return notify("FriendCenter", "notifyModify", __packNotifyModify(p0, p1), flag);
	}

	/**
	 * The body is the single byte 0 from __packReadAllRequest.
	 */
	public int readAllRequest(int timeout, boolean flag) {
		return __unpackReadAllRequest(invoke("FriendCenter", "readAllRequest", __packReadAllRequest(), timeout, flag));
	}

	public boolean async_readAllRequest(ReadAllRequestCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "readAllRequest", __packReadAllRequest(), callback, timeout, flag);
	}

	/**
	 * Single-string request, with a one-varint reply into ret0.
	 */
	public int removeFriend(String p0, LongHolder ret0, int timeout, boolean flag) {
		return __unpackRemoveFriend(invoke("FriendCenter", "removeFriend", __packRemoveFriend(p0), timeout, flag), ret0);
	}

	public boolean async_removeFriend(String p0, RemoveFriendCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "removeFriend", __packRemoveFriend(p0), callback, timeout, flag);
	}

	/**
	 * Single-string request, with a string and two booleans in the reply.
	 */
	public int searchMobile(String p0, StringHolder ret0, BooleanHolder ret1, BooleanHolder ret2, int timeout, boolean flag) {
		return __unpackSearchMobile(invoke("FriendCenter", "searchMobile", __packSearchMobile(p0), timeout, flag), ret0, ret1, ret2);
	}

	public boolean async_searchMobile(String p0, SearchMobileCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "searchMobile", __packSearchMobile(p0), callback, timeout, flag);
	}

	/**
	 * The boolean is sent as a one-byte flag after p0.
	 */
	public int setFriendStar(String p0, boolean p1, LongHolder ret0, int timeout, boolean flag) {
		return __unpackSetFriendStar(invoke("FriendCenter", "setFriendStar", __packSetFriendStar(p0, p1), timeout, flag), ret0);
	}

	public boolean async_setFriendStar(String p0, boolean p1, SetFriendStarCallback callback, int timeout, boolean flag) {
		return asyncCall("FriendCenter", "setFriendStar", __packSetFriendStar(p0, p1), callback, timeout, flag);
	}

	/**
	 * Builds the request in two passes: first the exact byte length from the field sizes, then the
	 * writes. The two passes must cover the same fields, or the buffer ends up too short or with
	 * unwritten bytes. p0 to p2 are always sent, and p3 and p4 are optional.
	 */
	public static byte[] __packAcceptFriend(String p0, String p1, String p2, String p3, String p4) {
		ProtoCodec codec = new ProtoCodec();

		// trailing empty optional fields are left out
		byte fieldCnt = 5;
		// p3 is dropped only when p4 is also empty. With p4 and p3 both empty the count is 3. With
		// p4 empty and p3 non-empty it is 4. With p4 non-empty it stays 5 even if p3 is empty.
		if (("".equals(p4))) {
			fieldCnt-- ;
			if (("".equals(p3))) {
				fieldCnt-- ;
			}
		}

		byte[] buffer;

		// The 4 is one count byte plus one tag byte for each of the three required strings. Each
		// optional string that is present adds its own tag byte below.
		int bufferLen = 4 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.sizeOfString(p1)
			+ ProtoCodec.sizeOfString(p2);
		if (fieldCnt != 3) {
			bufferLen += 1;
			bufferLen += ProtoCodec.sizeOfString(p3);

			if (fieldCnt != 4) {
				bufferLen += 1;
				bufferLen += ProtoCodec.sizeOfString(p4);

			}
		}

		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		// Fields after p0 are written as a tag byte 3 followed by the string, in argument order.
		codec.putByte((byte) 3);
		codec.putString(p1);
		codec.putByte((byte) 3);
		codec.putString(p2);
		// These checks mirror the length calculation, so an optional field is written exactly when
		// its bytes were counted.
		if (fieldCnt != 3) {
			codec.putByte((byte) 3);
			codec.putString(p3);
			if (fieldCnt != 4) {
				codec.putByte((byte) 3);
				codec.putString(p4);
			}
		}

		return buffer;
	}

	/**
	 * Eight required strings, p0 to p7, are always sent. p10, p9 and p8 are then dropped from the
	 * end while empty. For example, p10 and p9 empty with p8 non-empty gives a count of 9 and
	 * omits only p9 and p10.
	 */
	public static byte[] __packAddFriend(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10) {
		ProtoCodec codec = new ProtoCodec();

		// trailing empty optional fields are left out
		byte fieldCnt = 11;
		if (("".equals(p10))) {
			fieldCnt-- ;
			if (("".equals(p9))) {
				fieldCnt-- ;
				if (("".equals(p8))) {
					fieldCnt-- ;
				}
			}
		}

		byte[] buffer;

		// The 9 is the count byte plus eight tag bytes for the required strings.
		int bufferLen = 9 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.sizeOfString(p1)
			+ ProtoCodec.sizeOfString(p2)
			+ ProtoCodec.sizeOfString(p3)
			+ ProtoCodec.sizeOfString(p4)
			+ ProtoCodec.sizeOfString(p5)
			+ ProtoCodec.sizeOfString(p6)
			+ ProtoCodec.sizeOfString(p7);
		if (fieldCnt != 8) {
			bufferLen += 1;
			bufferLen += ProtoCodec.sizeOfString(p8);

			if (fieldCnt != 9) {
				bufferLen += 1;
				bufferLen += ProtoCodec.sizeOfString(p9);

				if (fieldCnt != 10) {
					bufferLen += 1;
					bufferLen += ProtoCodec.sizeOfString(p10);

				}
			}
		}

		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 3);
		codec.putString(p1);
		codec.putByte((byte) 3);
		codec.putString(p2);
		codec.putByte((byte) 3);
		codec.putString(p3);
		codec.putByte((byte) 3);
		codec.putString(p4);
		codec.putByte((byte) 3);
		codec.putString(p5);
		codec.putByte((byte) 3);
		codec.putString(p6);
		codec.putByte((byte) 3);
		codec.putString(p7);
		// These nested checks mirror the length calculation field for field. Adding an optional
		// field means extending both places.
		if (fieldCnt != 8) {
			codec.putByte((byte) 3);
			codec.putString(p8);
			if (fieldCnt != 9) {
				codec.putByte((byte) 3);
				codec.putString(p9);
				if (fieldCnt != 10) {
					codec.putByte((byte) 3);
					codec.putString(p10);
				}
			}
		}

		return buffer;
	}

	/**
	 * The first field is an array of FriendAddInfo. It is written as tag 4, element type 6, a
	 * varint count, and each element's own packed bytes. p1 and p2 are required strings, and p3
	 * and p4 are dropped from the end while empty.
	 */
	public static byte[] __packAddFriendBatch(ArrayList<FriendAddInfo> p0, String p1, String p2, String p3, String p4) {
		ProtoCodec codec = new ProtoCodec();

		// trailing empty optional fields are left out
		byte fieldCnt = 5;
		if (("".equals(p4))) {
			fieldCnt-- ;
			if (("".equals(p3))) {
				fieldCnt-- ;
			}
		}

		byte[] buffer;

		// The 5 is the count byte, the array tag, the element-type byte, and one tag each for p1
		// and p2. The count varint and the element bodies are added next.
		int bufferLen = 5 // count, tag and element type bytes
			+ ProtoCodec.sizeOfString(p1)
			+ ProtoCodec.sizeOfString(p2);
		if (p0 == null) {
			// a missing list is written as an empty one
			bufferLen += 1;
		} else {
			bufferLen += ProtoCodec.varintSize(p0.size());
			for (int i = 0; i < p0.size(); ++i) {
				// Each element's size() has to agree with what its packData writes, since the
				// buffer is allocated once at this total.
				bufferLen += p0.get(i).size();
			}
		}
		if (fieldCnt != 3) {
			bufferLen += 1;
			bufferLen += ProtoCodec.sizeOfString(p3);

			if (fieldCnt != 4) {
				bufferLen += 1;
				bufferLen += ProtoCodec.sizeOfString(p4);

			}
		}

		buffer = new byte[bufferLen];

		// This request opens with the array rather than a string, so it writes the header, count
		// and array prefix directly.
		codec.setBuffer(buffer);
		codec.putByte(fieldCnt);
		codec.putByte((byte) 4);
		codec.putByte((byte) 6);
		// The null case writes a single zero count byte, matching the one byte added to bufferLen.
		if (p0 == null) {
			codec.putByte((byte) 0);
		} else {
			codec.putLong(p0.size());
			for (int i = 0; i < p0.size(); ++i) {
				p0.get(i).packData(codec);
			}
		}
		codec.putByte((byte) 3);
		codec.putString(p1);
		codec.putByte((byte) 3);
		codec.putString(p2);
		if (fieldCnt != 3) {
			codec.putByte((byte) 3);
			codec.putString(p3);
			if (fieldCnt != 4) {
				codec.putByte((byte) 3);
				codec.putString(p4);
			}
		}

		return buffer;
	}

	/**
	 * One required string. The length is the count byte, its tag byte and the string's encoded
	 * size.
	 */
	public static byte[] __packDelRequestData(String p0) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 1;

		byte[] buffer;

		int bufferLen = 2 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);

		return buffer;
	}

	/**
	 * Writes the bytes by hand: field count 1, tag 2, then p0 as an unsigned varint. For p0 = 300
	 * the buffer is 1, 2, 0xAC, 0x02, since 300 & 0x7F = 44 (with the continuation bit added) and
	 * 300 >>> 7 = 2. Zero is still sent, as a single 0 byte after the tag.
	 */
	public static byte[] __packGetFriendData(long p0) {
		byte[] buffer = new byte[ProtoCodec.varintSize(p0) + 2];
		int pos = 0;
		buffer[pos++] = 1;
		buffer[pos++] = 2;
		// unsigned varint, seven bits per byte
		while (true) {
			byte b = (byte) (p0 & 0x7F);
			// Unsigned shift, so every bit of a negative value is emitted. With a signed shift,
			// the p0 <= 0 test would stop after the first byte.
			p0 >>>= 7;
			if (p0 > 0) {
				b |= 0x80;
			}
			buffer[pos++] = b;
			// The loop ends once no bits remain. The buffer length comes from
			// ProtoCodec.varintSize, so the two must agree on the byte count.
			if (p0 <= 0) {
				return buffer;
			}
		}
	}

	/**
	 * Unlike __packGetFriendData, a zero p0 is omitted, and the request is then the single byte 0.
	 * Otherwise it is 1, tag 2, then the varint; for example, p0 = 5 gives 1, 2, 5.
	 */
	public static byte[] __packGetRequestData(long p0) {
		// a zero value is left out
		byte fieldCnt = (byte) (p0 == 0 ? 0 : 1);

		byte[] buffer = new byte[fieldCnt == 0 ? 1 : ProtoCodec.varintSize(p0) + 2];
		int pos = 0;
		buffer[pos++] = fieldCnt;
		if (fieldCnt != 0) {
			buffer[pos++] = 2;
			// unsigned varint, seven bits per byte
			while (true) {
				byte b = (byte) (p0 & 0x7F);
				p0 >>>= 7;
				if (p0 > 0) {
					b |= 0x80;
				}
				buffer[pos++] = b;
				if (p0 <= 0) {
					return buffer;
				}
			}
		}

		// Reached only when fieldCnt is 0, because the nonzero path returns from inside the loop.
		return buffer;
	}

	/**
	 * Encodes exactly like __packGetRequestData. Zero gives the one-byte body 0, and any other
	 * value gives count 1, tag 2 and the varint.
	 */
	public static byte[] __packGetUnReadRequestCnt(long p0) {
		// a zero value is left out
		byte fieldCnt = (byte) (p0 == 0 ? 0 : 1);

		byte[] buffer = new byte[fieldCnt == 0 ? 1 : ProtoCodec.varintSize(p0) + 2];
		int pos = 0;
		buffer[pos++] = fieldCnt;
		if (fieldCnt != 0) {
			buffer[pos++] = 2;
			// unsigned varint, seven bits per byte
			while (true) {
				byte b = (byte) (p0 & 0x7F);
				p0 >>>= 7;
				if (p0 > 0) {
					b |= 0x80;
				}
				buffer[pos++] = b;
				if (p0 <= 0) {
					return buffer;
				}
			}
		}

		return buffer;
	}

	/**
	 * A single array field of strings: count 1, tag 4, element type 3, a varint element count,
	 * then each string. A null list is sent as a zero count.
	 */
	public static byte[] __packGetUserDetailInfos(ArrayList<String> p0) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 1;

		byte[] buffer;

		int bufferLen = 3; // count, tag and element type bytes
		if (p0 == null) {
			// a missing list is written as an empty one
			bufferLen += 1;
		} else {
			bufferLen += ProtoCodec.varintSize(p0.size());
			for (int i = 0; i < p0.size(); ++i) {
				// Each string's encoded size is summed, so the single allocation holds all of them
				// after the count varint.
				bufferLen += ProtoCodec.sizeOfString(p0.get(i));
			}
		}
		buffer = new byte[bufferLen];

		codec.setBuffer(buffer);
		codec.putByte(fieldCnt);
		codec.putByte((byte) 4);
		codec.putByte((byte) 3);
		if (p0 == null) {
			codec.putByte((byte) 0);
		} else {
			codec.putLong(p0.size());
			for (int i = 0; i < p0.size(); ++i) {
				codec.putString(p0.get(i));
			}
		}

		return buffer;
	}

	/**
	 * One required string, laid out the same as __packDelRequestData.
	 */
	public static byte[] __packIsHaveFriend(String p0) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 1;

		byte[] buffer;

		int bufferLen = 2 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);

		return buffer;
	}

	/**
	 * Three required fields and no trimming: string p0, then varint p1 under tag 2, then string
	 * p2. The 4 in bufferLen is the count byte plus three tags.
	 */
	public static byte[] __packModifyFriendCustomField(String p0, int p1, String p2) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 3;

		byte[] buffer;

		int bufferLen = 4 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.varintSize(p1)
			+ ProtoCodec.sizeOfString(p2);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 2);
		codec.putLong(p1);
		codec.putByte((byte) 3);
		codec.putString(p2);

		return buffer;
	}

	/**
	 * Two required strings, both always sent even when empty. The 3 is the count byte plus two
	 * tags.
	 */
	public static byte[] __packModifyFriendDescription(String p0, String p1) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 2;

		byte[] buffer;

		int bufferLen = 3 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.sizeOfString(p1);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 3);
		codec.putString(p1);

		return buffer;
	}

	/**
	 * Same layout as __packModifyFriendDescription: two strings, each with a tag byte.
	 */
	public static byte[] __packModifyFriendMobile(String p0, String p1) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 2;

		byte[] buffer;

		int bufferLen = 3 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.sizeOfString(p1);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 3);
		codec.putString(p1);

		return buffer;
	}

	/**
	 * Same two-string layout. The length passes and the writes must stay in step.
	 */
	public static byte[] __packModifyFriendNoteName(String p0, String p1) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 2;

		byte[] buffer;

		int bufferLen = 3 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0)
			+ ProtoCodec.sizeOfString(p1);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 3);
		codec.putString(p1);

		return buffer;
	}

	/**
	 * Starts with the varint field rather than a string, so it writes the header, count and tag 2
	 * itself. p0 is followed by p1 under tag 3.
	 */
	public static byte[] __packNotifyModify(int p0, String p1) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 2;

		byte[] buffer;

		int bufferLen = 3 // count and tag bytes
			+ ProtoCodec.varintSize(p0)
			+ ProtoCodec.sizeOfString(p1);
		buffer = new byte[bufferLen];

		codec.setBuffer(buffer);
		codec.putByte(fieldCnt);
		codec.putByte((byte) 2);
		codec.putLong(p0);
		codec.putByte((byte) 3);
		codec.putString(p1);

		return buffer;
	}

	/**
	 * Takes no arguments. The one-byte body matches the zero case of __packGetRequestData.
	 */
	public static byte[] __packReadAllRequest() {
		// only the field count, which is zero
		return new byte[]{0};
	}

	/**
	 * One required string with a count byte and a tag byte in front.
	 */
	public static byte[] __packRemoveFriend(String p0) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 1;

		byte[] buffer;

		int bufferLen = 2 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);

		return buffer;
	}

	/**
	 * One required string, laid out the same as __packRemoveFriend.
	 */
	public static byte[] __packSearchMobile(String p0) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 1;

		byte[] buffer;

		int bufferLen = 2 // count and tag bytes
			+ ProtoCodec.sizeOfString(p0);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);

		return buffer;
	}

	/**
	 * p0 is sent as a string, then tag 1 and one byte, 1 or 0, for p1. The flag needs no size
	 * lookup because it is always exactly one byte, already counted in the 4.
	 */
	public static byte[] __packSetFriendStar(String p0, boolean p1) {
		ProtoCodec codec = new ProtoCodec();

		byte fieldCnt = 2;

		byte[] buffer;

		int bufferLen = 4 // count, tag and flag bytes
			+ ProtoCodec.sizeOfString(p0);
		buffer = new byte[bufferLen];

		k1_2.d(codec, buffer, fieldCnt
								, (byte) 3, p0);
		codec.putByte((byte) 1);
		// Only true gives 1. The receiver sees a single byte rather than a varint.
		codec.putByte((byte)((p1 == true)? 1 : 0));

		return buffer;
	}

}
