/*
 * Serializes a picture reference, a URL and a file size, as a ProtoCodec record led by a field
 * count. The URL is always written; the size is left out when zero, and unpackData rejects a
 * record with no fields.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class PicInfo implements Packable
{

	// 图片地址
	
	protected String url_;
	
	// 文件大小
	
	protected int fileSize_ = 0;
	
	public PicInfo ()
	{
	}
	
	public String getUrl()
	{
		return url_;
	}
	
	public void setUrl(String url)
	{
		url_ = url;
	}
	
	public int getFileSize()
	{
		return fileSize_;
	}
	
	public void setFileSize(int fileSize)
	{
		fileSize_ = fileSize;
	}
	
	@Override
	public int size ()
	{
		byte fieldCount = 2;
		if (fileSize_ == 0) --fieldCount;
		int size = 1;
		// The URL is counted unconditionally; with a file size of 1024 the total is 1 + 1 + the
		// string size + 1 + the varint size of 1024.
		size += 1 + ProtoCodec.sizeOfString(url_);
		if (fieldCount == 1) return size;
		size += 1 + ProtoCodec.varintSize(fileSize_);
		return size;
	}
	
	public static ArrayList<String> names ()
	{
		ArrayList<String> list = b_2.a(2, "url", "fileSize");
		
		return list;
	}
	
	@Override
	public void packData(ProtoCodec codec)
	{
		byte fieldCount = 2;
		if (fileSize_ == 0) --fieldCount;
		codec.putByte(fieldCount);
		codec.putByte((byte) 3);
		codec.putString(url_);
		if (fieldCount == 1) return;
		codec.putByte((byte) 2);
		codec.putLong(fileSize_);
	}
	
	@Override
	public void unpackData(ProtoCodec codec) throws PackException
	{
		byte fieldCount = codec.getByte();
		if (fieldCount < 1)
		{
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		else
		{
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			url_ = codec.getString();
			if (fieldCount < 2)
			{
			}
			else
			{
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				// The size travels as a long and is narrowed back to int here.
				fileSize_ = (int) codec.getLong();
			}
		}
		// Extra fields beyond the two known ones are skipped so reading ends after this record.
		for (int i = 2; i < fieldCount; ++i) codec.skipField();
	}

}
