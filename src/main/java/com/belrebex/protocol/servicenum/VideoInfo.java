/*
 * Describes a video by its url, a second url, a duration and a file size, packed as a count byte
 * plus tagged fields. The two urls are always sent. The two int fields are trailing optionals, so
 * size() and packData must apply the same rule when choosing 2, 3 or 4 fields. unpackData accepts
 * 2 to 4 known fields and skips any beyond them.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public class VideoInfo implements Packable {

	protected int duration_;

	protected int fileSize_;

	protected String firstUrl_;

	protected String url_;

	public VideoInfo() {
		duration_ = 0;
		fileSize_ = 0;
	}

	public static java.util.ArrayList<String> names() {
		java.util.ArrayList<String> struct = new java.util.ArrayList<String>(4);
		struct.add("url");
		struct.add("firstUrl");
		struct.add("duration");
		struct.add("fileSize");
		return struct;
	}

	@Override
	public int size(){
		byte packFieldNum = 0;
		// trailing optional fields still at 0 are left out
		if (0 == fileSize_)
		{
			// When fileSize_ is set, duration_ is sent even if it is 0, because it sits before
			// fileSize_: fileSize_ 1024 with duration_ 0 gives 4 fields. If only duration_ is set,
			// say to 30, the count is 3.
			if (0 == duration_)
				packFieldNum = 2;
			else
				packFieldNum = 3;
		}
		else
			packFieldNum = 4;
		// The 3 is the count byte plus the tags of the two url strings; each int field adds a tag
		// byte and its numberSize.
		int packsize = 3 + ProtoCodec.sizeOfString(url_) + ProtoCodec.sizeOfString(firstUrl_);
		if (2 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.varintSize(duration_);
		}
		if (3 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.varintSize(fileSize_);
		}
		return packsize;
	}

	@Override
	public void unpackData(ProtoCodec _rd) throws PackException {
		byte lengthNum = _rd.getByte();
		if (lengthNum < 2)
			throw new PackException(3,"PACK_LENGTH_ERROR");
		byte _fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		url_ = _rd.getString();
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		firstUrl_ = _rd.getString();
		// Absent fields keep their current values, which are 0 on a fresh object; numbers are read
		// as longs and narrowed to int.
		if (lengthNum >= 3)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			duration_ = (int) _rd.getLong();
		}
		if (lengthNum >= 4)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			fileSize_ = (int) _rd.getLong();
		}
		// skip fields this version does not know
		for (byte i = 4; i < lengthNum; ++i)
		{
			_rd.skipField();
		}
	}

	public int getDuration() {
		return duration_;
	}

	public int getFileSize() {
		return fileSize_;
	}

	public String getFirstUrl() {
		return firstUrl_;
	}

	public String getUrl() {
		return url_;
	}

	@Override
	public void packData(ProtoCodec _wd) {
		byte packFieldNum = 0;
		if (0 == fileSize_)
		{
			if (0 == duration_)
				packFieldNum = 2;
			else
				packFieldNum = 3;
		}
		else
			packFieldNum = 4;
		_wd.putByte(packFieldNum);
		_wd.putByte((byte) 3);
		_wd.putString(url_);
		_wd.putByte((byte) 3);
		_wd.putString(firstUrl_);
		if (2 < packFieldNum)
		{
			_wd.putByte((byte) 2);
			_wd.putLong(duration_);
		}
		if (3 < packFieldNum)
		{
			_wd.putByte((byte) 2);
			_wd.putLong(fileSize_);
		}
	}

	public void setDuration(int duration) {
		duration_ = duration;
	}

	public void setFileSize(int fileSize) {
		fileSize_ = fileSize;
	}

	public void setFirstUrl(String firstUrl) {
		firstUrl_ = firstUrl;
	}

	public void setUrl(String url) {
		url_ = url;
	}

}
