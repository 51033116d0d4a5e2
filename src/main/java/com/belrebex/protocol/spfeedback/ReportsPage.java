/*
 * Holds one page of SpFeedBackVO reports together with the current page number, the page size and
 * a total count, and converts it to and from ProtoCodec's field-counted form. packData writes a
 * count byte, then the list as a list type byte, an element type byte, a count and the nested
 * records. The three numbers follow, each after type byte 2. size() adds up the same bytes and
 * asks each element for its own size.
 */
package com.belrebex.protocol.spfeedback;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ReportsPage implements Packable {

	protected ArrayList<SpFeedBackVO> spFeedBackLists_;

	protected int currentPage_;

	protected int pageSize_;

	protected long totalCount_;

	public static ArrayList<String> names() {
		return b_2.a(4, "spFeedBackLists", "currentPage", "pageSize", "totalCount");
	}

	@Override
	public int size() {
		// field count byte plus the list's type and element type bytes
		int size = 3;
		// A null list is packed as one zero count byte, so it costs one byte.
		if (spFeedBackLists_ == null) {
			size++;
		} else {
			int size1 = spFeedBackLists_.size();
			size += ProtoCodec.varintSize(size1);
			for (int i = 0; i < spFeedBackLists_.size(); i++) {
				SpFeedBackVO it = spFeedBackLists_.get(i);
				size += it.size();
			}
		}

		size++;
		size += ProtoCodec.varintSize(currentPage_);

		size++;
		size += ProtoCodec.varintSize(pageSize_);

		size++;
		size += ProtoCodec.varintSize(totalCount_);

		return size;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		int len = codec.getByte();
		if (len < 4)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 4))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		// This is the list length; a negative value or one above 10485760 fails with a length
		// error before any list is built.
		int size = (int) codec.getLong();
		if (size > 10485760 || size < 0)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		// With a count of zero no list is created, so spFeedBackLists_ keeps its previous value.
		// On a fresh page that value is null, so getSpFeedBackLists can then return null.
		if (size > 0)
			spFeedBackLists_ = new ArrayList<SpFeedBackVO>(size);

		for (int i = 0; i < size; i++) {
			SpFeedBackVO it;

			// Each element is a new SpFeedBackVO filled from the stream, so the nested records
			// must follow the count inline.
			it = new SpFeedBackVO();
			it.unpackData(codec);

			spFeedBackLists_.add(it);
		}

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		// The value is read as a long and cast to int, keeping only its low 32 bits; pageSize_ is
		// read the same way.
		currentPage_ = (int) codec.getLong();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		pageSize_ = (int) codec.getLong();

		if (!ProtoCodec.matchType(codec.readFieldType().type,
				(byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");

		totalCount_ = codec.getLong();

		// Fields past the four known ones are skipped, so a longer record still parses.
		for (int i = 4; i < len; i++) {
			codec.skipField();
		}
	}

	public int getCurrentPage() {
		return currentPage_;
	}

	public int getPageSize() {
		return pageSize_;
	}

	public ArrayList<SpFeedBackVO> getSpFeedBackLists() {
		return spFeedBackLists_;
	}

	public long getTotalCount() {
		return totalCount_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		byte len = 4;
		codec.putByte(len);

		codec.putByte((byte) 4);
		codec.putByte((byte) 6);

		if (spFeedBackLists_ == null) {
			codec.putByte((byte) 0);
		} else {
			int size = spFeedBackLists_.size();
			codec.putLong(size);

			for (int i = 0; i < spFeedBackLists_.size(); i++) {
				SpFeedBackVO it = spFeedBackLists_.get(i);
				it.packData(codec);
			}
		}

		codec.putByte((byte) 2);
		codec.putLong(currentPage_);

		codec.putByte((byte) 2);
		codec.putLong(pageSize_);

		codec.putByte((byte) 2);
		codec.putLong(totalCount_);
	}

	public void setCurrentPage(int currentPage) {
		currentPage_ = currentPage;
	}

	public void setPageSize(int pageSize) {
		pageSize_ = pageSize;
	}

	public void setSpFeedBackLists(ArrayList<SpFeedBackVO> spFeedBackLists) {
		spFeedBackLists_ = spFeedBackLists;
	}

	public void setTotalCount(long totalCount) {
		totalCount_ = totalCount;
	}

}
