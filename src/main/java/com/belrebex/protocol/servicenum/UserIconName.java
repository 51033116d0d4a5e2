/*
 * Carries a name and an icon string. Both are required and are packed as a count of 2 followed by
 * each string behind tag 3. unpackData reads them back in that order and skips any further fields.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public class UserIconName implements Packable {

	protected String icon_;

	protected String name_;

	/**
	 * Neither field gets a default, so both stay null until they are set or unpacked.
	 */
	public UserIconName() {
	}

	public static java.util.ArrayList<String> names() {
		java.util.ArrayList<String> struct = new java.util.ArrayList<String>(2);
		struct.add("name");
		struct.add("icon");
		return struct;
	}

	public String getIcon() {
		return icon_;
	}

	public String getName() {
		return name_;
	}

	@Override
	public void packData(ProtoCodec _wd) {
		byte packFieldNum = 0;
		packFieldNum = 2;
		_wd.putByte(packFieldNum);
		_wd.putByte((byte) 3);
		_wd.putString(name_);
		_wd.putByte((byte) 3);
		_wd.putString(icon_);
	}

	public void setIcon(String icon) {
		icon_ = icon;
	}

	public void setName(String name) {
		name_ = name;
	}

	@Override
	public int size() {
		// The 3 counts the count byte and the two tag bytes; stringSize supplies each string's own
		// encoded length.
		int packsize = 3 + ProtoCodec.sizeOfString(name_) + ProtoCodec.sizeOfString(icon_);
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
		name_ = _rd.getString();
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		icon_ = _rd.getString();
		// skip fields this version does not know
		for (byte i = 2; i < lengthNum; ++i)
		{
			_rd.skipField();
		}
	}

}
