/*
 * Holds a collected essay entry and packs and unpacks it with ProtoCodec as a count byte followed
 * by tagged fields. The first four fields are always written and are required on read; author_ and
 * covers_ are optional trailing fields, and packData and size choose the same count so size()
 * matches the bytes written. covers_ is nested through CoverInfo's own packData, unpackData and
 * size.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class CollectEssay implements Packable {

	/**
	 * Returns the field names in the order packData writes the fields.
	 */
	public static ArrayList<String> names()
	{
		ArrayList<String> ms = new ArrayList<String>(6);
		ms.add("srvId");
		ms.add("recordId");
		ms.add("index");
		ms.add("title");
		ms.add("author");
		ms.add("covers");
		return ms;
	}

	protected long srvId_;

	protected long recordId_;

	protected int index_;

	protected String title_;

	protected String author_;

	protected CoverInfo covers_;

	/**
	 * Only author_ and covers_ get values here; since covers_ starts non-null, a fresh object
	 * packs all six fields, while title_ starts null.
	 */
	public CollectEssay()
	{
		author_ = "";
		covers_ = new CoverInfo();

	}

	public String getAuthor()
	{
		return author_;
	}

	public CoverInfo getCovers()
	{
		return covers_;
	}

	public int getIndex()
	{
		return index_;
	}

	public long getRecordId()
	{
		return recordId_;
	}

	public long getSrvId()
	{
		return srvId_;
	}

	public String getTitle()
	{
		return title_;
	}

	public void setAuthor(String author_)
	{
		this.author_ = author_;
	}

	public void setCovers(CoverInfo covers_)
	{
		this.covers_ = covers_;
	}

	public void setIndex(int index_)
	{
		this.index_ = index_;
	}

	public void setRecordId(long recordId_)
	{
		this.recordId_ = recordId_;
	}

	public void setSrvId(long srvId_)
	{
		this.srvId_ = srvId_;
	}

	public void setTitle(String title_)
	{
		this.title_ = title_;
	}

	@Override
	public void packData(ProtoCodec pc)
	{
		// number of fields to write; trailing fields holding their default value are left out
		byte nc;
		// Example: with covers_ set to null and author_ empty, nc = 4 and only the four required
		// fields are written; a non-empty author_ alone gives 5.
		if(covers_==null) {
			if("".equals(author_)) {
				nc = 4;
			}
			else {
				nc = 5;
			}
		}
		else {
			nc = 6;
		}
		pc.putByte(nc);
		pc.putByte((byte)2);
		pc.putLong(srvId_);
		pc.putByte((byte)2);
		pc.putLong(recordId_);
		pc.putByte((byte)2);
		pc.putLong(index_);
		pc.putByte((byte)3);
		pc.putString(title_);
		if(nc != 4) {
			pc.putByte((byte)3);
			pc.putString(author_);
			if(nc != 5) {
				pc.putByte((byte)6);
				covers_.packData(pc);
			}				
		}
	}

	@Override
	public void unpackData(ProtoCodec pc) throws PackException
	{
		byte ported = pc.getByte();
		// Fewer than four fields means a required one is missing, so decoding fails with a length
		// error.
		if(ported < 4) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			srvId_ = (long)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			recordId_ = (long)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			index_ = (int)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			title_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 5) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			author_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 6) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)6)){
			// An existing covers_ is filled in place; one is created only if it is null.
			if(covers_==null) {
				covers_ = new CoverInfo();
			}
			covers_.unpackData(pc);
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields unknown to this version
		if(ported > 6) {
			for(int i=6; i<ported; i++) {
				pc.skipField();
			}
		}
	}

	@Override
	public int size()
	{
		byte nc;
		if(covers_==null) {
			if("".equals(author_)) {
				nc = 4;
			}
			else {
				nc = 5;
			}
		}
		else {
			nc = 6;
		}
		// field count byte plus the type bytes of the four required fields
		int __v = 5;
		// Each value's size is added to the five fixed bytes, then each optional field adds its
		// tag byte and value.
		__v += ProtoCodec.varintSize(srvId_);
		__v += ProtoCodec.varintSize(recordId_);
		__v += ProtoCodec.varintSize(index_);
		__v += ProtoCodec.sizeOfString(title_);
		if(nc != 4) {
			__v += 1 + ProtoCodec.sizeOfString(author_);
			if(nc != 5) {
				__v += 1 + covers_.size();
			}
		}
		return __v;
	}

}
