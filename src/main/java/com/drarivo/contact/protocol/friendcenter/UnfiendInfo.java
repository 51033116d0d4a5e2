/*
 * Packs a uid with a sponsor flag in the same ProtoCodec form as FriendRequestInfo: a count byte,
 * then a uid with tag 3 and a flag with tag 1. Both fields are always written, so unlike
 * FriendRequestInfo the count is fixed at 2, and size() needs no trimming logic.
 */
package com.drarivo.contact.protocol.friendcenter;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * 非开放好友信息
 */
public class UnfiendInfo implements  Packable{
	protected String uid_;
	protected boolean sponsor_;

	public boolean getSponsor(){
		return sponsor_;
	}
	public String getUid(){
		return uid_;
	}
	public void setSponsor(boolean sponsor){
		sponsor_ = sponsor;
	}
	public void setUid(String uid){
		uid_ = uid;
	}

	public static ArrayList<String> names(){
		return b_2.a(2,"uid","sponsor");
	}

	@Override
	public int size(){
		// The total is always 1 + 1 + sizeOfString(uid_) + 1 + 1; for example, if sizeOfString
		// returns 6, the size is 10.
		int sum = 0;
		// entry count byte
		sum += 1;
		// each field is preceded by a one-byte type tag
		sum += 1;
		sum += ProtoCodec.sizeOfString(uid_);
		sum += 1;
		sum += 1;
		return sum;
	}

	@Override
	public void packData(ProtoCodec pc) {
		pc.putByte((byte)2);
		pc.putByte((byte)3);
		pc.putString(uid_);
		pc.putByte((byte)1);
		pc.putByte(sponsor_?(byte)1:(byte)0);
	}

	@Override
	public void unpackData(ProtoCodec pc) throws PackException {
		byte entries = pc.getByte();
		// Counts above 2 are accepted here, and the extra fields are skipped after the two known
		// ones are read.
		if ( entries < 2 ) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		uid_ = pc.getString();
		if (!ProtoCodec.matchType(pc.readFieldType().type, (byte)1)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		sponsor_ = pc.readBoolean();
		// skip any trailing fields this version does not know
		for (int i = 2; i < entries; ++i) {
			// With a count of 4, skipField runs twice, once for each unknown field.
			pc.skipField();
		}
	}
}
