/*
 * Client stubs for the addFriend, addFriendBatch and checkFriend calls of the FriendApi service.
 * Each static __pack method builds a request byte array, and the matching __unpack method turns a
 * ResponseData into an int result code. The instance methods join the two: the sync forms send
 * through the inherited invoke and decode the reply at once, while the async_ forms hand the
 * packed bytes and a callback to asyncCall. Each callback class decodes with the same __unpack
 * method. Overloads without timeout and sameSession use 10000 and true, and get() returns one
 * shared instance created lazily under a lock.
 */
package com.drarivo.contact.protocol.friendcenter;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

public class FriendApiClient extends AaceHandler
{
	public static byte[] __packAddFriend(String casIp, String authToken, String phone, String userId, String description, String channelId, String remark, String name)
	{
		ProtoCodec buf = new ProtoCodec();
		// trailing optional fields are omitted while they are empty
		byte layout = 8;
		// Each check runs only if the field after it was already dropped, so only a trailing run
		// of empty values is cut. For example, name "" with remark "r" gives layout 7, which still
		// sends channelId even when it is empty. A null value is not equal to "" and is kept.
		if ("".equals(name))
		{
			layout--;
			if ("".equals(remark))
			{
				layout--;
				if ("".equals(channelId))
				{
					layout--;
				}
			}
		}
		// Six bytes of fixed overhead plus each required string's size; every optional field that
		// is kept adds one tag byte and its string. These branches mirror the writes below and
		// must change with them.
		int var_size = 6;
		var_size += ProtoCodec.sizeOfString(casIp);
		var_size += ProtoCodec.sizeOfString(authToken);
		var_size += ProtoCodec.sizeOfString(phone);
		var_size += ProtoCodec.sizeOfString(userId);
		var_size += ProtoCodec.sizeOfString(description);
		if (layout != 5)
		{
			var_size += 1;
			var_size += ProtoCodec.sizeOfString(channelId);
			if (layout != 6)
			{
				var_size += 1;
				var_size += ProtoCodec.sizeOfString(remark);
				if (layout != 7)
				{
					var_size += 1;
					var_size += ProtoCodec.sizeOfString(name);
				}
			}
		}
		byte[] ret = new byte[var_size];
		k1_2.d(buf, ret, (byte)layout, (byte)3, casIp);
		buf.putByte((byte)3);
		buf.putString(authToken);
		buf.putByte((byte)3);
		buf.putString(phone);
		buf.putByte((byte)3);
		buf.putString(userId);
		buf.putByte((byte)3);
		buf.putString(description);
		if (layout != 5)
		{
			buf.putByte((byte)3);
			buf.putString(channelId);
			if (layout != 6)
			{
				buf.putByte((byte)3);
				buf.putString(remark);
				if (layout != 7)
				{
					buf.putByte((byte)3);
					buf.putString(name);
				}
			}
		}
		return ret;
	}

