/*
 * Encodes three strings (name, note, icon) and an integer model through ProtoCodec as a field
 * count followed by tagged fields. The strings are always written, and model is added only when it
 * is non-zero, so the count is 3 or 4. size() applies the same rule to compute the packed length.
 * unpackData requires at least three fields.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumCreateInfo implements Packable {
	protected String name_;
	protected String note_;
	protected String icon_;
	protected int model_ = 0;

	public static ArrayList<String> names() {
		return b_2.a(4, "name", "note", "icon", "model");
	}

	public String getIcon() {
		return this.icon_;
	}

	public int getModel() {
		return this.model_;
	}

	public String getName() {
		return this.name_;
	}

	public String getNote() {
		return this.note_;
	}

	@Override
	public void packData(ProtoCodec protoCodec) {
		byte b;
		if (this.model_ == 0) {
			b = 3;
		} else {
			b = 4;
		}

		protoCodec.putByte(b);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.name_);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.note_);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.icon_);
		if (b != 3) {
			protoCodec.putByte((byte) 2);
			protoCodec.putLong(this.model_);
		}
	}

	public void setIcon(String icon) {
		this.icon_ = icon;
	}

	public void setModel(int model) {
		this.model_ = model;
	}

	public void setName(String name) {
		this.name_ = name;
	}

	public void setNote(String note) {
		this.note_ = note;
	}

	@Override
	public int size() {
		byte b;
		if (this.model_ == 0) {
			b = 3;
		} else {
			b = 4;
		}

		// 4 covers the count byte and the three string tags. A non-zero model adds one tag byte
		// and its varint length.
		int i = 4 + ProtoCodec.sizeOfString(this.name_) + ProtoCodec.sizeOfString(this.note_)
				+ ProtoCodec.sizeOfString(this.icon_);
		if (b == 3) {
			return i;
		} else {
			return i + 1 + ProtoCodec.varintSize(this.model_);
		}
	}

	@Override
	public void unpackData(ProtoCodec protoCodec) throws PackException {
		int b = protoCodec.getByte();
		// A count below three cannot carry the required strings, so it is a length error.
		if (b < 3) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} else {
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.name_ = protoCodec.getString();
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.note_ = protoCodec.getString();
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.icon_ = protoCodec.getString();
			// When model is absent it keeps its current value, which is 0 on a fresh object.
			if (b >= 4) {
				if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}

				this.model_ = (int) protoCodec.getLong();
			}

			// Fields past the fourth are skipped.
			for (int i = 4; i < b; ++i) {
				protoCodec.skipField();
			}
		}
	}
}
