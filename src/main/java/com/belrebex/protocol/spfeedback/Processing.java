/*
 * Carries one processing record, made of a numeric id, five strings and a string-to-string map,
 * and packs it through ProtoCodec as a seven-field record. packData writes a count byte, then each
 * field after its type byte; the map follows a map type byte and its key and value type bytes.
 * size() adds up the same bytes. unpackData reads the fields back in the same order, requires all
 * seven, checks each field's type and skips extra trailing fields.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.Packable;
import codec.ProtoCodec;

public class Processing implements Packable {

	protected long id_;

	protected String handleUserId_;

	protected String handleUserName_;

	protected String handleUserMobile_;

	protected String handleDesc_;

	protected String processingType_;

	protected HashMap<String, String> processingMap_;

	public static ArrayList<String> names() {
		ArrayList<String> names = b_2.a(7, "id", "handleUserId", "handleUserName", "handleUserMobile");
		names.add("handleDesc");
		names.add("processingType");
		names.add("processingMap");
		return names;
	}

	@Override
	public int size() {
		// One byte goes to the field count; each field then adds a type byte before its value.
		int size = 1;
		size++;
		size += ProtoCodec.varintSize(id_);

		size++;
		size += ProtoCodec.sizeOfString(handleUserId_);

		size++;
		size += ProtoCodec.sizeOfString(handleUserName_);

		size++;
		size += ProtoCodec.sizeOfString(handleUserMobile_);

		size++;
		size += ProtoCodec.sizeOfString(handleDesc_);

		size++;
		size += ProtoCodec.sizeOfString(processingType_);

		// map type byte plus key and value type bytes
		size += 3;
		// A null map is packed as a single zero count byte, matching packData, so it costs one
		// byte here.
		if (processingMap_ == null) {
			size++;
		} else {
			int size1 = processingMap_.size();
			size += ProtoCodec.varintSize(size1);
			for (Map.Entry<String, String> it : processingMap_.entrySet()) {
				String key = it.getKey();
				String value = it.getValue();
				size += ProtoCodec.sizeOfString(key);

				size += ProtoCodec.sizeOfString(value);
			}

		}

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int len = codec.getByte();
		// Every field is required, so any count under 7 is rejected.
		if (len < 7)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		id_ = codec.getLong();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		handleUserId_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		handleUserName_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		handleUserMobile_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		handleDesc_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		processingType_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 5))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		// This is the map's entry count. A negative count or one above 10485760 fails with a
		// length error before any map is allocated.
		int size = (int) codec.getLong();
		if (size > 10485760 || size < 0)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		// A fresh map replaces any earlier one, so a map packed as null arrives as an empty map,
		// not as null.
		processingMap_ = new HashMap<String, String>(size);

		for (int i = 0; i < size; i++) {
			String key;

			String value;

			key = codec.getString();

			value = codec.getString();

			// With a repeated key the later entry overwrites the earlier one, so the map can end
			// up smaller than the count read.
			processingMap_.put(key, value);
		}

		// Fields past the seven known ones are skipped, so a longer record still parses.
		for (int i = 7; i < len; i++) {
			codec.skipField();
		}
	}

	public String getHandleDesc() {
		return handleDesc_;
	}

	public String getHandleUserId() {
		return handleUserId_;
	}

	public String getHandleUserMobile() {
		return handleUserMobile_;
	}

	public String getHandleUserName() {
		return handleUserName_;
	}

	public long getId() {
		return id_;
	}

	public HashMap<String, String> getProcessingMap() {
		return processingMap_;
	}

	public String getProcessingType() {
		return processingType_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 7;
		codec.putByte(len);

		codec.putByte((byte) 2);
		codec.putLong(id_);

		codec.putByte((byte) 3);
		codec.putString(handleUserId_);

		codec.putByte((byte) 3);
		codec.putString(handleUserName_);

		codec.putByte((byte) 3);
		codec.putString(handleUserMobile_);

		codec.putByte((byte) 3);
		codec.putString(handleDesc_);

		codec.putByte((byte) 3);
		codec.putString(processingType_);

		codec.putByte((byte) 5);
		codec.putByte((byte) 3);
		codec.putByte((byte) 3);

		if (processingMap_ == null) {
			codec.putByte((byte) 0);
		} else {
			int size = processingMap_.size();
			// The count is written before the entries, and the entries go out in HashMap iteration
			// order, not in insertion order.
			codec.putLong(size);

			for (Map.Entry<String, String> it : processingMap_.entrySet()) {
				codec.putString(it.getKey());
				codec.putString(it.getValue());
			}
		}

	}

	public void setHandleDesc(String handleDesc) {
		handleDesc_ = handleDesc;
	}

	public void setHandleUserId(String handleUserId) {
		handleUserId_ = handleUserId;
	}

	public void setHandleUserMobile(String handleUserMobile) {
		handleUserMobile_ = handleUserMobile;
	}

	public void setHandleUserName(String handleUserName) {
		handleUserName_ = handleUserName;
	}

	public void setId(long id) {
		id_ = id;
	}

	public void setProcessingMap(HashMap<String, String> processingMap) {
		processingMap_ = processingMap;
	}

	public void setProcessingType(String processingType) {
		processingType_ = processingType;
	}

}
