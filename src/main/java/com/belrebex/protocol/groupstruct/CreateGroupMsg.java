/*
 * Converts a group-creation message to and from ProtoCodec's tagged byte form. The message holds
 * the requesting user's id and name, the group's name, type and token, and a list of GroupUser
 * members. packData writes a field-count byte, then each field behind a one-byte type tag. size
 * computes a byte length from those same fields, and unpackData reads the six fields back in the
 * same fixed order, rejecting any whose type tag does not match. Members pack, size and unpack
 * themselves, so their bytes sit nested inside this message.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class CreateGroupMsg implements Packable {
	protected String userId_;
	protected String userName_;
	protected String groupName_;
	protected int groupType_;
	protected String groupToken_;
	protected ArrayList<GroupUser> memberList_;

	public CreateGroupMsg () {
	}

	/**
	 * Returns the field names in wire order; a new list is built on every call, so callers may
	 * change it freely.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> fieldnames = new ArrayList<String>(6);
		fieldnames.add( "userId");
		fieldnames.add( "userName");
		fieldnames.add( "groupName");
		fieldnames.add( "groupType");
		fieldnames.add( "groupToken");
		fieldnames.add( "memberList");
		return fieldnames;
	}

	@Override
	public int size() {
		// Counts one byte for the field-count head and one for each field's type tag, plus the
		// encoded length of each value.
		int totalsize = 0;
		totalsize += 1;
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( userId_);
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( userName_);
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( groupName_);
		totalsize += 1;
		totalsize += ProtoCodec.varintSize( groupType_);
		totalsize += 1;
		totalsize += ProtoCodec.sizeOfString( groupToken_);
		totalsize += 1;
		totalsize += 1;
		// A null list costs one extra byte for its zero tag, while a present list costs its varint
		// count plus every member's own size.
		if ( memberList_ == null)
			totalsize += 1;
		else {
			totalsize += ProtoCodec.varintSize( memberList_.size());
			for ( int i5 = 0; i5 < memberList_.size(); i5++ )
				totalsize += memberList_.get( i5).size();
		}
		return totalsize;
	}

	@Override
	public void unpackData(ProtoCodec codec)
		throws PackException
	{
		int n = 0;
		int count = 0;

		// The head byte says how many fields the sender wrote; fewer than six means a required
		// field is missing.
		byte headsize = codec.getByte();
		if ( headsize < 6 ) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		byte fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
			userId_ = codec.getString();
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
		if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
			groupName_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 2) ) {
			// The integer is read as a long and narrowed, so values outside int range are
			// truncated.
			groupType_ = (int) codec.getLong();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 3) ) {
			groupToken_ = codec.getString();
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		fieldtype_ = codec.readFieldType().type;
		if ( ProtoCodec.matchType(fieldtype_, (byte) 4) ) {
			// The element count comes before the members and is checked before it is used as an
			// ArrayList capacity, so a corrupt count cannot force a huge allocation.
			count = (int) codec.getLong();
			if ( count > 10485760 || count < 0 ) {    // 安全上限
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// With a count of zero no list is created, so memberList_ keeps whatever it held
			// before, which is null on a new object.
			if ( count > 0 ) memberList_ = new ArrayList<GroupUser>(count);
			for ( n = 0; n < count; n++ ) {
				GroupUser obj_ = new GroupUser();
				obj_.unpackData(codec);
				if ( count > 0 ) {
					memberList_.add( obj_);
				}
			}
		} else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// Fields past the six known ones are skipped, so a sender that writes more fields can
		// still be read.
		for ( n = 6; n < headsize; ++n)
			codec.skipField();
	}

	public String getGroupName() {
		return groupName_;
	}

	public String getGroupToken() {
		return groupToken_;
	}

	public int getGroupType() {
		return groupType_;
	}

	public ArrayList<GroupUser> getMemberList() {
		return memberList_;
	}

	public String getUserId() {
		return userId_;
	}

	public String getUserName() {
		return userName_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		// The head byte 6 must equal the number of fields written below, because unpackData reads
		// exactly six and skips any extra.
		codec.putByte((byte) 6);
		codec.putByte((byte) 3);
		codec.putString(userId_);
		codec.putByte((byte) 3);
		codec.putString(userName_);
		codec.putByte((byte) 3);
		codec.putString(groupName_);
		codec.putByte((byte) 2);
		codec.putLong(groupType_);
		codec.putByte((byte) 3);
		codec.putString(groupToken_);
		// The list is marked with tag 4, the tag unpackData checks for it, followed by the bytes
		// written below.
		codec.putByte((byte) 4);
		codec.putByte((byte) 6);
		if ( memberList_ == null)
			codec.putByte((byte) 0);
		else {
			codec.putLong(memberList_.size());
			for( int i5 = 0; i5 < memberList_.size(); i5++ )
				memberList_.get(i5).packData( codec);
		}
	}

	public void setGroupName(String groupName) {
		groupName_ = groupName;
	}

	public void setGroupToken(String groupToken) {
		groupToken_ = groupToken;
	}

	public void setGroupType(int groupType) {
		groupType_ = groupType;
	}

	public void setMemberList(ArrayList<GroupUser> memberList) {
		memberList_ = memberList;
	}

	public void setUserId(String userId) {
		userId_ = userId;
	}

	public void setUserName(String userName) {
		userName_ = userName;
	}
}