	public static int __unpackAddFriend(ResponseData pak)
	{
		// A nonzero pak.code is returned unchanged, and data is not read.
		int ret = pak.code;
		if (ret != 0) return ret;
		try
		{
			// the reply is a single varint result code
			byte[] buf = pak.data;
			int len = 0;
			ret = 0;
			// pos and len step together through 0, 1, 2 and so on. Each byte adds its low 7 bits
			// shifted by 7*pos, and the first byte without the 0x80 bit ends the loop. For
			// example, 0x96 0x01 gives 22 + (1 << 7) = 150.
			for (int pos = len++ ; pos<buf.length;pos=len++)
			{
				byte val = buf[pos];
				ret += (((long)(byte)(val & (byte)0x7f))<<(7*pos));
				if (0 == (val & (byte)0x80)) return ret;
			}
			// This is reached when data is empty or every byte has the continuation bit set; the
			// exception is caught below and becomes -90006.
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		catch (PackException e)
		{
			return -90006;
		}
	}

	public static byte[] __packAddFriendBatch(String casIp, String authToken, String phone, ArrayList<FriendAddInfo> values, String channelId, String remark)
	{
		ProtoCodec buf = new ProtoCodec();
		// Same trailing-omission rule as __packAddFriend, applied to channelId and remark: 6 sends
		// both, 5 drops remark and 4 drops both.
		byte layout = 6;
		if ("".equals(remark))
		{
			layout--;
			if ("".equals(channelId))
			{
				layout--;
			}
		}
		// The base of 6 includes the two tag bytes written before the list. A null list costs one
		// byte, its 0 count; otherwise the list costs the varint count plus each FriendAddInfo's
		// own size().
		int var_size = 6;
		var_size += ProtoCodec.sizeOfString(casIp);
		var_size += ProtoCodec.sizeOfString(authToken);
		var_size += ProtoCodec.sizeOfString(phone);
		if (values == null) var_size += 1; else
		{
			var_size += ProtoCodec.varintSize(values.size());
			for (int a=0; a<values.size();a++)
			{
				var_size += values.get(a).size();
			}
		}
		if (layout != 4)
		{
			var_size += 1;
			var_size += ProtoCodec.sizeOfString(channelId);
			if (layout != 5)
			{
				var_size += 1;
				var_size += ProtoCodec.sizeOfString(remark);
			}
		}
		byte[] ret = new byte[var_size];
		k1_2.d(buf, ret, (byte)layout, (byte)3, casIp);
		buf.putByte((byte)3);
		buf.putString(authToken);
		buf.putByte((byte)3);
		buf.putString(phone);
		// The list goes out as two tag bytes, a varint count, then each entry's packData output,
		// so FriendAddInfo's size() and packData must agree.
		buf.putByte((byte)4);
		buf.putByte((byte)6);
		// A null list is written as a single zero byte, matching the 1 counted above.
		if (values == null)
		{
			buf.putByte((byte)0);
		}
		else
		{
			buf.putLong(values.size());
			for (int a=0;a<values.size();a++)
			{
				values.get(a).packData(buf);
			}
		}
		if (layout != 4)
		{
			buf.putByte((byte)3);
			buf.putString(channelId);
			if (layout != 5)
			{
				buf.putByte((byte)3);
				buf.putString(remark);
			}
		}
		return ret;
	}

	public static int __unpackAddFriendBatch(ResponseData pak)
	{
		int ret = pak.code;
		if (ret != 0) return ret;
		try
		{
			// the reply is a single varint result code
			byte[] buf = pak.data;
			int len = 0;
			ret = 0;
			// Same varint loop as in __unpackAddFriend.
			for (int pos = len++ ; pos<buf.length;pos=len++)
			{
				byte val = buf[pos];
				ret += (((long)(byte)(val & (byte)0x7f))<<(7*pos));
				if (0 == (val & (byte)0x80)) return ret;
			}
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		catch (PackException e)
		{
			return -90006;
		}
	}

	public static byte[] __packCheckFriend(String casIp, ArrayList<String> mobile)
	{
		ProtoCodec buf = new ProtoCodec();
		// 4 bytes of fixed overhead, including the two tag bytes written before the list; each
		// number then adds its string size, and a null list adds one byte.
		int var_size = 4;
		var_size += ProtoCodec.sizeOfString(casIp);
		if (mobile == null) var_size += 1; else
		{
			var_size += ProtoCodec.varintSize(mobile.size());
			for (int a=0; a<mobile.size();a++)
			{
				var_size += ProtoCodec.sizeOfString(mobile.get(a));
			}
		}
		byte[] ret = new byte[var_size];
		k1_2.d(buf, ret, (byte)2, (byte)3, casIp);
		buf.putByte((byte)4);
		buf.putByte((byte)3);
		if (mobile == null)
		{
			buf.putByte((byte)0);
		}
		else
		{
			buf.putLong(mobile.size());
			for (int a=0;a<mobile.size();a++)
			{
				buf.putString(mobile.get(a));
			}
		}
		return ret;
	}

	public static int __unpackCheckFriend(ResponseData pak, ArrayList<String> mobile)
	{
		int ret = pak.code;
		if (ret != 0) return ret;
		ProtoCodec buf = new ProtoCodec();
		buf.setBuffer(pak.data);
		try
		{
			// The result code comes first as a bare varint, outside any record; if it cannot be
			// read, the method returns -90006.
			ret = (int)buf.getLong();
		}
		catch (PackException e)
		{
			return -90006;
		}
		try
		{
			// Next comes a record of at least one field, whose first field must carry tag 4 and
			// holds a varint count followed by that many strings.
			if (buf.getByte() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int len_35 = (int)buf.getLong();
			// Counts above 10485760 or below zero are rejected before ensureCapacity, so a bad
			// count is never used to size the list.
			if (len_35 > 10485760 || len_35 < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
			mobile.ensureCapacity(len_35);
			for (int a=0;a<len_35;a++)
			{
				// Strings are appended to the caller's list, so earlier entries remain, and
				// entries added before a decode failure stay in the list.
				mobile.add(buf.getString());
			}
			return ret;
		}
		catch (PackException e)
		{
			// a non-zero result code from the server wins over the decode error
			if (ret != 0) return ret;
			return -90006;
		}
	}
	public FriendApiClient()
	{
	}

	public int addFriend(String casIp, String authToken, String phone, String userId, String description, String channelId, String remark, String name)
	{
		return addFriend(casIp, authToken, phone, userId, description, channelId, remark, name, 10000, true);
	}

	public int addFriendBatch(String casIp, String authToken, String phone, ArrayList<FriendAddInfo> values, String channelId, String remark)
	{
		return addFriendBatch(casIp, authToken, phone, values, channelId, remark, 10000, true);
	}

	public boolean async_addFriend(String casIp, String authToken, String phone, String userId, String description, String channelId, String remark, String name, AddFriendCallback cb)
	{
		return async_addFriend(casIp, authToken, phone, userId, description, channelId, remark, name, cb, 10000, true);
	}

	public boolean async_addFriendBatch(String casIp, String authToken, String phone, ArrayList<FriendAddInfo> values, String channelId, String remark, AddFriendBatchCallback cb)
	{
		return async_addFriendBatch(casIp, authToken, phone, values, channelId, remark, cb, 10000, true);
	}

	public boolean async_checkFriend(String casIp, ArrayList<String> mobile, CheckFriendCallback cb)
	{
		return async_checkFriend(casIp, mobile, cb, 10000, true);
	}

	public int checkFriend(String casIp, ArrayList<String> mobile, ArrayList<String> exist)
	{
		return checkFriend(casIp, mobile, exist, 10000, true);
	}

	public int addFriend(String casIp, String authToken, String phone, String userId, String description, String channelId, String remark, String name, int timeout, boolean sameSession)
	{
		byte[] pak = __packAddFriend(casIp, authToken, phone, userId, description, channelId, remark, name);
		// The reply goes straight to __unpackAddFriend, so a nonzero code in the returned
		// ResponseData comes back unchanged.
		ResponseData ret = invoke("FriendApi", "addFriend", pak, timeout, sameSession);
		return __unpackAddFriend(ret);
	}

	public int addFriendBatch(String casIp, String authToken, String phone, ArrayList<FriendAddInfo> values, String channelId, String remark, int timeout, boolean sameSession)
	{
		byte[] pak = __packAddFriendBatch(casIp, authToken, phone, values, channelId, remark);
		ResponseData ret = invoke("FriendApi", "addFriendBatch", pak, timeout, sameSession);
		return __unpackAddFriendBatch(ret);
	}

	public boolean async_addFriend(String casIp, String authToken, String phone, String userId, String description, String channelId, String remark, String name, AddFriendCallback cb, int timeout, boolean sameSession)
	{
		byte[] pak = __packAddFriend(casIp, authToken, phone, userId, description, channelId, remark, name);
		// The reply is decoded later by cb's __process through __unpackAddFriend, the same as on
		// the sync path.
		return asyncCall("FriendApi", "addFriend", pak, cb, timeout, sameSession);
	}

	public boolean async_addFriendBatch(String casIp, String authToken, String phone, ArrayList<FriendAddInfo> values, String channelId, String remark, AddFriendBatchCallback cb, int timeout, boolean sameSession)
	{
		byte[] pak = __packAddFriendBatch(casIp, authToken, phone, values, channelId, remark);
		return asyncCall("FriendApi", "addFriendBatch", pak, cb, timeout, sameSession);
	}

	public boolean async_checkFriend(String casIp, ArrayList<String> mobile, CheckFriendCallback cb, int timeout, boolean sameSession)
	{
		byte[] pak = __packCheckFriend(casIp, mobile);
		return asyncCall("FriendApi", "checkFriend", pak, cb, timeout, sameSession);
	}

	public int checkFriend(String casIp, ArrayList<String> mobile, ArrayList<String> exist, int timeout, boolean sameSession)
	{
		byte[] pak = __packCheckFriend(casIp, mobile);
		ResponseData ret = invoke("FriendApi", "checkFriend", pak, timeout, sameSession);
		// Numbers found in the reply are appended to exist, not to the request list mobile.
		return __unpackCheckFriend(ret, exist);
	}

	public static FriendApiClient get()
	{
		// The first check, made without the lock, keeps later calls lock-free once the instance
		// exists. The second check, made under the lock, stops two racing first callers from each
		// building an instance.
		if (uniqInstance != null) return uniqInstance;
		uniqLock_.lock();
		if (uniqInstance != null)
		{
			uniqLock_.unlock();
			return uniqInstance;
		}
		uniqInstance = new FriendApiClient();
		uniqLock_.unlock();
		return uniqInstance;
	}

	private static ReentrantLock uniqLock_ = new ReentrantLock();
	/**
	 * volatile, so a thread that skips the lock still sees a fully constructed instance.
	 */
	private static volatile FriendApiClient uniqInstance = null;
}
