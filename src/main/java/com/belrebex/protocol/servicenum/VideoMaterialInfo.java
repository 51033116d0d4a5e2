/*
 * Holds one video material record and converts it to and from ProtoCodec's field-counted form.
 * packData writes a count byte, then each field after its type byte in fixed order: title, the
 * nested VideoInfo, introduction, then type, id and updateTime. size() predicts the same byte
 * total, so both must pick the same count. unpackData reads the layout back and fails with
 * PackException on a short count or a mismatched type.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class VideoMaterialInfo implements Packable {

	protected String title_;

	protected VideoInfo video_;

	protected String introduction_;

	protected int type_;

	protected long id_;

	protected long updateTime_;

	/**
	 * Starts with an empty VideoInfo so packData has a nested record to write, and zeroes the
	 * three numbers so a fresh object packs only the three required fields.
	 */
	public VideoMaterialInfo() {

		video_ = new VideoInfo();
		type_ = 0;
		id_ = 0L;
		updateTime_ = 0L;
	}

	public static ArrayList<String> names() {
		ArrayList<String> names = b_2.a(6, "title", "video", "introduction", "type");
		names.add("id");
		names.add("updateTime");
		return names;
	}

	@Override
	public int size() {
		// trailing optional fields left at zero are not sent
		byte count = 5;
		// Trace: updateTime 0, id 0 and type 0 give 3; type 9 alone gives 4; a nonzero id with
		// updateTime 0 gives 5 and still sends type even if it is 0; any nonzero updateTime gives
		// 6. packData must choose the same count.
		if (updateTime_ == 0L) {
			if (id_ == 0L) {
				count--;
				if (type_ == 0)
					count--;
			}
		} else {
			count = 6;
		}

		int size = ProtoCodec.sizeOfString(title_);

		// field count byte plus the type bytes of the three required fields
		size += 4;
		size += video_.size();

		size += ProtoCodec.sizeOfString(introduction_);

		if (count != 3) {
			size++;
			size += ProtoCodec.varintSize(type_);

			if (count != 4) {
				size++;
				size += ProtoCodec.varintSize(id_);

				if (count != 5) {
					size++;
					size += ProtoCodec.varintSize(updateTime_);
				}
			}
		}

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		// This is the sender's field count: the first three fields are required, and later ones
		// are read only as far as the count reaches.
		int len = codec.getByte();
		if (len < 3)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		title_ = codec.getString();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 6))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		if (video_ == null)
			video_ = new VideoInfo();
		video_.unpackData(codec);

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		introduction_ = codec.getString();

		// Fields the count leaves out are not assigned, so they keep whatever value the object
		// already had, which is not necessarily zero.
		if (len < 4)
			;
		else if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		else {
			// The value is read as a long and cast, so only its low 32 bits are kept.
			type_ = (int) codec.getLong();

			if (len < 5)
				;
			else if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			else {
				id_ = codec.getLong();

				if (len < 6)
					;
				else if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				else {
					updateTime_ = codec.getLong();
				}
			}
		}
		// Fields beyond the six known ones are skipped, so a longer record from the sender still
		// parses.
		for (int i = 6; i < len; i++) {
			codec.skipField();
		}
	}

	public long getId() {
		return id_;
	}

	public String getIntroduction() {
		return introduction_;
	}

	public String getTitle() {
		return title_;
	}

	public int getType() {
		return type_;
	}

	public long getUpdateTime() {
		return updateTime_;
	}

	public VideoInfo getVideo() {
		return video_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 5;
		if (updateTime_ == 0L) {
			if (id_ == 0L) {
				len--;
				if (type_ == 0)
					len--;
			}
		} else {
			len = 6;
		}

		codec.putByte(len);

		codec.putByte((byte) 3);
		codec.putString(title_);

		codec.putByte((byte) 6);
		// video_ must be non-null here; the constructor creates one, but setVideo can replace it.
		video_.packData(codec);

		codec.putByte((byte) 3);
		codec.putString(introduction_);

		if (len != 3) {
			codec.putByte((byte) 2);
			codec.putLong(type_);

			if (len != 4) {
				codec.putByte((byte) 2);
				codec.putLong(id_);

				if (len != 5) {
					codec.putByte((byte) 2);
					codec.putLong(updateTime_);
				}
			}
		}
	}

	public void setId(long id) {
		id_ = id;
	}

	public void setIntroduction(String introduction) {
		introduction_ = introduction;
	}

	public void setTitle(String title) {
		title_ = title;
	}

	public void setType(int type) {
		type_ = type;
	}

	public void setUpdateTime(long updateTime) {
		updateTime_ = updateTime;
	}

	public void setVideo(VideoInfo video) {
		video_ = video;
	}

}
