/*
 * Client for the remote CustomerServiceKF service, with four calls. getCustomerChatList fetches
 * chat entries with their last messages for a bid, getBusinessMsgs pages through a chat's
 * messages, sendMsgToUser sends content and extra bytes, and clearUnreadCount clears a chat's
 * unread count. Every call packs its arguments with a static __pack method. It then either blocks
 * on invoke and decodes the reply into lists and holders supplied by the caller, or hands a
 * callback to asyncCall, whose __process runs the same static __unpack method. Decoders read the
 * service code first and then fill outputs field by field, so a reply that fails partway can leave
 * outputs partly filled.
 */
package com.belrebex.protocol.customerservice;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;
import com.belrebex.protocol.customerservicestruct.ChatInfo;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

import response.ResponseData;

public class CustomerServiceKFClient extends AaceHandler {
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CustomerServiceKFClient uniqInstance = null;

	/**
	 * Same lazy singleton as the other clients: an unlocked fast path, then a second check under
	 * uniqLock_.
	 */
	public static CustomerServiceKFClient get() {
		if (uniqInstance != null) {
			return uniqInstance;
		}

		uniqLock_.lock();

		if (uniqInstance != null) {
			uniqLock_.unlock();
			return uniqInstance;
		}

		uniqInstance = new CustomerServiceKFClient();

		uniqLock_.unlock();

		return uniqInstance;
	}

	/**
	 * Blocking call with a timeout of 10000 and compression on. Results are appended to chatList
	 * and lastMsgList.
	 */
	public int getCustomerChatList(String bid, ArrayList<ChatInfo> chatList, ArrayList<String> lastMsgList) {
		return getCustomerChatList(bid, chatList, lastMsgList, 10000, true);
	}

	public int getCustomerChatList(String bid, ArrayList<ChatInfo> chatList, ArrayList<String> lastMsgList,
			int timeout, boolean useCompressed) {
		byte[] inPack = __packGetCustomerChatList(bid);
		ResponseData pack = invoke("CustomerServiceKF", "getCustomerChatList", inPack, timeout, useCompressed);
		return __unpackGetCustomerChatList(pack, chatList, lastMsgList);
	}

	/**
	 * After the return code, the reply holds a list of ChatInfo followed by a list of strings.
	 * Each list is written as tag type 4, a count, then the elements. Elements are added to the
	 * lists the caller passed, which are never cleared first.
	 */
	public static int __unpackGetCustomerChatList(ResponseData pack, ArrayList<ChatInfo> chatList,
			ArrayList<String> lastMsgList) {
		int result;
		if (pack.code != 0) {
			return pack.code;
		}
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(pack.data);
		try {
			result = (int) (codec.getLong());
		} catch (PackException e) {
			// If even the code cannot be read, nothing is appended and -90006 is returned.
			return -90006;
		}
		try {
			{
				// Two bytes is the smallest possible list: its tag and a one-byte count.
				if (codec.getByte() < 2)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (4)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				// readVarint yields a long, and the int cast keeps only the low 32 bits, which is
				// why a negative count has to be checked.
				int chatList_size = (int) (codec.getLong());
				// Counts above 10 * 1024 * 1024 = 10485760, or below zero, are rejected before
				// ensureCapacity. This way a bad count never reaches an allocation.
				if (chatList_size > 10 * 1024 * 1024 || chatList_size < 0) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
				chatList.ensureCapacity(chatList_size);
				for (int chatListIter = 0; chatListIter < chatList_size; ++chatListIter) {
					ChatInfo chatList_value = new ChatInfo();
					// Each ChatInfo reads its own fields from the shared codec. After the loop,
					// the read position is therefore where the second list's tag begins.
					chatList_value.unpackData(codec);
					chatList.add(chatList_value);
				}
				// The second list repeats the tag, count and bound checks, with strings as
				// elements.
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (4)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int lastMsgList_size = (int) (codec.getLong());
				if (lastMsgList_size > 10 * 1024 * 1024 || lastMsgList_size < 0) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
				// Reserves room for the whole count in advance; the bound check above caps it.
				lastMsgList.ensureCapacity(lastMsgList_size);
				for (int lastMsgListIter = 0; lastMsgListIter < lastMsgList_size; ++lastMsgListIter) {
					String lastMsgList_value;
					lastMsgList_value = codec.getString();
					lastMsgList.add(lastMsgList_value);
				}
			}
		} catch (PackException e) {
			// A failure after a successful code turns 0 into -90006, but the lists keep whatever
			// was appended before the failure. A nonzero code is returned unchanged.
			if (result == 0)
				result = -90006;
		}
		return result;
	}

