/*
 * Holds nine values (a long id, seven strings and a list of Attach objects) and converts them to
 * and from ProtoCodec's binary form. packData writes a count byte of 9 and then each value behind
 * a type byte. unpackData reads them back in the same order and checks each tag, and size()
 * predicts the packed length. Attach objects are packed in place through their own methods, so
 * order and count must stay aligned across all three.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.Packable;
import codec.ProtoCodec;

public class SpFeedBackVO implements Packable {

	protected long id_;

	protected String createTime_;

	protected String userName_;

	protected String userId_;

	protected String reportType_;

	protected String bizId_;

	protected String reportObject_;

	protected String desc_;

	/**
	 * May be null; packData writes it as one zero byte, and unpackData leaves it unassigned when
	 * the decoded length is zero.
	 */
	protected ArrayList<com.belrebex.protocol.spfeedback.Attach> attachments_;

	public static ArrayList<String> names() {
		ArrayList<String> list = b_2.a(9, "id", "createTime", "userName", "userId");
		m_2.b(list, "reportType", "bizId", "reportObject", "desc");
		list.add("attachments");
		return list;
	}

	@Override
	public int size() {
		int __sz = 0;
		// The 11 fixed bytes are the count byte, nine type bytes and the extra byte 6 that follows
		// the list tag: 1 + 9 + 1 = 11.
		__sz += 11;
		__sz += ProtoCodec.varintSize(id_);
		__sz += ProtoCodec.sizeOfString(createTime_);
		__sz += ProtoCodec.sizeOfString(userName_);
		__sz += ProtoCodec.sizeOfString(userId_);
		__sz += ProtoCodec.sizeOfString(reportType_);
		__sz += ProtoCodec.sizeOfString(bizId_);
		__sz += ProtoCodec.sizeOfString(reportObject_);
		__sz += ProtoCodec.sizeOfString(desc_);
		// Null counts as the single zero byte packData writes for it. Otherwise the varint size of
		// the list length is added, then each Attach's own size.
		if (attachments_ == null) {
			__sz++;
		} else {
			__sz+= ProtoCodec.varintSize(attachments_.size());
			for (int i=0; i<attachments_.size(); i++) {
				__sz += attachments_.get(i).size();
			}
		}
		return __sz;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		byte __elementCount = codec.getByte();
		// A count under nine fails with code 3, as does a count byte above 127, which reads as
		// negative.
		if (__elementCount < 9) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		// The id comes first with tag 2 and is kept as a full long, while the int fields in the
		// sibling classes are narrowed by a cast.
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
			id_ = codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			createTime_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			userName_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			userId_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			reportType_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			bizId_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			reportObject_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			desc_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
			// The list length is narrowed to int and must fall in 0..10485760 before a list is
			// sized to it.
			int __size = (int)codec.getLong();
			if ((__size > 10485760) || (__size < 0)) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// For a zero length no list is created, so attachments_ keeps its prior value, which
			// is null on a new object.
			if(__size > 0) {
				attachments_ = new ArrayList<com.belrebex.protocol.spfeedback.Attach>(__size);
			}
			for (int i=0; i<__size; i++) {
				com.belrebex.protocol.spfeedback.Attach v = new com.belrebex.protocol.spfeedback.Attach();
				// Each Attach reads its own bytes, so when the loop ends the codec is positioned
				// at any trailing fields.
				v.unpackData(codec);
				attachments_.add(v);
			}
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields added by newer protocol versions
		for (int i=9; i<__elementCount; i++) {
			codec.skipField();
		}
	}

	@Override
	public void packData(ProtoCodec codec) {
		// Order and tags must mirror unpackData, and size() must count every byte written here.
		codec.putByte((byte) 9);
		codec.putByte((byte) 2);
		codec.putLong(id_);
		codec.putByte((byte) 3);
		codec.putString(createTime_);
		codec.putByte((byte) 3);
		codec.putString(userName_);
		codec.putByte((byte) 3);
		codec.putString(userId_);
		codec.putByte((byte) 3);
		codec.putString(reportType_);
		codec.putByte((byte) 3);
		codec.putString(bizId_);
		codec.putByte((byte) 3);
		codec.putString(reportObject_);
		codec.putByte((byte) 3);
		codec.putString(desc_);
		codec.putByte((byte) 4);
		// This extra byte 6 after tag 4 is one of the 11 fixed bytes counted in size().
		codec.putByte((byte) 6);
		if (attachments_ == null) {
			codec.putByte((byte)0);
		} else {
			codec.putLong(attachments_.size());
			for (int i=0; i<attachments_.size(); i++) {
				attachments_.get(i).packData(codec);
			}
		}
	}

	/**
	 * Returns the stored list itself, so edits made through it change what the next packData
	 * writes.
	 */
	public ArrayList<Attach> getAttachments() {
		return attachments_;
	}

	public String getBizId() {
		return bizId_;
	}

	public String getCreateTime() {
		return createTime_;
	}

	public String getDesc() {
		return desc_;
	}

	public long getId() {
		return id_;
	}

	public String getReportObject() {
		return reportObject_;
	}

	public String getReportType() {
		return reportType_;
	}

	public String getUserId() {
		return userId_;
	}

	public String getUserName() {
		return userName_;
	}

	public void setAttachments(ArrayList<Attach> attachments) {
		this.attachments_ = attachments;
	}

	public void setBizId(String bizId) {
		this.bizId_ = bizId;
	}

	public void setCreateTime(String createTime) {
		this.createTime_ = createTime;
	}

	public void setDesc(String desc) {
		this.desc_ = desc;
	}

	public void setId(long id) {
		this.id_ = id;
	}

	public void setReportObject(String reportObject) {
		this.reportObject_ = reportObject;
	}

	public void setReportType(String reportType) {
		this.reportType_ = reportType;
	}

	public void setUserId(String userId) {
		this.userId_ = userId;
	}

	public void setUserName(String userName) {
		this.userName_ = userName;
	}
}
