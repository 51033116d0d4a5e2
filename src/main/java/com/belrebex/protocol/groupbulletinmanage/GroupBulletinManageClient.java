/*
 * Client stubs for the remote "GroupBulletinManage" service, covering bulletins, their managers
 * and their readers. Each remote method has a static __pack method that turns its arguments into
 * one fixed-length byte array, and a static __unpack method that reads the reply into
 * caller-supplied holders and lists and returns a status code. Synchronous wrappers call the
 * inherited invoke with the packed bytes and pass its ResponseData to the matching __unpack.
 * Asynchronous wrappers pass the packed bytes and a callback to asyncCall and return its boolean.
 * One shared instance is obtained through get().
 */
package com.belrebex.protocol.groupbulletinmanage;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import packer.FieldPacker;

import packer.LongPacker;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.LongHolder;

import groupsync.StringHolder;

/**
 * Instances carry no fields of their own; all connection and dispatch behaviour comes from
 * AaceHandler through invoke and asyncCall. The pack and unpack helpers are static, so they can be
 * used without an instance.
 */
public class GroupBulletinManageClient extends AaceHandler {
	/**
	 * Guards creation of uniqInstance in get(), so racing first callers build only one client.
	 */
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	/**
	 * Lazily created shared client; stays null until the first get() call.
	 */
	private static volatile GroupBulletinManageClient uniqInstance = null;

