/*
 * Holds one userId and mobile pair and encodes it as a two-field record. packData writes a count
 * byte of 2, then each string behind a type tag 3. size returns the byte length of that output,
 * and unpackData reads the record back, checking the count and both tags.
 */
package com.drarivo.contact.protocol.friendcenter;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class FriendAddInfo implements Packable
{
	public static ArrayList<String> names()
	{
		// The names passed here follow the packing order, userId then mobile.
		return b_2.a(2, "userId", "mobile");
	}

	protected String userId_;
	protected String mobile_;

	public String getMobile()
	{
		return mobile_;
	}

	public String getUserId()
	{
		return userId_;
	}

	@Override
	public void packData(ProtoCodec buf)
	{
		buf.putByte((byte)2);
		buf.putByte((byte)3);
		buf.putString(userId_);
		buf.putByte((byte)3);
		buf.putString(mobile_);
	}

	public void setMobile(String mobile)
	{
		mobile_ = mobile;
	}

	public void setUserId(String userId)
	{
		userId_ = userId;
	}

	@Override
	public int size()
	{
		// 3 bytes are the count byte plus one tag per string; if sizeOfString gives 5 for each
		// string, the total is 3 + 5 + 5 = 13.
		int ret = 3;
		ret += ProtoCodec.sizeOfString(userId_);
		ret += ProtoCodec.sizeOfString(mobile_);
		return ret;
	}

	@Override
	public void unpackData(ProtoCodec buf) throws PackException
	{
		byte fields = buf.getByte();
		if (fields < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		userId_ = buf.getString();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		mobile_ = buf.getString();
		// Fields past the second are skipped, so a record carrying extra trailing fields still
		// decodes.
		for (int i=2;i<fields;i++)
		{
			buf.skipField();
		}
	}


}