	/**
	 * bid is the only field, so the buffer adds 2.
	 */
	public static byte[] __packGetCustomerChatList(String bid) {
		int __packSize_getCustomerChatList = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_getCustomerChatList += ProtoCodec.sizeOfString(bid);
		byte[] __packBuf_getCustomerChatList = new byte[__packSize_getCustomerChatList + 2];
		k1_2.d(codec, __packBuf_getCustomerChatList, (byte) (1), (byte) (3), bid);
		return __packBuf_getCustomerChatList;
	}

	/**
	 * Asynchronous form. GetCustomerChatListCallback gives the decoder fresh lists.
	 */
	public boolean async_getCustomerChatList(String bid, GetCustomerChatListCallback callback) {
		return async_getCustomerChatList(bid, callback, 10000, true);
	}

	public boolean async_getCustomerChatList(String bid, GetCustomerChatListCallback callback, int timeout,
			boolean useCompressed) {
		byte[] inPack = __packGetCustomerChatList(bid);
		return asyncCall("CustomerServiceKF", "getCustomerChatList", inPack, callback, timeout, useCompressed);
	}

	/**
	 * Blocking page fetch. chatId is a string here, while msgId and anchorId travel as varints.
	 */
	public int getBusinessMsgs(String bid, String chatId, long msgId, long anchorId,
			ArrayList<BusinessChatMsg> chatMsgList, BooleanHolder hasMore) {
		return getBusinessMsgs(bid, chatId, msgId, anchorId, chatMsgList, hasMore, 10000, true);
	}

	/**
	 * The reply is appended to chatMsgList, and hasMore is set only when the whole list decoded.
	 */
	public int getBusinessMsgs(String bid, String chatId, long msgId, long anchorId,
			ArrayList<BusinessChatMsg> chatMsgList, BooleanHolder hasMore, int timeout, boolean useCompressed) {
		byte[] inPack = __packGetBusinessMsgs(bid, chatId, msgId, anchorId);
		ResponseData pack = invoke("CustomerServiceKF", "getBusinessMsgs", inPack, timeout, useCompressed);
		return __unpackGetBusinessMsgs(pack, chatMsgList, hasMore);
	}

