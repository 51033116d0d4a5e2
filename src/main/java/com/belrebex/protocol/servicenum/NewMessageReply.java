/*
 * Serializes a reply holding an open flag, a nested AutoMsg, an approval status and a list of
 * approver ids through ProtoCodec. size, packData and unpackData share one layout: a field-count
 * byte, then each field as a type byte and its value, in fixed order. Trailing fields at their
 * defaults are left out, so the count tells how many leading fields follow.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class NewMessageReply implements Packable
{

	protected boolean isOpen_ = false;
	
	/**
	 * Starts as an empty AutoMsg, and unpackData also recreates it when null before reading into
	 * it.
	 */
	protected AutoMsg msg_ = new AutoMsg();
	
	// 审批模式
	
	protected int approveStatus_ = 0;
	
	// 审批人列表
	
	protected ArrayList<Long> approveIds_;
	
	public NewMessageReply ()
	{
	}
	
	public boolean getIsOpen()
	{
		return isOpen_;
	}
	
	public void setIsOpen(boolean isOpen)
	{
		isOpen_ = isOpen;
	}
	
	public AutoMsg getMsg()
	{
		return msg_;
	}
	
	public void setMsg(AutoMsg msg)
	{
		msg_ = msg;
	}
	
	public int getApproveStatus()
	{
		return approveStatus_;
	}
	
	public void setApproveStatus(int approveStatus)
	{
		approveStatus_ = approveStatus;
	}
	
	public ArrayList<Long> getApproveIds()
	{
		return approveIds_;
	}
	
	public void setApproveIds(ArrayList<Long> approveIds)
	{
		approveIds_ = approveIds;
	}
	
	@Override
	public int size ()
	{
		// Fields can only be dropped from the end, so the nested checks stop at the first
		// non-default field; for example, ids null, status 0 and msg set gives a count of 2, and
		// isOpen is then written even when false.
		byte fieldCount = 4;
		if (approveIds_ == null)
		{
			--fieldCount;
			if (approveStatus_ == 0)
			{
				--fieldCount;
				if (msg_ == null)
				{
					--fieldCount;
					if (isOpen_ == false) --fieldCount;
				}
			}
		}
		// One byte for the count, then 2 for isOpen (type byte plus value), 1 plus the nested size
		// for msg, and 1 plus the varint length for the status.
		int size = 1;
		if (fieldCount == 0) return size;
		size += 2;
		if (fieldCount == 1) return size;
		size += 1 + msg_.size();
		if (fieldCount == 2) return size;
		size += 1 + ProtoCodec.varintSize(approveStatus_);
		if (fieldCount == 3) return size;
		// The list costs its type byte and element type byte, and a null list adds one byte for a
		// zero count.
		size += 2;
		if (approveIds_ == null) ++size;
		else
		{
			size += ProtoCodec.varintSize(approveIds_.size());
			for (int i = 0; i < approveIds_.size(); ++i) 
			{
				size = h.a(approveIds_.get(i), size);
			}
		}
		return size;
	}
	
	public static ArrayList<String> names ()
	{
		ArrayList<String> list = b_2.a(4, "isOpen", "msg", "approveStatus", "approveIds");
		
		return list;
	}
	
	@Override
	public void packData(ProtoCodec codec)
	{
		byte fieldCount = 4;
		if (approveIds_ == null)
		{
			--fieldCount;
			if (approveStatus_ == 0)
			{
				--fieldCount;
				if (msg_ == null)
				{
					--fieldCount;
					if (isOpen_ == false) --fieldCount;
				}
			}
		}
		codec.putByte(fieldCount);
		if (fieldCount == 0) return;
		codec.putByte((byte) 1);
		codec.putByte((byte) (isOpen_ ? 1 : 0));
		if (fieldCount == 1) return;
		codec.putByte((byte) 6);
		msg_.packData(codec);
		if (fieldCount == 2) return;
		codec.putByte((byte) 2);
		// The int status is written as a long, and unpackData narrows it back with a cast.
		codec.putLong(approveStatus_);
		if (fieldCount == 3) return;
		codec.putByte((byte) 4);
		codec.putByte((byte) 2);
		if (approveIds_ == null) codec.putByte((byte) 0);
		else
		{
			codec.putLong(approveIds_.size());
			// writes each id and returns the next index
			for (int i = 0; i < approveIds_.size(); i = i_2.a(approveIds_.get(i), codec, i, 1))
			{
			}
		}
	}
	
	@Override
	public void unpackData(ProtoCodec codec) throws PackException
	{
		// A missing trailing field keeps whatever value this object already holds rather than
		// being reset to its default.
		byte fieldCount = codec.getByte();
		if (fieldCount < 1)
		{
		}
		else
		{
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isOpen_ = codec.readBoolean();
			if (fieldCount < 2)
			{
			}
			else
			{
				if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				if (msg_ == null) msg_ = new AutoMsg();
				msg_.unpackData(codec);
				if (fieldCount < 3)
				{
				}
				else
				{
					if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					approveStatus_ = (int) codec.getLong();
					if (fieldCount < 4)
					{
					}
					else
					{
						if (!ProtoCodec.matchType(codec.readFieldType().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						{
							int sz = (int) codec.getLong();
							// Counts outside 0 to 10485760 are rejected before any list is
							// allocated.
							if (sz > 10485760 || sz < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
							if (sz > 0) approveIds_ = new ArrayList<Long>(sz);
							for (int i = 0; i < sz; ++i)
							{
								{
									approveIds_.add(new Long(codec.getLong()));
								}
							}
						}
					}
				}
			}
		}
		// Fields past the fourth are skipped so the codec is left positioned after this whole
		// record.
		for (int i = 4; i < fieldCount; ++i) codec.skipField();
	}

}
