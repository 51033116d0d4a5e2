/*
 * Encodes a name and an icon string through ProtoCodec, always as a count of 2 followed by the two
 * string fields with name first. unpackData demands at least two fields and skips any beyond them.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumIconName implements Packable {
	protected String icon_;
	protected String name_;

	public static ArrayList<String> names() {
		return b_2.a(2, "name", "icon");
	}

	public String getIcon() {
		return this.icon_;
	}

	public String getName() {
		return this.name_;
	}

	@Override
	public void packData(ProtoCodec protoCodec) {
		protoCodec.putByte((byte) 2);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.name_);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.icon_);
	}

	public void setIcon(String icon) {
		this.icon_ = icon;
	}

	public void setName(String name) {
		this.name_ = name;
	}

	@Override
	public int size() {
		// One count byte plus one tag byte per string, with sizeOfString covering each string's
		// encoded length.
		return 3 + ProtoCodec.sizeOfString(this.name_) + ProtoCodec.sizeOfString(this.icon_);
	}

	@Override
	public void unpackData(ProtoCodec protoCodec) throws PackException {
		int b = protoCodec.getByte();
		if (b < 2) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} else {
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.name_ = protoCodec.getString();
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.icon_ = protoCodec.getString();

			// Fields beyond the two known ones are skipped.
			for (int i = 2; i < b; ++i) {
				protoCodec.skipField();
			}
		}
	}
}
