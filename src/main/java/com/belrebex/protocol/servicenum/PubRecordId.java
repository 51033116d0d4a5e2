/*
 * Packs and unpacks a two-field identifier, publishId then srvId, in the same
 * count-then-tagged-fields format, with no trimming of default values.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * 发布记录唯一标志
 */
public class PubRecordId implements Packable
{
	/**
	 * 发布id
	 */
	protected long publishId_;
	/**
	 * 服务号id
	 */
	protected long srvId_;

	public static ArrayList<String> names() {
		ArrayList<String> __fieldList = new ArrayList<String>();
		__fieldList.add("publishId");
		__fieldList.add("srvId");
		return __fieldList;
	}

@Override
	public void packData(final ProtoCodec _oa) {
		// The count is always 2, since both fields are written whatever their values.
		final byte _count = (byte) PubRecordId.names().size();

		_oa.putByte(_count);

		_oa.putByte((byte) 2);
		_oa.putLong(this.getPublishId());
		_oa.putByte((byte) 2);
		_oa.putLong(this.getSrvId());
	}

	@Override
	public int size() {
		// 字段数占一字节
		int _size = 1;

		// Each long costs its tag byte plus its varintSize, matching the tag-2 putLong pairs in
		// packData.
		_size += 1 + ProtoCodec.varintSize(this.getPublishId());
		_size += 1 + ProtoCodec.varintSize(this.getSrvId());
		return _size;
	}

	@Override
	public void unpackData(final ProtoCodec _oa) throws PackException {
		final byte _count = _oa.getByte();
		// Both fields are required, so a count under 2 is rejected with code 3.
		if (_count < 2)
		{
		    throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.publishId_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.srvId_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		// 跳过未知的新增字段
		for (int _i = 2; _i < _count; _i++)
		{
		    // Fields beyond the two known ones are skipped so that the codec ends after this
		    // record.
		    _oa.skipField();
		}
	}

	/**
	 * 获取publishId
	 * @return publishId
	 */
	public long getPublishId()
	{
		return this.publishId_;
	}
	/**
	 * 获取srvId
	 * @return srvId
	 */
	public long getSrvId()
	{
		return this.srvId_;
	}
	/**
	 * 设置 publishId
	 * @param publishId_ publishId
	 */
	public void setPublishId(final long publishId_)
	{
		this.publishId_ = publishId_;
	}
	/**
	 * 设置 srvId
	 * @param srvId_ srvId
	 */
	public void setSrvId(final long srvId_)
	{
		this.srvId_ = srvId_;
	}

}
