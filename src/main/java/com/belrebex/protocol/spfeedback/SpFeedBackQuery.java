package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * Paged query for feedback reports. It is an element count of 5, then a type byte and a value for
 * each field, in the order unpackData reads them back. New fields go after pageSize_.
 */
public class SpFeedBackQuery implements Packable {

	protected String reportType_;

	protected String createStartTime_;

	protected String createEndTime_;

	protected int currentPage_;

	protected int pageSize_;

	public static ArrayList<String> names() {
		ArrayList<String> list = b_2.a(5, "reportType", "createStartTime", "createEndTime", "currentPage");
		list.add("pageSize");
		return list;
	}

	@Override
	public int size() {
		int __sz = 0;
		// 6 fixed bytes: 1 for the element count and 1 type byte for each of the 5 fields.
		__sz += 6;
		__sz += ProtoCodec.sizeOfString(reportType_);
		__sz += ProtoCodec.sizeOfString(createStartTime_);
		__sz += ProtoCodec.sizeOfString(createEndTime_);
		// currentPage_ and pageSize_ are counted as varints, so these lines must stay in step with
		// how writeInt encodes them in packData.
		__sz += ProtoCodec.sizeOfVarint(currentPage_);
		__sz += ProtoCodec.sizeOfVarint(pageSize_);
		return __sz;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		byte __elementCount = codec.readElementCount();
		// Fewer than 5 elements means a field this reader expects is absent. A sender with more
		// fields is accepted, and the extra fields are skipped at the end.
		if (__elementCount < 5) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (ProtoCodec.typeMatches(codec.readFieldMeta().type, (byte) 3)) {
			reportType_ = codec.readString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.typeMatches(codec.readFieldMeta().type, (byte) 3)) {
			createStartTime_ = codec.readString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.typeMatches(codec.readFieldMeta().type, (byte) 3)) {
			createEndTime_ = codec.readString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.typeMatches(codec.readFieldMeta().type, (byte) 2)) {
			currentPage_ = (int)codec.readVarint();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.typeMatches(codec.readFieldMeta().type, (byte) 2)) {
			pageSize_ = (int)codec.readVarint();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields added by newer protocol versions
		for (int i=5; i<__elementCount; i++) {
			codec.skipField();
		}
	}

	@Override
	public void packData(ProtoCodec codec) {
		codec.writeByte((byte) 5);
		codec.writeByte((byte) 3);
		codec.writeString(reportType_);
		codec.writeByte((byte) 3);
		codec.writeString(createStartTime_);
		codec.writeByte((byte) 3);
		codec.writeString(createEndTime_);
		codec.writeByte((byte) 2);
		codec.writeInt(currentPage_);
		codec.writeByte((byte) 2);
		codec.writeInt(pageSize_);
	}

	public String getCreateEndTime() {
		return createEndTime_;
	}

	public String getCreateStartTime() {
		return createStartTime_;
	}

	public int getCurrentPage() {
		return currentPage_;
	}

	public int getPageSize() {
		return pageSize_;
	}

	public String getReportType() {
		return reportType_;
	}

	public void setCreateEndTime(String createEndTime) {
		this.createEndTime_ = createEndTime;
	}

	public void setCreateStartTime(String createStartTime) {
		this.createStartTime_ = createStartTime;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage_ = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize_ = pageSize;
	}

	public void setReportType(String reportType) {
		this.reportType_ = reportType;
	}
}
