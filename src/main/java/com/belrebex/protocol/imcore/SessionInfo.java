/*
 * Holds one session's user id, version, work key and timestamp and converts them to and from the
 * tagged encoding used by the IMCore calls. packData writes a count byte of 4, then userId,
 * version, workKey and timestamp each behind its tag, and unpackData reads them back in that same
 * order. size gives the exact byte count packData produces, so callers can allocate the buffer
 * first.
 */
package com.belrebex.protocol.imcore;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class SessionInfo implements Packable {

	/**
	 * Passes the four property names in the order packData writes the fields.
	 */
	public static ArrayList<String> names()
	{
		return b_2.a(
						4
						,"mUserId"
						,"mVersion"
						,"mWorkKey"
						,"mTimestamp"
					);
	}
	public long getTimestamp()
	{
		return timestamp_;
	}

	public String getUserId()
	{
		return userId_;
	}

	public String getVersion()
	{
		return version_;
	}

	public byte[] getWorkKey()
	{
		// Returns the stored array itself, so changing its contents changes what packData writes.
		return workKey_;
	}

	@Override
	public void packData( ProtoCodec codec ) {
		codec.putByte((byte)4);
		codec.putByte((byte)3);
		codec.putString(userId_);
		codec.putByte((byte)3);
		codec.putString(version_);
		codec.putByte((byte)8);
		codec.putBytes(workKey_);
		codec.putByte((byte)2);
		codec.putLong(timestamp_);
  	}

	public void setTimestamp( long rhs )
	{
		this.timestamp_ = rhs;
	}

	public void setUserId( String rhs )
	{
		this.userId_ = rhs;
	}

	public void setVersion( String rhs )
	{
		this.version_ = rhs;
	}

	public void setWorkKey( byte[] rhs )
	{
		this.workKey_ = rhs;
	}

	@Override
	public int size() {
		// 5 is the count byte plus one tag per field; this sum has to change with packData if a
		// field is added.
		int size = 
			5
			+ProtoCodec.sizeOfString(userId_)
			+ProtoCodec.sizeOfString(version_)
			+ProtoCodec.sizeOfBytes(workKey_)
			+ProtoCodec.varintSize(timestamp_)
			;
		return size;
	}

	@Override
	public void unpackData( ProtoCodec codec ) throws PackException {
		byte propsNum = codec.getByte();
		if (propsNum < 4) throw new PackException(3,"PACK_LENGTH_ERROR");
		if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		userId_ = codec.getString();
		if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		version_ = codec.getString();
		if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)8)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		workKey_ = codec.getBytes();
		if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)2)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		timestamp_ = codec.getLong();
  		// Fields past the fourth are skipped, so a message with a larger count still decodes; a
  		// count below 4 was already rejected above.
  		for (int i = 4; i < propsNum; ++i) codec.skipField();
	}

	protected long timestamp_;
	protected String version_;
	protected byte[] workKey_;
	protected String userId_;

} // SessionInfo
