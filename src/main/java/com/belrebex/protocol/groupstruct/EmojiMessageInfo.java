/*
 * Holds a record with a sender id and name, a type, a send time, a message id, a master id, an add
 * flag and content, and converts it to and from ProtoCodec's tagged form. The last three fields
 * are optional on the wire: packData drops trailing fields that still equal their defaults, and
 * size applies the same rule so its count matches. unpackData reads only as many fields as the
 * head byte announces, so fields the sender left out keep their initial values.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class EmojiMessageInfo implements Packable {
	protected String uid_;
	protected String userName_;
	protected int type_;
	protected long sendTime_;
	protected long msgId_;
	/**
	 * These initial values are the defaults that let packData omit masterId_, bAdd_ and content_,
	 * and that unpackData leaves in place when the sender omitted them.
	 */
	protected long masterId_ = 0l;
	protected boolean bAdd_ = true;
	protected String content_ = "";

	public EmojiMessageInfo () {
	}

	public static ArrayList<String> names() {
		ArrayList<String> fieldnames = new ArrayList<String>(8);
		fieldnames.add( "uid");
		fieldnames.add( "userName");
		fieldnames.add( "type");
		fieldnames.add( "sendTime");
		fieldnames.add( "msgId");
		fieldnames.add( "masterId");
		fieldnames.add( "bAdd");
		fieldnames.add( "content");
		return fieldnames;
	}

	@Override
	public void packData(ProtoCodec codec) {
		// Trimming works only from the end: empty content_ gives 7; if bAdd_ is also true, 6; if
		// masterId_ is also 0, 5. A field is omitted only when every field after it is omitted
		// too. For example, empty content with bAdd_ false gives 7, so masterId_ is sent even when
		// it is 0.
		byte headsize = 8;
		if ("".equals(content_)) {
			headsize--;
			if (bAdd_) {
				headsize--;
				if (masterId_ == 0l)
					headsize--;
			}
		}
		codec.putByte((byte) headsize);
		codec.putByte((byte) 3);
		codec.putString(uid_);
		codec.putByte((byte) 3);
		codec.putString(userName_);
		codec.putByte((byte) 2);
		codec.putLong(type_);
		codec.putByte((byte) 2);
		codec.putLong(sendTime_);
		codec.putByte((byte) 2);
		codec.putLong(msgId_);
		// A headsize of 5, 6 or 7 stops the output after msgId_, masterId_ or bAdd_ respectively.
		if (headsize != 5) {
			codec.putByte((byte) 2);
			codec.putLong(masterId_);
			if (headsize != 6) {
				// The boolean is written as tag 1 followed by one byte, 1 or 0, which is why size
				// counts 2 bytes for it.
				codec.putByte((byte) 1);
				codec.putByte((byte) (bAdd_ ? 1 : 0));
				if (headsize != 7) {
					codec.putByte((byte) 3);
					codec.putString(content_);
				}
			}
		}
	}

	@Override
	public int size() {
		int totalsize = 0;
		// Repeats packData's trimming so the total covers exactly the fields that will be written.
		byte headsize = 8;
		if ("".equals(content_)) {
			headsize--;
			if (bAdd_) {
				headsize--;
				if (masterId_ == 0l)
					headsize--;
			}
		}
		totalsize += 1;
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( uid_);
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( userName_);
		totalsize += 1;
		totalsize += ProtoCodec.varintSize( type_);
		totalsize += 1;
		totalsize += ProtoCodec.varintSize( sendTime_);
		totalsize += 1;
		totalsize += ProtoCodec.varintSize( msgId_);
		if (headsize != 5) {
			totalsize += 1;
			totalsize += ProtoCodec.varintSize( masterId_);
			if (headsize != 6) {
				totalsize += 2;
				if (headsize != 7) {
					totalsize += 1;
					totalsize += ProtoCodec.sizeOfString( content_);
				}
			}
		}
		return totalsize;
	}

	@Override
	public void unpackData(ProtoCodec codec)
		throws PackException
	{
		int n = 0;

		// The first five fields are required; the head byte says how many of the optional ones
		// follow.
		byte headsize = codec.getByte();
		if ( headsize < 5 ) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		byte fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
			uid_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
			userName_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 2) ) {
			type_ = (int) codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 2) ) {
			sendTime_ = codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 2) ) {
			msgId_ = codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// Each nesting level reads one more optional field in order, so a field is read only if
		// all the fields before it are present.
		if (headsize >= 6) {
			fieldtype_ = codec.readFieldType().type;
			if ( ProtoCodec.matchType(fieldtype_, (byte) 2) ) {
				masterId_ = codec.getLong();
			} else {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			if (headsize >= 7) {
				fieldtype_ = codec.readFieldType().type;
				if ( ProtoCodec.matchType(fieldtype_, (byte) 1) ) {
					bAdd_ = codec.readBoolean();
				} else {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				if (headsize >= 8) {
					fieldtype_ = codec.readFieldType().type;
					if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
						content_ = codec.getString();
					} else {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
				}
			}
		}
		// Fields past the eight known ones are skipped, so a longer record from a sender still
		// decodes.
		for ( n = 8; n < headsize; ++n)
			codec.skipField();
	}

	public boolean getBAdd() {
		return bAdd_;
	}

	public String getContent() {
		return content_;
	}

	public long getMasterId() {
		return masterId_;
	}

	public long getMsgId() {
		return msgId_;
	}

	public long getSendTime() {
		return sendTime_;
	}

	public int getType() {
		return type_;
	}

	public String getUid() {
		return uid_;
	}

	public String getUserName() {
		return userName_;
	}

	public void setBAdd(boolean bAdd) {
		bAdd_ = bAdd;
	}

	public void setContent(String content) {
		content_ = content;
	}

	public void setMasterId(long masterId) {
		masterId_ = masterId;
	}

	public void setMsgId(long msgId) {
		msgId_ = msgId;
	}

	public void setSendTime(long sendTime) {
		sendTime_ = sendTime;
	}

	public void setType(int type) {
		type_ = type;
	}

	public void setUid(String uid) {
		uid_ = uid;
	}

	public void setUserName(String userName) {
		userName_ = userName;
	}
}
