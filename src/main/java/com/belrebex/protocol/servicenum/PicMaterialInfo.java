/*
 * Serializes a picture material entry (a title, a nested PicInfo, an id and an update time) as a
 * ProtoCodec record led by a field count. Title and picture are always written, so the count is
 * never below 2; id and update time are optional trailing fields. unpackData reads in the same
 * order and hands the picture to PicInfo.unpackData.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class PicMaterialInfo implements Packable
{

	// 标题
	
	protected String title_;
	
	// 图片对象
	
	protected PicInfo pic_ = new PicInfo();
	
	// 素材id
	
	protected long id_ = 0L;
	
	// 图片素材更新时间
	
	protected long updateTime_ = 0L;
	
	public PicMaterialInfo ()
	{
	}
	
	public String getTitle()
	{
		return title_;
	}
	
	public void setTitle(String title)
	{
		title_ = title;
	}
	
	public PicInfo getPic()
	{
		return pic_;
	}
	
	public void setPic(PicInfo pic)
	{
		pic_ = pic;
	}
	
	public long getId()
	{
		return id_;
	}
	
	public void setId(long id)
	{
		id_ = id;
	}
	
	public long getUpdateTime()
	{
		return updateTime_;
	}
	
	public void setUpdateTime(long updateTime)
	{
		updateTime_ = updateTime;
	}
	
	@Override
	public int size ()
	{
		// Only a trailing run of zeros is dropped: an id of 0 with an update time of 5 still gives
		// a count of 4 and writes the zero id.
		byte fieldCount = 4;
		if (updateTime_ == 0L)
		{
			--fieldCount;
			if (id_ == 0L) --fieldCount;
		}
		int size = 1;
		size += 1 + ProtoCodec.sizeOfString(title_);
		size += 1 + pic_.size();
		if (fieldCount == 2) return size;
		size += 1 + ProtoCodec.varintSize(id_);
		if (fieldCount == 3) return size;
		size += 1 + ProtoCodec.varintSize(updateTime_);
		return size;
	}
	
	public static ArrayList<String> names ()
	{
		ArrayList<String> list = b_2.a(4, "title", "pic", "id", "updateTime");
		
		return list;
	}
	
	@Override
	public void packData(ProtoCodec codec)
	{
		byte fieldCount = 4;
		if (updateTime_ == 0L)
		{
			--fieldCount;
			if (id_ == 0L) --fieldCount;
		}
		codec.putByte(fieldCount);
		codec.putByte((byte) 3);
		codec.putString(title_);
		codec.putByte((byte) 6);
		pic_.packData(codec);
		if (fieldCount == 2) return;
		codec.putByte((byte) 2);
		codec.putLong(id_);
		if (fieldCount == 3) return;
		codec.putByte((byte) 2);
		codec.putLong(updateTime_);
	}
	
	@Override
	public void unpackData(ProtoCodec codec) throws PackException
	{
		byte fieldCount = codec.getByte();
		// Fewer than 2 fields means the title or picture is absent, so the record is rejected.
		if (fieldCount < 2)
		{
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		else
		{
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			title_ = codec.getString();
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// A null picture set through setPic is replaced before reading so the nested record
			// has an object to fill.
			if (pic_ == null) pic_ = new PicInfo();
			pic_.unpackData(codec);
			if (fieldCount < 3)
			{
			}
			else
			{
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				id_ = codec.getLong();
				if (fieldCount < 4)
				{
				}
				else
				{
					if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					updateTime_ = codec.getLong();
				}
			}
		}
		// Fields past the fourth are skipped to leave the codec after this record.
		for (int i = 4; i < fieldCount; ++i) codec.skipField();
	}

}
