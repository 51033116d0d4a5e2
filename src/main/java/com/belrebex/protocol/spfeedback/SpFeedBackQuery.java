/*
 * Holds five values (three strings and two ints) and converts them to and from ProtoCodec's binary
 * form. packData writes a count byte of 5 and then each value behind its type byte, 3 for strings
 * and 2 for the ints. unpackData reads them back in the same order and checks each tag, and size()
 * predicts the packed length, so all three must keep the same order.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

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
		// The 6 fixed bytes are the count byte plus one type byte for each of the five fields: 1 +
		// 5 = 6.
		__sz += 6;
		__sz += ProtoCodec.sizeOfString(reportType_);
		__sz += ProtoCodec.sizeOfString(createStartTime_);
		__sz += ProtoCodec.sizeOfString(createEndTime_);
		__sz += ProtoCodec.varintSize(currentPage_);
		__sz += ProtoCodec.varintSize(pageSize_);
		return __sz;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		byte __elementCount = codec.getByte();
		// Fewer than five elements fails with code 3. A count byte above 127 reads as a negative
		// signed byte and fails the same way.
		if (__elementCount < 5) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		// A wrong tag aborts with code 5, and fields read before it stay assigned.
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			reportType_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			createStartTime_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
			createEndTime_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
			// The long read here is cast to int, keeping only its low 32 bits; pageSize_ below is
			// read the same way.
			currentPage_ = (int)codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
			pageSize_ = (int)codec.getLong();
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
		// Must mirror unpackData's order and tags, and every byte written here must be counted in
		// size().
		codec.putByte((byte) 5);
		codec.putByte((byte) 3);
		codec.putString(reportType_);
		codec.putByte((byte) 3);
		codec.putString(createStartTime_);
		codec.putByte((byte) 3);
		codec.putString(createEndTime_);
		codec.putByte((byte) 2);
		codec.putLong(currentPage_);
		codec.putByte((byte) 2);
		codec.putLong(pageSize_);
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
