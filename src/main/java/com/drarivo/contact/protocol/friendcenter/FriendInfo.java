/*
 * Holds one friend entry of nine fields and encodes it as a record. The six fields uid, mobile,
 * name, sponsor, noteName and description are always written. star, isDel and profilePhoto follow
 * them and are dropped from the end while they hold their defaults. packData writes a count byte
 * and then each field behind a type tag, size computes the byte length using the same layout
 * choice, and unpackData reads records of six to nine fields and skips any beyond nine. packData
 * and size must choose the same layout, or the size will not match the bytes written.
 */
package com.drarivo.contact.protocol.friendcenter;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.Packable;
import codec.ProtoCodec;

public class FriendInfo implements Packable
{
	public static ArrayList<String> names()
	{
		// The nine names passed here follow packData's field order.
		ArrayList<String> names = b_2.a(9, "uid", "mobile", "name", "sponsor");
		m_2.b(names, "noteName", "description", "star", "isDel");
		names.add("profilePhoto");
		
		return names;
	}

	protected String uid_;
	protected String mobile_;
	protected String name_;
	protected boolean sponsor_;
	protected String noteName_;
	protected String description_;
	/**
	 * star_, isDel_ and profilePhoto_ start at their defaults, so a new object that never sets
	 * them packs only six fields.
	 */
	protected boolean star_ = false;
	protected boolean isDel_ = false;
	protected String profilePhoto_ = ""; 

	public String getDescription()
	{
		return description_;
	}

	
	public boolean getIsDel()
	{
		return isDel_;
	}

	public String getMobile()
	{
		return mobile_;
	}

	public String getName()
	{
		return name_;
	}

	public String getNoteName()
	{
		return noteName_;
	}


	public String getProfilePhoto()
	{
		return profilePhoto_;
	}
	
	
	public boolean getSponsor()
	{
		return sponsor_;
	}

	public boolean getStar()
	{
		return star_;
	}

	public String getUid()
	{
		return uid_;
	}

	@Override
	public void packData(ProtoCodec buf)
	{
		// trailing optional fields are omitted while they hold defaults
		byte layout = 9;
		// Only a trailing run of defaults is cut. profilePhoto "" and isDel false with star true
		// gives layout 7, which sends star only. A non-empty profilePhoto gives 9 even when star
		// and isDel are false, and a null profilePhoto, being unequal to "", also keeps 9.
		if ("".equals(profilePhoto_))
		{
			layout--;
			if (!isDel_)
			{
				layout--;
				if (!star_)
				{
					layout--;
				}
			}
		}
		buf.putByte((byte)layout);
		buf.putByte((byte)3);
		buf.putString(uid_);
		buf.putByte((byte)3);
		buf.putString(mobile_);
		buf.putByte((byte)3);
		buf.putString(name_);
		// Each boolean is written as a tag 1 followed by one byte, 1 for true and 0 for false.
		buf.putByte((byte)1);
		buf.putByte((byte)(sponsor_ ? 1 : 0));
		buf.putByte((byte)3);
		buf.putString(noteName_);
		buf.putByte((byte)3);
		buf.putString(description_);
		if (layout != 6)
		{
			buf.putByte((byte)1);
			buf.putByte((byte)(star_ ? 1 : 0));
			if (layout != 7)
			{
				buf.putByte((byte)1);
				buf.putByte((byte)(isDel_ ? 1 : 0));
				if (layout != 8)
				{
					buf.putByte((byte)3);
					buf.putString(profilePhoto_);
				}
			}
		}
	}

	
	public void setDescription(String description)
	{
		description_ = description;
	}

	
	public void setIsDel(boolean isDel)
	{
		isDel_ = isDel;
	}

	
	public void setMobile(String mobile)
	{
		mobile_ = mobile;
	}

	
	public void setName(String name)
	{
		name_ = name;
	}

	
	public void setNoteName(String noteName)
	{
		noteName_ = noteName;
	}
	
	
	public void setProfilePhoto(String profilePhoto)
	{
		profilePhoto_ = profilePhoto;
	}

	
	public void setSponsor(boolean sponsor)
	{
		sponsor_ = sponsor;
	}

	
	public void setStar(boolean star)
	{
		star_ = star;
	}

	
	public void setUid(String uid)
	{
		uid_ = uid;
	}


	@Override
	public int size()
	{
		// Same layout choice as packData; the two must stay identical.
		byte layout = 9;
		if ("".equals(profilePhoto_))
		{
			layout--;
			if (!isDel_)
			{
				layout--;
				if (!star_)
				{
					layout--;
				}
			}
		}
		// The 8 bytes are the count byte, six tag bytes and the sponsor value byte. star and isDel
		// add 2 each for tag and value, and profilePhoto adds 1 plus its string. For example,
		// layout 7 gives 8 + 2 + the five string sizes.
		int ret = 8;
		ret += ProtoCodec.sizeOfString(uid_);
		ret += ProtoCodec.sizeOfString(mobile_);
		ret += ProtoCodec.sizeOfString(name_);
		ret += ProtoCodec.sizeOfString(noteName_);
		ret += ProtoCodec.sizeOfString(description_);
		if (layout != 6)
		{
			ret+=2;
			if (layout != 7)
			{
				ret+=2;
				if (layout != 8)
				{
					ret += 1;
					ret += ProtoCodec.sizeOfString(profilePhoto_);
				}
			}
		}
		return ret;
	}

	@Override
	public void unpackData(ProtoCodec buf) throws PackException
	{
		byte fields = buf.getByte();
		// Fewer than six fields fails; with six to nine fields, each optional field is read only
		// if the count reaches it.
		if (fields < 6) throw new PackException(3, "PACK_LENGTH_ERROR");
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		uid_ = buf.getString();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		mobile_ = buf.getString();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		name_ = buf.getString();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		sponsor_ = buf.readBoolean();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		noteName_ = buf.getString();
		if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		description_ = buf.getString();
		// Optional fields that are absent keep whatever this object already held, which is false
		// or "" only on a fresh object.
		if (fields >= 7)
		{
			if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			star_ = buf.readBoolean();
			if (fields >= 8)
			{
				if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				isDel_ = buf.readBoolean();
				if (fields >= 9)
				{
					if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					profilePhoto_ = buf.getString();
				}
			}
		}
		// Fields past the ninth are skipped, so records with extra trailing fields still decode.
		for (int i=9;i<fields;i++)
		{
			buf.skipField();
		}
	}


}
