/*
 * Carries three strings, url, name and type, and packs them through ProtoCodec as a three-field
 * record: a count byte, then each string after type byte 3. unpackData requires all three in that
 * order and skips any extra fields the sender adds. size() counts the count byte, the three type
 * bytes and each string's encoded size.
 */
package com.belrebex.protocol.spfeedback;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class Attach implements Packable {

	protected String url_;

	protected String name_;

	protected String type_;

	public static ArrayList<String> names() {
		ArrayList<String> names = new ArrayList<String>(3);
		names.add("url");
		names.add("name");
		names.add("type");
		return names;
	}

	@Override
	public int size() {
		int size = 1;
		size++;
		size += ProtoCodec.sizeOfString(url_);

		size++;
		size += ProtoCodec.sizeOfString(name_);

		size++;
		size += ProtoCodec.sizeOfString(type_);

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int len = codec.getByte();
		// All three fields are required, so a count below 3 fails before anything is read.
		if (len < 3)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		url_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		name_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		type_ = codec.getString();

		// Any fields past the third are skipped, so a longer record still parses.
		for (int i = 3; i < len; i++) {
			codec.skipField();
		}
	}

	public String getName() {
		return name_;
	}

	public String getType() {
		return type_;
	}

	public String getUrl() {
		return url_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 3;
		codec.putByte(len);

		codec.putByte((byte) 3);
		codec.putString(url_);

		codec.putByte((byte) 3);
		codec.putString(name_);

		codec.putByte((byte) 3);
		codec.putString(type_);
	}

	public void setName(String name) {
		name_ = name;
	}

	public void setType(String type) {
		type_ = type;
	}

	public void setUrl(String url) {
		url_ = url;
	}

}