	/**
	 * Sizes the request exactly before writing. Two leading bytes, then gid as a varint, then one
	 * byte (the 0x06 put below), then info.size(). For example, gid=5 with an info of 20 bytes
	 * gives 2+1+1+20 = 24. info.size() must equal what info.packData writes, because the array
	 * length is fixed from it. A null info throws NullPointerException at info.size().
	 */
	public static byte[] __packAddGroupBulletin(long gid, GroupBulletinInfo info) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + info.size();
		byte[] __spec = new byte[__size_spec];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x02, (byte) 0x02);
		__codec.putLong(gid);
		// 0x06 is the same byte that the struct readers such as __unpackGetGroupBulletin match
		// before calling unpackData, and it must come straight before info's own bytes.
		__codec.putByte((byte)0x06);
		info.packData(__codec);
		return __spec;
	}

	/**
	 * Size is two leading bytes, gid's varint, the two single bytes 0x04 and 0x06, then the list
	 * part. A null list takes 1 byte; otherwise it takes the varint of its size plus each
	 * element's size(). Example: gid=5 with two managers of 10 bytes each gives 2+1+2+1+20 = 26. A
	 * null element throws NullPointerException while sizing.
	 */
	public static byte[] __packAddGroupBulletinManager(long gid, ArrayList<GroupBulletinManagerInfo> managerList) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 2;
		if(managerList==null) {
			__size_spec +=1;
		} else {
			__size_spec += ProtoCodec.varintSize(managerList.size());
			for (int __i = 0; __i < managerList.size(); ++__i)
			{
				__size_spec += managerList.get(__i).size();
			}
		}
		byte[] __spec = new byte[__size_spec];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x02, (byte) 0x02);
		__codec.putLong(gid);
		// 0x04 is the byte the list readers below match before reading a count, and 0x06 is the
		// per-element struct byte. Both come before the count, and the +2 in the size covers them.
		__codec.putByte((byte)0x04);
		__codec.putByte((byte)0x06);
		// A null list is written as a single zero byte, which is exactly the 1 byte reserved for
		// it above. Any other list, including an empty one, is written as a count followed by its
		// elements.
		if (managerList==null){
			__codec.putByte((byte)0x00);
		}else{
			__codec.putLong(managerList.size());
				// Elements are packed in list order. The order must not change between sizing and
				// writing, so the list must not be modified concurrently during this call.
				for (int __i=0;__i<managerList.size();++__i) {
			{
				managerList.get(__i).packData(__codec);
			}
		}
		}
		return __spec;
	}

	/**
	 * This is the three-field form, so 0x03 is passed where the two-field packers pass 0x02. Size
	 * is 2 + varint(gid), then 1 + varint(bid), then 1 + info.size(). The two single bytes are the
	 * ones given to packLongField alongside bid.
	 */
	public static byte[] __packAddGroupBulletinReader(long gid, long bid, GroupBulletinReaderInfo info) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid)
				+ 1 + info.size();
		byte[] __spec = new byte[__size_spec];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x03, (byte) 0x02);
		__codec.putLong(gid);
		// Packs bid together with the 0x02 and 0x06 bytes that surround it, so info's bytes follow
		// directly. The order gid, bid, info must match the sizes summed above.
		LongPacker.pack(__codec, (byte)0x02, bid, (byte)0x06);
		info.packData(__codec);
		return __spec;
	}

	/**
	 * Writes straight into the array without a codec. The layout is 0x02, 0x02, gid as varint,
	 * 0x02, bid as varint. The array is sized with ProtoCodec.sizeVarint, so the hand-written
	 * loops must emit exactly that many bytes for the returned array to be fully filled.
	 */
	public static byte[] __packDelGroupBulletin(long gid, long bid) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			// The unsigned shift makes a negative gid non-negative after the first step, so the
			// loop still ends. A negative value takes 10 bytes.
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			// After >>> the value can never be negative, so this exits only once every bit has
			// been written.
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// 0x02 is the same byte the readers match before readLong, and here it marks the second
		// long, bid.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_bid = bid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_bid & 0x7f);
			__xxx_bid = __xxx_bid >>> 7;
			if (__xxx_bid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_bid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Same frame as the add-manager packer, but the elements are plain strings. The element byte
	 * is 0x03, the one the readers match before readString. Each string is sized with
	 * ProtoCodec.sizeString.
	 */
	public static byte[] __packDelGroupBulletinManager(long gid, ArrayList<String> managerList) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 2;
		if(managerList==null) {
			__size_spec +=1;
		} else {
			__size_spec += ProtoCodec.varintSize(managerList.size());
			for (int __i = 0; __i < managerList.size(); ++__i)
			{
				// A null element reaches sizeString here, before any byte is written.
				__size_spec += ProtoCodec.sizeOfString(managerList.get(__i));
			}
		}
		byte[] __spec = new byte[__size_spec];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x02, (byte) 0x02);
		__codec.putLong(gid);
		__codec.putByte((byte)0x04);
		__codec.putByte((byte)0x03);
		// A null list is sent as one zero byte, matching the 1 byte added for it in the size.
		if (managerList==null){
			__codec.putByte((byte)0x00);
		}else{
			__codec.putLong(managerList.size());
				for (int __i=0;__i<managerList.size();++__i) {
				__codec.putString(managerList.get(__i));
			}
		}
		return __spec;
	}

	/**
	 * Identical byte layout to __packDelGroupBulletin. The service name passed to invoke is the
	 * only thing that tells the two requests apart.
	 */
	public static byte[] __packDelGroupBulletinReader(long gid, long bid) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// Separates gid from bid, and is counted by the "+ 1" in the size sum.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_bid = bid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_bid & 0x7f);
			__xxx_bid = __xxx_bid >>> 7;
			if (__xxx_bid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_bid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Same two-long layout as the delete packers. The reply for this call carries two strings,
	 * read by __unpackExportGroupBulletinReaderExcel.
	 */
	public static byte[] __packExportGroupBulletinReaderExcel(long gid, long bid) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// Byte before the second long, bid.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_bid = bid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_bid & 0x7f);
			__xxx_bid = __xxx_bid >>> 7;
			if (__xxx_bid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_bid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * The second long here is serialNumber rather than a bulletin id. The byte layout is otherwise
	 * the same as the other two-long packers.
	 */
	public static byte[] __packGetGroupBulletin(long gid, long serialNumber) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(serialNumber);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// Byte before serialNumber, counted by the "+ 1" in the size.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_serialNumber = serialNumber;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_serialNumber & 0x7f);
			__xxx_serialNumber = __xxx_serialNumber >>> 7;
			if (__xxx_serialNumber > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_serialNumber <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Single-field request, so the leading byte is 0x01 where the two-field packers use 0x02. The
	 * array is 2 + varint(gid) bytes; for example, gid=300 gives 4 bytes: 0x01, 0x02, 0xAC, 0x02.
	 */
	public static byte[] __packGetGroupBulletinList(long gid) {
		byte[] __spec = new byte[2 + ProtoCodec.varintSize(gid)];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x01;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * The array is allocated with room for managerCode's encoded string on top of 2 + varint(gid)
	 * + 1. A null managerCode reaches ProtoCodec.sizeString before anything is written.
	 */
	public static byte[] __packGetGroupBulletinManager(long gid, String managerCode) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1;
		byte[] __spec = new byte[__size_spec + ProtoCodec.sizeOfString(managerCode)];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x02, (byte) 0x02);
		// Writes gid, the 0x03 string byte and managerCode in one call. Its output length must
		// equal the sizes summed above, because the array is not resized.
		FieldPacker.pack(__codec, gid, (byte)0x03, managerCode);
		return __spec;
	}

	/**
	 * Same single-long layout as __packGetGroupBulletinList; only the service method name differs.
	 */
	public static byte[] __packGetGroupBulletinManagerList(long gid) {
		byte[] __spec = new byte[2 + ProtoCodec.varintSize(gid)];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x01;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Two-long request of gid and bid, laid out like the delete and export packers.
	 */
	public static byte[] __packGetGroupBulletinReaderList(long gid, long bid) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// Byte before bid.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_bid = bid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_bid & 0x7f);
			__xxx_bid = __xxx_bid >>> 7;
			if (__xxx_bid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_bid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Same request shape as __packGetGroupBulletinReaderList; the two calls differ only in the
	 * method name sent.
	 */
	public static byte[] __packGetGroupUnreaderList(long gid, long bid) {
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(bid);
		byte[] __spec = new byte[__size_spec];
		int __index_spec = 0;
		__spec[__index_spec++] = (byte) 0x02;
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_gid = gid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_gid & 0x7f);
			__xxx_gid = __xxx_gid >>> 7;
			if (__xxx_gid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_gid <= 0) {
				break;
			}
		}
		// Byte before bid.
		__spec[__index_spec++] = (byte) 0x02;
		long __xxx_bid = bid;
		// write as 7-bit varint
		for (;;) {
			byte b = (byte) (__xxx_bid & 0x7f);
			__xxx_bid = __xxx_bid >>> 7;
			if (__xxx_bid > 0) {
				b |= (byte) 0x80;
			}
			__spec[__index_spec++] = b;
			if (__xxx_bid <= 0) {
				break;
			}
		}
		return __spec;
	}

	/**
	 * Three-field request of gid, serialNumber and info, built like __packAddGroupBulletinReader.
	 * Size is 2 + varint(gid), then 1 + varint(serialNumber), then 1 + info.size().
	 */
	public static byte[] __packModGroupBulletin(long gid, long serialNumber, GroupBulletinInfo info) {
		ProtoCodec __codec = new ProtoCodec();
		int __size_spec = 2 + ProtoCodec.varintSize(gid)
				+ 1 + ProtoCodec.varintSize(serialNumber)
				+ 1 + info.size();
		byte[] __spec = new byte[__size_spec];
		com.google.android.gms.ads.identifier.a.b(__codec, __spec, (byte) 0x03, (byte) 0x02);
		__codec.putLong(gid);
		// Writes serialNumber together with the 0x06 byte that must directly precede info's struct
		// bytes.
		LongPacker.pack(__codec, (byte)0x02, serialNumber, (byte)0x06);
		info.packData(__codec);
		return __spec;
	}

	/**
	 * Reply reader shared in shape by every __unpack method. A nonzero transport retCode is
	 * returned as is, and the holders are left untouched. Otherwise it reads a long status, a
	 * field count, and then fields in a fixed order, each checked against its expected byte. sn
	 * and errMsg must be non-null, or the assignment throws NullPointerException, which the catch
	 * below does not handle.
	 */
	public static int __unpackAddGroupBulletin(ResponseData __invoke, LongHolder sn, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			// The status is a long cut down to int, so any upper 32 bits are dropped. If this read
			// itself fails, __ret keeps -90006.
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			// At least two fields are required. Extra trailing fields are not read and cause no
			// error.
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			// Fields are assigned as they are read. If the second field then fails, sn keeps its
			// new value even though an error code is returned.
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x02)) sn.value = __codec.getLong();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			// A parse failure after a status of 0 is turned into -90006, so a failed decode never
			// looks like success. A nonzero status read before the failure is returned unchanged.
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * One-field reply: status, then a count of at least 1, then errMsg as a string (byte 0x03).
	 */
	public static int __unpackAddGroupBulletinManager(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			// A type mismatch here throws PackException. errMsg is then left as it was, and the
			// status is replaced with -90006 only if it was 0.
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Same reply shape as __unpackAddGroupBulletinManager: status plus errMsg.
	 */
	public static int __unpackAddGroupBulletinReader(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			// Status first; it is what the caller gets back when the rest decodes.
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Status plus errMsg.
	 */
	public static int __unpackDelGroupBulletin(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			// At least one field is required, or -90006 is returned in place of a 0 status.
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Status plus errMsg.
	 */
	public static int __unpackDelGroupBulletinManager(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			// Field-count check; a count of zero fails the decode.
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Status plus errMsg.
	 */
	public static int __unpackDelGroupBulletinReader(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			// Requires the errMsg field to be present.
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Two string fields in order, url then errMsg, both matched on byte 0x03. Swapping the order
	 * of the reads would put each value into the wrong holder.
	 */
	public static int __unpackExportGroupBulletinReaderExcel(ResponseData __invoke, StringHolder url, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			// url is set before errMsg is checked, so a failure on the second field leaves url
			// filled in.
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) url.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * The first field must be the struct byte 0x06; it is decoded by info.unpackData straight from
	 * the codec. The caller's info object is filled in place.
	 */
	public static int __unpackGetGroupBulletin(ResponseData __invoke, GetGroupBulletinInfo info, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			// unpackData consumes exactly the struct's bytes. This leaves the codec at the errMsg
			// field read next.
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x06)) { if (info == null) info = new GetGroupBulletinInfo(); info.unpackData(__codec); }
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * The first field must be the list byte 0x04, followed by a count and that many
	 * GetGroupBulletinInfo structs. Decoded items are appended to bulletinList; it is not cleared
	 * first. A null bulletinList throws NullPointerException.
	 */
	public static int __unpackGetGroupBulletinList(ResponseData __invoke, ArrayList<GetGroupBulletinInfo> bulletinList, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x04)) {
				int n = (int)__codec.getLong();
				// The count is capped at 10*1024*1024 = 10485760 and must not be negative, so a
				// bad reply cannot force a huge ensureCapacity allocation. A count of 0 appends
				// nothing and goes on to errMsg.
				if (n > 10*1024*1024 || n < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
				bulletinList.ensureCapacity(n);
				// Items are added as they decode. If one fails partway through, the earlier ones
				// stay in the list while the method returns an error code.
				while (n-- > 0) {
					GetGroupBulletinInfo xxx = new GetGroupBulletinInfo();
					xxx.unpackData(__codec);
					bulletinList.add(xxx);
				}
			}
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Struct reply: manager is filled in place from the 0x06 field, then errMsg is read.
	 */
	public static int __unpackGetGroupBulletinManager(ResponseData __invoke, GroupBulletinManagerInfo manager, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			// unpackData must consume exactly the manager struct so that the 0x03 errMsg field
			// lines up.
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x06)) { if (manager == null) manager = new GroupBulletinManagerInfo(); manager.unpackData(__codec); }
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * List reply of GroupBulletinManagerInfo items, appended to managerList under the same count
	 * bounds as the bulletin list.
	 */
	public static int __unpackGetGroupBulletinManagerList(ResponseData __invoke, ArrayList<GroupBulletinManagerInfo> managerList, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x04)) {
				int n = (int)__codec.getLong();
				// Rejects counts below 0 or above 10485760 before any allocation.
				if (n > 10*1024*1024 || n < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
				managerList.ensureCapacity(n);
				// Each element is a fresh object decoded in wire order. A failure keeps the
				// elements already added.
				while (n-- > 0) {
					GroupBulletinManagerInfo xxx = new GroupBulletinManagerInfo();
					xxx.unpackData(__codec);
					managerList.add(xxx);
				}
			}
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * List reply of GroupBulletinReaderInfo items appended to readerList. Passing a non-empty list
	 * yields old and new entries together.
	 */
	public static int __unpackGetGroupBulletinReaderList(ResponseData __invoke, ArrayList<GroupBulletinReaderInfo> readerList, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x04)) {
				int n = (int)__codec.getLong();
				// Same count bounds as the other list readers.
				if (n > 10*1024*1024 || n < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
				readerList.ensureCapacity(n);
				// Decodes readers one by one in wire order.
				while (n-- > 0) {
					GroupBulletinReaderInfo xxx = new GroupBulletinReaderInfo();
					xxx.unpackData(__codec);
					readerList.add(xxx);
				}
			}
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Same format as __unpackGetGroupBulletinReaderList, but filling unreaderList.
	 */
	public static int __unpackGetGroupUnreaderList(ResponseData __invoke, ArrayList<GroupBulletinReaderInfo> unreaderList, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			if (__len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x04)) {
				int n = (int)__codec.getLong();
				// Count bound check: from 0 up to 10485760.
				if (n > 10*1024*1024 || n < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
				unreaderList.ensureCapacity(n);
				// Appends each decoded reader; any earlier list contents stay ahead of them.
				while (n-- > 0) {
					GroupBulletinReaderInfo xxx = new GroupBulletinReaderInfo();
					xxx.unpackData(__codec);
					unreaderList.add(xxx);
				}
			}
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}


	/**
	 * Status plus errMsg, like the other write operations.
	 */
	public static int __unpackModGroupBulletin(ResponseData __invoke, StringHolder errMsg) {
		if (__invoke.code != 0) return __invoke.code;
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__invoke.data);
		// returned when the reply cannot be read
		int __ret = -90006;
		try {
			__ret = (int)__codec.getLong();
			int __len = __codec.getByte();
			// A reply with no fields fails the decode.
			if (__len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (ProtoCodec.matchType(__codec.readFieldType().type, (byte)0x03)) errMsg.value = __codec.getString();
			else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		} catch (PackException pe) {
			if (__ret == 0) __ret = -90006;
		}
		return __ret;
	}

	/**
	 * Convenience overloads from here down pass a timeout of 10000 and isCompress=true to the full
	 * forms further below.
	 */
	public int addGroupBulletin(long gid, GroupBulletinInfo info, LongHolder sn, StringHolder errMsg) {
		return addGroupBulletin(gid, info, sn, errMsg, 10000, true);
	}
	public int addGroupBulletinManager(long gid, ArrayList<GroupBulletinManagerInfo> managerList, StringHolder errMsg) {
		return addGroupBulletinManager(gid, managerList, errMsg, 10000, true);
	}
	public int addGroupBulletinReader(long gid, long bid, GroupBulletinReaderInfo info, StringHolder errMsg) {
		return addGroupBulletinReader(gid, bid, info, errMsg, 10000, true);
	}
	/**
	 * Async convenience overloads return asyncCall's boolean from the full forms and do not wait
	 * for the reply.
	 */
	public boolean async_addGroupBulletin(long gid, GroupBulletinInfo info, AddGroupBulletinCallback __callback) {
		return async_addGroupBulletin(gid, info, __callback, 10000, true);
	}
	public boolean async_addGroupBulletinManager(long gid, ArrayList<GroupBulletinManagerInfo> managerList, AddGroupBulletinManagerCallback __callback) {
		return async_addGroupBulletinManager(gid, managerList, __callback, 10000, true);
	}
	public boolean async_addGroupBulletinReader(long gid, long bid, GroupBulletinReaderInfo info, AddGroupBulletinReaderCallback __callback) {
		return async_addGroupBulletinReader(gid, bid, info, __callback, 10000, true);
	}
	public boolean async_delGroupBulletin(long gid, long bid, DelGroupBulletinCallback __callback) {
		return async_delGroupBulletin(gid, bid, __callback, 10000, true);
	}
	public boolean async_delGroupBulletinManager(long gid, ArrayList<String> managerList, DelGroupBulletinManagerCallback __callback) {
		return async_delGroupBulletinManager(gid, managerList, __callback, 10000, true);
	}
	public boolean async_delGroupBulletinReader(long gid, long bid, DelGroupBulletinReaderCallback __callback) {
		return async_delGroupBulletinReader(gid, bid, __callback, 10000, true);
	}
	public boolean async_exportGroupBulletinReaderExcel(long gid, long bid, ExportGroupBulletinReaderExcelCallback __callback) {
		return async_exportGroupBulletinReaderExcel(gid, bid, __callback, 10000, true);
	}
	public boolean async_getGroupBulletin(long gid, long serialNumber, GetGroupBulletinCallback __callback) {
		return async_getGroupBulletin(gid, serialNumber, __callback, 10000, true);
	}
	public boolean async_getGroupBulletinList(long gid, GetGroupBulletinListCallback __callback) {
		return async_getGroupBulletinList(gid, __callback, 10000, true);
	}
	public boolean async_getGroupBulletinManager(long gid, String managerCode, GetGroupBulletinManagerCallback __callback) {
		return async_getGroupBulletinManager(gid, managerCode, __callback, 10000, true);
	}
	public boolean async_getGroupBulletinManagerList(long gid, GetGroupBulletinManagerListCallback __callback) {
		return async_getGroupBulletinManagerList(gid, __callback, 10000, true);
	}
	public boolean async_getGroupBulletinReaderList(long gid, long bid, GetGroupBulletinReaderListCallback __callback) {
		return async_getGroupBulletinReaderList(gid, bid, __callback, 10000, true);
	}
	public boolean async_getGroupUnreaderList(long gid, long bid, GetGroupUnreaderListCallback __callback) {
		return async_getGroupUnreaderList(gid, bid, __callback, 10000, true);
	}
	public boolean async_modGroupBulletin(long gid, long serialNumber, GroupBulletinInfo info, ModGroupBulletinCallback __callback) {
		return async_modGroupBulletin(gid, serialNumber, info, __callback, 10000, true);
	}
	/**
	 * Synchronous defaults for the delete, export and get calls; each returns the status from the
	 * matching __unpack method.
	 */
	public int delGroupBulletin(long gid, long bid, StringHolder errMsg) {
		return delGroupBulletin(gid, bid, errMsg, 10000, true);
	}
	public int delGroupBulletinManager(long gid, ArrayList<String> managerList, StringHolder errMsg) {
		return delGroupBulletinManager(gid, managerList, errMsg, 10000, true);
	}
	public int delGroupBulletinReader(long gid, long bid, StringHolder errMsg) {
		return delGroupBulletinReader(gid, bid, errMsg, 10000, true);
	}
	public int exportGroupBulletinReaderExcel(long gid, long bid, StringHolder url, StringHolder errMsg) {
		return exportGroupBulletinReaderExcel(gid, bid, url, errMsg, 10000, true);
	}
	public int getGroupBulletin(long gid, long serialNumber, GetGroupBulletinInfo info, StringHolder errMsg) {
		return getGroupBulletin(gid, serialNumber, info, errMsg, 10000, true);
	}
	public int getGroupBulletinList(long gid, ArrayList<GetGroupBulletinInfo> bulletinList, StringHolder errMsg) {
		return getGroupBulletinList(gid, bulletinList, errMsg, 10000, true);
	}
	public int getGroupBulletinManager(long gid, String managerCode, GroupBulletinManagerInfo manager, StringHolder errMsg) {
		return getGroupBulletinManager(gid, managerCode, manager, errMsg, 10000, true);
	}
	public int getGroupBulletinManagerList(long gid, ArrayList<GroupBulletinManagerInfo> managerList, StringHolder errMsg) {
		return getGroupBulletinManagerList(gid, managerList, errMsg, 10000, true);
	}
	public int getGroupBulletinReaderList(long gid, long bid, ArrayList<GroupBulletinReaderInfo> readerList, StringHolder errMsg) {
		return getGroupBulletinReaderList(gid, bid, readerList, errMsg, 10000, true);
	}
	public int getGroupUnreaderList(long gid, long bid, ArrayList<GroupBulletinReaderInfo> unreaderList, StringHolder errMsg) {
		return getGroupUnreaderList(gid, bid, unreaderList, errMsg, 10000, true);
	}
	public int modGroupBulletin(long gid, long serialNumber, GroupBulletinInfo info, StringHolder errMsg) {
		return modGroupBulletin(gid, serialNumber, info, errMsg, 10000, true);
	}

	/**
	 * Blocking call: packs, calls invoke with the service and method names, and decodes into sn
	 * and errMsg. The packing runs before invoke, so a null info throws before anything is sent.
	 */
	public int addGroupBulletin(long gid, GroupBulletinInfo info, LongHolder sn, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"addGroupBulletin",
			__packAddGroupBulletin(gid, info)
			, timeout, isCompress
		);
		return __unpackAddGroupBulletin(__invoke, sn, errMsg);
	}

	/**
	 * Blocking call whose return value is the status read by __unpackAddGroupBulletinManager.
	 */
	public int addGroupBulletinManager(long gid, ArrayList<GroupBulletinManagerInfo> managerList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"addGroupBulletinManager",
			__packAddGroupBulletinManager(gid, managerList)
			, timeout, isCompress
		);
		return __unpackAddGroupBulletinManager(__invoke, errMsg);
	}

	/**
	 * Blocking call; the result is reported only through the returned status and errMsg.
	 */
	public int addGroupBulletinReader(long gid, long bid, GroupBulletinReaderInfo info, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"addGroupBulletinReader",
			__packAddGroupBulletinReader(gid, bid, info)
			, timeout, isCompress
		);
		return __unpackAddGroupBulletinReader(__invoke, errMsg);
	}

	/**
	 * Async forms hand the packed bytes and the callback to asyncCall. Nothing in them calls an
	 * __unpack method.
	 */
	public boolean async_addGroupBulletin(long gid, GroupBulletinInfo info, AddGroupBulletinCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"addGroupBulletin",
			__packAddGroupBulletin(gid, info)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * The request is packed synchronously here, so sizing errors such as a null list element throw
	 * in the caller's thread.
	 */
	public boolean async_addGroupBulletinManager(long gid, ArrayList<GroupBulletinManagerInfo> managerList, AddGroupBulletinManagerCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"addGroupBulletinManager",
			__packAddGroupBulletinManager(gid, managerList)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Packs gid, bid and info before dispatch.
	 */
	public boolean async_addGroupBulletinReader(long gid, long bid, GroupBulletinReaderInfo info, AddGroupBulletinReaderCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"addGroupBulletinReader",
			__packAddGroupBulletinReader(gid, bid, info)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends the two-long delete request.
	 */
	public boolean async_delGroupBulletin(long gid, long bid, DelGroupBulletinCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"delGroupBulletin",
			__packDelGroupBulletin(gid, bid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Packs the string list; a null list is sent as a single zero byte.
	 */
	public boolean async_delGroupBulletinManager(long gid, ArrayList<String> managerList, DelGroupBulletinManagerCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"delGroupBulletinManager",
			__packDelGroupBulletinManager(gid, managerList)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid and bid for the reader delete.
	 */
	public boolean async_delGroupBulletinReader(long gid, long bid, DelGroupBulletinReaderCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"delGroupBulletinReader",
			__packDelGroupBulletinReader(gid, bid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid and bid for the export call.
	 */
	public boolean async_exportGroupBulletinReaderExcel(long gid, long bid, ExportGroupBulletinReaderExcelCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"exportGroupBulletinReaderExcel",
			__packExportGroupBulletinReaderExcel(gid, bid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid and serialNumber.
	 */
	public boolean async_getGroupBulletin(long gid, long serialNumber, GetGroupBulletinCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupBulletin",
			__packGetGroupBulletin(gid, serialNumber)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid alone.
	 */
	public boolean async_getGroupBulletinList(long gid, GetGroupBulletinListCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupBulletinList",
			__packGetGroupBulletinList(gid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Packs gid with managerCode.
	 */
	public boolean async_getGroupBulletinManager(long gid, String managerCode, GetGroupBulletinManagerCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupBulletinManager",
			__packGetGroupBulletinManager(gid, managerCode)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid alone.
	 */
	public boolean async_getGroupBulletinManagerList(long gid, GetGroupBulletinManagerListCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupBulletinManagerList",
			__packGetGroupBulletinManagerList(gid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid and bid.
	 */
	public boolean async_getGroupBulletinReaderList(long gid, long bid, GetGroupBulletinReaderListCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupBulletinReaderList",
			__packGetGroupBulletinReaderList(gid, bid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Sends gid and bid.
	 */
	public boolean async_getGroupUnreaderList(long gid, long bid, GetGroupUnreaderListCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"getGroupUnreaderList",
			__packGetGroupUnreaderList(gid, bid)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Packs gid, serialNumber and info.
	 */
	public boolean async_modGroupBulletin(long gid, long serialNumber, GroupBulletinInfo info, ModGroupBulletinCallback __callback, int timeout, boolean isCompress) {
		return asyncCall(
			"GroupBulletinManage",
			"modGroupBulletin",
			__packModGroupBulletin(gid, serialNumber, info)
			, __callback, timeout, isCompress
		);
	}

	/**
	 * Blocking delete; returns the transport retCode if nonzero, else the decoded status.
	 */
	public int delGroupBulletin(long gid, long bid, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"delGroupBulletin",
			__packDelGroupBulletin(gid, bid)
			, timeout, isCompress
		);
		return __unpackDelGroupBulletin(__invoke, errMsg);
	}

	/**
	 * Blocking manager removal by string list.
	 */
	public int delGroupBulletinManager(long gid, ArrayList<String> managerList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"delGroupBulletinManager",
			__packDelGroupBulletinManager(gid, managerList)
			, timeout, isCompress
		);
		return __unpackDelGroupBulletinManager(__invoke, errMsg);
	}

	/**
	 * Blocking reader removal.
	 */
	public int delGroupBulletinReader(long gid, long bid, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"delGroupBulletinReader",
			__packDelGroupBulletinReader(gid, bid)
			, timeout, isCompress
		);
		return __unpackDelGroupBulletinReader(__invoke, errMsg);
	}

	/**
	 * Blocking export; url and errMsg must both be non-null holders.
	 */
	public int exportGroupBulletinReaderExcel(long gid, long bid, StringHolder url, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"exportGroupBulletinReaderExcel",
			__packExportGroupBulletinReaderExcel(gid, bid)
			, timeout, isCompress
		);
		return __unpackExportGroupBulletinReaderExcel(__invoke, url, errMsg);
	}

	/**
	 * Blocking fetch of one bulletin into info.
	 */
	public int getGroupBulletin(long gid, long serialNumber, GetGroupBulletinInfo info, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupBulletin",
			__packGetGroupBulletin(gid, serialNumber)
			, timeout, isCompress
		);
		return __unpackGetGroupBulletin(__invoke, info, errMsg);
	}

	/**
	 * Blocking list fetch; results are appended to bulletinList.
	 */
	public int getGroupBulletinList(long gid, ArrayList<GetGroupBulletinInfo> bulletinList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupBulletinList",
			__packGetGroupBulletinList(gid)
			, timeout, isCompress
		);
		return __unpackGetGroupBulletinList(__invoke, bulletinList, errMsg);
	}

	/**
	 * Blocking fetch of one manager into manager.
	 */
	public int getGroupBulletinManager(long gid, String managerCode, GroupBulletinManagerInfo manager, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupBulletinManager",
			__packGetGroupBulletinManager(gid, managerCode)
			, timeout, isCompress
		);
		return __unpackGetGroupBulletinManager(__invoke, manager, errMsg);
	}

	/**
	 * Blocking list fetch; results are appended to managerList.
	 */
	public int getGroupBulletinManagerList(long gid, ArrayList<GroupBulletinManagerInfo> managerList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupBulletinManagerList",
			__packGetGroupBulletinManagerList(gid)
			, timeout, isCompress
		);
		return __unpackGetGroupBulletinManagerList(__invoke, managerList, errMsg);
	}

	/**
	 * Blocking reader list fetch; results are appended to readerList.
	 */
	public int getGroupBulletinReaderList(long gid, long bid, ArrayList<GroupBulletinReaderInfo> readerList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupBulletinReaderList",
			__packGetGroupBulletinReaderList(gid, bid)
			, timeout, isCompress
		);
		return __unpackGetGroupBulletinReaderList(__invoke, readerList, errMsg);
	}

	/**
	 * Blocking fetch of readers for the bulletin; results are appended to unreaderList.
	 */
	public int getGroupUnreaderList(long gid, long bid, ArrayList<GroupBulletinReaderInfo> unreaderList, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"getGroupUnreaderList",
			__packGetGroupUnreaderList(gid, bid)
			, timeout, isCompress
		);
		return __unpackGetGroupUnreaderList(__invoke, unreaderList, errMsg);
	}

	/**
	 * Blocking modify; the outcome is the returned status and errMsg.
	 */
	public int modGroupBulletin(long gid, long serialNumber, GroupBulletinInfo info, StringHolder errMsg, int timeout, boolean isCompress) {
		ResponseData __invoke = invoke(
			"GroupBulletinManage",
			"modGroupBulletin",
			__packModGroupBulletin(gid, serialNumber, info)
			, timeout, isCompress
		);
		return __unpackModGroupBulletin(__invoke, errMsg);
	}

	/**
	 * Returns the shared client. The first check skips the lock once the instance exists. The
	 * second check, done under the lock, stops a thread that waited on the lock from creating a
	 * second instance.
	 */
	public static GroupBulletinManageClient get() {
		if (uniqInstance != null) return uniqInstance;
		uniqLock_.lock();
		try {
			if (uniqInstance != null) return uniqInstance;
			uniqInstance = new GroupBulletinManageClient();
		} finally {
			uniqLock_.unlock();
		}
		return uniqInstance;
	}

}
