/*
 * Converts a group-destruction message, holding a user id and name, to and from ProtoCodec's
 * tagged form. packData writes a field count of 2 and then two tagged strings, size returns the
 * byte length of that form, and unpackData reads both strings back in the same order.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class DestroyGroupMsg implements Packable {
	protected String userId_;
	protected String userName_;

	public DestroyGroupMsg() {
	}

	public static ArrayList<String> names() {
		ArrayList<String> fieldnames = new ArrayList<String>(2);
		fieldnames.add("userId");
		fieldnames.add("userName");
		return fieldnames;
	}

	public String getUserId() {
		return userId_;
	}

	public String getUserName() {
		return userName_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		codec.putByte((byte) 2);
		codec.putByte((byte) 3);
		codec.putString(userId_);
		codec.putByte((byte) 3);
		codec.putString(userName_);
	}

	public void setUserId(String userId) {
		userId_ = userId;
	}

	public void setUserName(String userName) {
		userName_ = userName;
	}

	@Override
	public int size() {
		int totalsize = 0;
		// One byte for the field-count head and one per string tag, plus each string's encoded
		// length.
		totalsize += 1;
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString(userId_);
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString(userName_);
		return totalsize;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int n = 0;

		byte headsize = codec.getByte();
		// Both string fields are required, and any fields a sender adds after them are skipped
		// once these are read.
		if (headsize < 2) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		byte fieldtype_ = codec.readFieldType().type;
		if (ProtoCodec.matchType(fieldtype_, (byte) 3)) {
			userId_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if (ProtoCodec.matchType(fieldtype_, (byte) 3)) {
			userName_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		for (n = 2; n < headsize; ++n)
			codec.skipField();
	}
}
