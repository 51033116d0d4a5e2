/*
 * Holds a report type as two strings, id and name, and converts it to and from ProtoCodec's
 * field-counted form: a count byte, then each string after type byte 3.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ReportTypeVO implements Packable {

	protected String id_;

	protected String name_;

	public static ArrayList<String> names() {
		return b_2.a(2, "id", "name");
	}

	@Override
	public int size() {
		// One byte goes to the count, then each of the two fields adds one type byte plus its
		// encoded string.
		int size = 1;
		size++;
		size += ProtoCodec.sizeOfString(id_);

		size++;
		size += ProtoCodec.sizeOfString(name_);

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int len = codec.getByte();
		if (len < 2)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		id_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		name_ = codec.getString();

		// Both fields are required, since a count below 2 fails earlier; anything past them is
		// skipped.
		for (int i = 2; i < len; i++) {
			codec.skipField();
		}
	}

	public String getId() {
		return id_;
	}

	public String getName() {
		return name_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 2;
		codec.putByte(len);

		codec.putByte((byte) 3);
		codec.putString(id_);

		codec.putByte((byte) 3);
		codec.putString(name_);
	}

	public void setId(String id) {
		id_ = id;
	}

	public void setName(String name) {
		name_ = name;
	}

}
