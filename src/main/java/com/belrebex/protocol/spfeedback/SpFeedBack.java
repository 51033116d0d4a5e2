/*
 * Carries eleven values (ten strings, an Attach list and an int) and converts them to and from
 * ProtoCodec's binary form. packData writes a count byte of 11 and then each value behind a type
 * byte. unpackData reads them back in the same order and checks each type. size() predicts how
 * many bytes packData produces. Nested Attach objects go through their own size, packData and
 * unpackData, so all three methods here must keep one field order and one count.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.Packable;
import codec.ProtoCodec;

public class SpFeedBack implements Packable {

	protected String userId_;

	protected String userName_;

	protected String reportType_;

	protected String bizId_;

	protected String reportObject_;

	protected String desc_;

	/**
	 * May be null; packData then writes a single zero byte for it, and unpackData leaves it
	 * unassigned when the decoded length is zero.
	 */
	protected ArrayList<com.belrebex.protocol.spfeedback.Attach> attachments_;

	protected String model_;

	protected String os_;

	protected String appVersion_;

	protected int osType_;

	public static ArrayList<String> names() {
		ArrayList<String> list = b_2.a(11, "userId", "userName", "reportType", "bizId");
		m_2.b(list, "reportObject", "desc", "attachments", "model");
		list.add("os");
		list.add("appVersion");
		list.add("osType");

		return list;
	}

	@Override
	public int size() {
		int __sz = 0;
		// The 13 fixed bytes are the count byte, eleven type bytes and the extra byte 6 that
		// packData writes after the list's tag 4: 1 + 11 + 1 = 13.
		__sz += 13;
		__sz += ProtoCodec.sizeOfString(userId_);
		__sz += ProtoCodec.sizeOfString(userName_);
		__sz += ProtoCodec.sizeOfString(reportType_);
		__sz += ProtoCodec.sizeOfString(bizId_);
		__sz += ProtoCodec.sizeOfString(reportObject_);
		__sz += ProtoCodec.sizeOfString(desc_);
		// Null is counted as the one zero byte packData writes for it; otherwise the varint size
		// of the list length is added, then each Attach's own size. For example, two attachments a
		// and b add varintSize(2) + a.size() + b.size().
		if (attachments_ == null) {
			__sz++;
		} else {
			__sz+= ProtoCodec.varintSize(attachments_.size());
			for (int i=0; i<attachments_.size(); i++) {
				__sz += attachments_.get(i).size();
			}
		}
		__sz += ProtoCodec.sizeOfString(model_);
		__sz += ProtoCodec.sizeOfString(os_);
		__sz += ProtoCodec.sizeOfString(appVersion_);
		__sz += ProtoCodec.varintSize(osType_);
		return __sz;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		// The count is a signed byte, so a byte above 127 reads as negative and also fails this
		// check. Fewer than 11 elements stops decoding with code 3.
		byte __elementCount = codec.getByte();
		if (__elementCount < 11) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		// Each field must arrive with the tag packData uses for it (3 for strings). Any other tag
		// aborts with code 5, and fields read before it stay assigned.
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			userId_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			userName_ = codec.getString();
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
		// Tag 4 marks the attachment list. Its length is read as a long, narrowed to int, and held
		// to 0..10485760 before any list is allocated.
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
			int __size = (int)codec.getLong();
			if ((__size > 10485760) || (__size < 0)) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// With a length of 0 no list is made, so attachments_ keeps its earlier value, which
			// is null on a fresh object. The loop below then runs zero times.
			if(__size > 0) {
				attachments_ = new ArrayList<com.belrebex.protocol.spfeedback.Attach>(__size);
			}
			for (int i=0; i<__size; i++) {
				com.belrebex.protocol.spfeedback.Attach v = new com.belrebex.protocol.spfeedback.Attach();
				// Each Attach consumes its own bytes from the codec, so the next field's tag is
				// read right after the last attachment.
				v.unpackData(codec);
				attachments_.add(v);
			}
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			model_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			os_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			appVersion_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
			// The long is cast to int, so only its low 32 bits are kept.
			osType_ = (int)codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields added by newer protocol versions
		for (int i=11; i<__elementCount; i++) {
			codec.skipField();
		}
	}

	@Override
	public void packData(ProtoCodec codec) {
		// Order and tags here must mirror unpackData exactly, and every byte written must be
		// counted in size().
		codec.putByte((byte) 11);
		codec.putByte((byte) 3);
		codec.putString(userId_);
		codec.putByte((byte) 3);
		codec.putString(userName_);
		codec.putByte((byte) 3);
		codec.putString(reportType_);
		codec.putByte((byte) 3);
		codec.putString(bizId_);
		codec.putByte((byte) 3);
		codec.putString(reportObject_);
		codec.putByte((byte) 3);
		codec.putString(desc_);
		codec.putByte((byte) 4);
		codec.putByte((byte) 6);
		if (attachments_ == null) {
			codec.putByte((byte)0);
		} else {
			codec.putLong(attachments_.size());
			for (int i=0; i<attachments_.size(); i++) {
				attachments_.get(i).packData(codec);
			}
		}
		codec.putByte((byte) 3);
		codec.putString(model_);
		codec.putByte((byte) 3);
		codec.putString(os_);
		codec.putByte((byte) 3);
		codec.putString(appVersion_);
		codec.putByte((byte) 2);
		codec.putLong(osType_);
	}

	public String getAppVersion() {
		return appVersion_;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in the next size() and
	 * packData.
	 */
	public ArrayList<Attach> getAttachments() {
		return attachments_;
	}

	public String getBizId() {
		return bizId_;
	}

	public String getDesc() {
		return desc_;
	}

	public String getModel() {
		return model_;
	}

	public String getOs() {
		return os_;
	}

	public int getOsType() {
		return osType_;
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

	public void setAppVersion(String appVersion) {
		this.appVersion_ = appVersion;
	}

	/**
	 * Keeps the caller's list as given. It may be null, which packData writes as a single zero
	 * byte.
	 */
	public void setAttachments(ArrayList<Attach> attachments) {
		this.attachments_ = attachments;
	}

	public void setBizId(String bizId) {
		this.bizId_ = bizId;
	}

	public void setDesc(String desc) {
		this.desc_ = desc;
	}

	public void setModel(String model) {
		this.model_ = model;
	}

	public void setOs(String os) {
		this.os_ = os;
	}

	public void setOsType(int osType) {
		this.osType_ = osType;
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
