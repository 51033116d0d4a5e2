/*
 * Packs and unpacks a numeric id and a word string through ProtoCodec as a two-field record: a
 * count byte, then each value after its type byte.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class WordInfo implements Packable {

	protected long id_;

	protected String word_;

	public static ArrayList<String> names() {
		return b_2.a(2, "id", "word");
	}

	@Override
	public int size() {
		// There are three header bytes in total: the count byte and one type byte per field.
		int size = 2;
		size++;
		size += ProtoCodec.varintSize(id_);

		size += ProtoCodec.sizeOfString(word_);

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int len = codec.getByte();
		if (len < 2)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		id_ = codec.getLong();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		word_ = codec.getString();

		// Fields past the two known ones are skipped, so a longer record still parses; a count
		// below two is rejected earlier.
		for (int i = 2; i < len; i++) {
			codec.skipField();
		}
	}

	public long getId() {
		return id_;
	}

	public String getWord() {
		return word_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 2;
		codec.putByte(len);

		codec.putByte((byte) 2);
		codec.putLong(id_);

		codec.putByte((byte) 3);
		codec.putString(word_);
	}

	public void setId(long id) {
		id_ = id;
	}

	public void setWord(String word) {
		word_ = word;
	}

}