	/**
	 * After the code, the reply holds a list of BusinessChatMsg with the same tag, count and bound
	 * checks as the chat list, then a boolean with tag type 1.
	 */
	public static int __unpackGetBusinessMsgs(ResponseData pack, ArrayList<BusinessChatMsg> chatMsgList,
			BooleanHolder hasMore) {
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
				if (codec.getByte() < 2)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (4)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int chatMsgList_size = (int) (codec.getLong());
				if (chatMsgList_size > 10 * 1024 * 1024 || chatMsgList_size < 0) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
				chatMsgList.ensureCapacity(chatMsgList_size);
				for (int chatMsgListIter = 0; chatMsgListIter < chatMsgList_size; ++chatMsgListIter) {
					BusinessChatMsg chatMsgList_value = new BusinessChatMsg();
					chatMsgList_value.unpackData(codec);
					chatMsgList.add(chatMsgList_value);
				}
				// hasMore is read only after every message has decoded. If the list fails, the
				// catch is reached first and hasMore.value is left untouched.
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (1)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				hasMore.value = codec.readBoolean();
			}
		} catch (PackException e) {
			if (result == 0)
				result = -90006;
		}
		return result;
	}

	/**
	 * Writes bid, chatId, msgId and anchorId in that order.
	 */
	public static byte[] __packGetBusinessMsgs(String bid, String chatId, long msgId, long anchorId) {
		int __packSize_getBusinessMsgs = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_getBusinessMsgs += ProtoCodec.sizeOfString(bid);
		__packSize_getBusinessMsgs += ProtoCodec.sizeOfString(chatId);
		__packSize_getBusinessMsgs += ProtoCodec.varintSize(msgId);
		__packSize_getBusinessMsgs += ProtoCodec.varintSize(anchorId);
		// Adds 5, for four fields plus one.
		byte[] __packBuf_getBusinessMsgs = new byte[__packSize_getBusinessMsgs + 5];
		k1_2.d(codec, __packBuf_getBusinessMsgs, (byte) (4), (byte) (3), bid);
		// After bid, the tags follow the value types: 3 for the string chatId, and 2 for each of
		// the varints msgId and anchorId.
		codec.putByte((byte) (3));
		codec.putString(chatId);
		codec.putByte((byte) (2));
		codec.putLong(msgId);
		codec.putByte((byte) (2));
		codec.putLong(anchorId);
		return __packBuf_getBusinessMsgs;
	}

	public boolean async_getBusinessMsgs(String bid, String chatId, long msgId, long anchorId,
			GetBusinessMsgsCallback callback) {
		return async_getBusinessMsgs(bid, chatId, msgId, anchorId, callback, 10000, true);
	}

	public boolean async_getBusinessMsgs(String bid, String chatId, long msgId, long anchorId,
			GetBusinessMsgsCallback callback, int timeout, boolean useCompressed) {
		byte[] inPack = __packGetBusinessMsgs(bid, chatId, msgId, anchorId);
		return asyncCall("CustomerServiceKF", "getBusinessMsgs", inPack, callback, timeout, useCompressed);
	}

	/**
	 * Blocking send. The two varints in the reply are written into timestamp and msgId.
	 */
	public int sendMsgToUser(String bid, String content, byte[] extra, LongHolder timestamp, LongHolder msgId) {
		return sendMsgToUser(bid, content, extra, timestamp, msgId, 10000, true);
	}

	public int sendMsgToUser(String bid, String content, byte[] extra, LongHolder timestamp, LongHolder msgId,
			int timeout, boolean useCompressed) {
		byte[] inPack = __packSendMsgToUser(bid, content, extra);
		ResponseData pack = invoke("CustomerServiceKF", "sendMsgToUser", inPack, timeout, useCompressed);
		return __unpackSendMsgToUser(pack, timestamp, msgId);
	}

	/**
	 * After the code, the reply holds two varint fields, each with tag type 2. They are read into
	 * timestamp and then msgId, so a failure on the second leaves timestamp already set.
	 */
	public static int __unpackSendMsgToUser(ResponseData pack, LongHolder timestamp, LongHolder msgId) {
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
				if (codec.getByte() < 2)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (2)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				// timestamp keeps the full long from readVarint, with no int cast.
				timestamp.value = (codec.getLong());
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) (2)))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				msgId.value = (codec.getLong());
			}
		} catch (PackException e) {
			if (result == 0)
				result = -90006;
		}
		return result;
	}

	/**
	 * Writes bid, then content as a string with tag type 3, then extra as bytes with tag type 8.
	 * The buffer adds 4, for three fields plus one.
	 */
	public static byte[] __packSendMsgToUser(String bid, String content, byte[] extra) {
		int __packSize_sendMsgToUser = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_sendMsgToUser += ProtoCodec.sizeOfString(bid);
		__packSize_sendMsgToUser += ProtoCodec.sizeOfString(content);
		__packSize_sendMsgToUser += ProtoCodec.sizeOfBytes(extra);
		byte[] __packBuf_sendMsgToUser = new byte[__packSize_sendMsgToUser + 4];
		k1_2.d(codec, __packBuf_sendMsgToUser, (byte) (3), (byte) (3), bid);
		codec.putByte((byte) (3));
		codec.putString(content);
		codec.putByte((byte) (8));
		codec.putBytes(extra);
		return __packBuf_sendMsgToUser;
	}

	public boolean async_sendMsgToUser(String bid, String content, byte[] extra, SendMsgToUserCallback callback) {
		return async_sendMsgToUser(bid, content, extra, callback, 10000, true);
	}

	public boolean async_sendMsgToUser(String bid, String content, byte[] extra, SendMsgToUserCallback callback,
			int timeout, boolean useCompressed) {
		byte[] inPack = __packSendMsgToUser(bid, content, extra);
		return asyncCall("CustomerServiceKF", "sendMsgToUser", inPack, callback, timeout, useCompressed);
	}

	/**
	 * Blocking clearUnreadCount. Its reply carries only a code.
	 */
	public int clearUnreadCount(String bid, String chatId) {
		return clearUnreadCount(bid, chatId, 10000, true);
	}

	public int clearUnreadCount(String bid, String chatId, int timeout, boolean useCompressed) {
		byte[] inPack = __packClearUnreadCount(bid, chatId);
		ResponseData pack = invoke("CustomerServiceKF", "clearUnreadCount", inPack, timeout, useCompressed);
		return __unpackClearUnreadCount(pack);
	}

	/**
	 * Decodes the code by hand, like the single-code replies in CustomerServiceClient: seven bits
	 * per byte, least significant first, stopping at the first byte whose high bit is clear. For
	 * example, the single byte 0x05 returns 5, and an empty reply returns -90006.
	 */
	public static int __unpackClearUnreadCount(ResponseData pack) {
		if (pack.code != 0) {
			return pack.code;
		}
		try {
			{
				int __unpackResult = 0;
				byte[] data = pack.data;
				int __unpackPosition = 0;
				long __unpackValue = 0;
				int __unpackBitShift = 0;
				// The reply carries only the return code as a varint.
				while (__unpackPosition < data.length) {
					byte byte_ = data[__unpackPosition++];
					if (0 == (((byte) byte_) & 0x80)) {
						__unpackResult = (int) (__unpackValue + ((long) byte_ << __unpackBitShift));
						return __unpackResult;
					} else {
						__unpackValue += (long) ((byte) ((byte) (byte_) & 0x7f)) << __unpackBitShift;
						__unpackBitShift += 7;
					}
				}
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
		} catch (PackException e) {
			return -90006;
		}
	}

	/**
	 * Two string fields, bid then chatId, so the buffer adds 3.
	 */
	public static byte[] __packClearUnreadCount(String bid, String chatId) {
		int __packSize_clearUnreadCount = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_clearUnreadCount += ProtoCodec.sizeOfString(bid);
		__packSize_clearUnreadCount += ProtoCodec.sizeOfString(chatId);
		byte[] __packBuf_clearUnreadCount = new byte[__packSize_clearUnreadCount + 3];
		k1_2.d(codec, __packBuf_clearUnreadCount, (byte) (2), (byte) (3), bid);
		codec.putByte((byte) (3));
		codec.putString(chatId);
		return __packBuf_clearUnreadCount;
	}

	/**
	 * ClearUnreadCountCallback decodes this reply with __unpackClearUnreadCount.
	 */
	public boolean async_clearUnreadCount(String bid, String chatId, ClearUnreadCountCallback callback) {
		return async_clearUnreadCount(bid, chatId, callback, 10000, true);
	}

	public boolean async_clearUnreadCount(String bid, String chatId, ClearUnreadCountCallback callback, int timeout,
			boolean useCompressed) {
		byte[] inPack = __packClearUnreadCount(bid, chatId);
		return asyncCall("CustomerServiceKF", "clearUnreadCount", inPack, callback, timeout, useCompressed);
	}

}
