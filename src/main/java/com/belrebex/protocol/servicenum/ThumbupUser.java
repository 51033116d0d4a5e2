/*
 * Holds one user entry made of a uid, a name and a long time value, packed as a count byte
 * followed by tagged fields. The time is the only optional field. packData and size both send 2
 * fields when it is 0 and 3 otherwise, so a time of 0 is indistinguishable from an absent one.
 * unpackData reads uid and name, then the time if present, and skips anything beyond.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public class ThumbupUser implements Packable {

	protected String name_;

	protected long thumbupTime_;

	protected String uid_;

	public ThumbupUser() {
		thumbupTime_ = 0L;
	}

	public static java.util.ArrayList<String> names() {
		java.util.ArrayList<String> struct = new java.util.ArrayList<String>(3);
		struct.add("uid");
		struct.add("name");
		struct.add("thumbupTime");
		return struct;
	}

	public String getName() {
		return name_;
	}

	public long getThumbupTime() {
		return thumbupTime_;
	}

	public String getUid() {
		return uid_;
	}

	@Override
	public void packData(ProtoCodec _wd) {
		byte packFieldNum = 0;
		// the optional time is left out while it is still 0
		if (0L == thumbupTime_)
			packFieldNum = 2;
		else
			packFieldNum = 3;
		_wd.putByte(packFieldNum);
		_wd.putByte((byte) 3);
		_wd.putString(uid_);
		_wd.putByte((byte) 3);
		_wd.putString(name_);
		if (2 < packFieldNum)
		{
			_wd.putByte((byte) 2);
			_wd.putLong(thumbupTime_);
		}
	}

	public void setName(String name) {
		name_ = name;
	}

	public void setThumbupTime(long thumbupTime) {
		thumbupTime_ = thumbupTime;
	}

	public void setUid(String uid) {
		uid_ = uid;
	}

	@Override
	public int size() {
		byte packFieldNum = 0;
		if (0L == thumbupTime_)
			packFieldNum = 2;
		else
			packFieldNum = 3;
		// The 3 is the count byte plus the tags of uid and name; the time adds its own tag byte
		// plus numberSize.
		int packsize = 3 + ProtoCodec.sizeOfString(uid_) + ProtoCodec.sizeOfString(name_);
		if (2 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.varintSize(thumbupTime_);
		}
		return packsize;
	}

	@Override
	public void unpackData(ProtoCodec _rd) throws PackException {
		byte lengthNum = _rd.getByte();
		if (lengthNum < 2)
			throw new PackException(3,"PACK_LENGTH_ERROR");
		byte _fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		uid_ = _rd.getString();
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		name_ = _rd.getString();
		// With a 2-field stream thumbupTime_ is left alone, so a fresh object keeps 0 and a reused
		// one keeps its earlier value.
		if (lengthNum >= 3)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			thumbupTime_ = _rd.getLong();
		}
		// skip fields this version does not know
		for (byte i = 3; i < lengthNum; ++i)
		{
			_rd.skipField();
		}
	}

}
