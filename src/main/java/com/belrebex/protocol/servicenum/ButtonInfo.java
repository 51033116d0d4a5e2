/*
 * Holds one button's settings and converts them to and from a ProtoCodec stream in a fixed field
 * order: a count byte, then each field as a one-byte type tag followed by its value. packData and
 * size pick the same count by dropping trailing fields that still hold their defaults, so size()
 * must return exactly the bytes packData writes. unpackData requires the first two fields, reads
 * later ones only while the count allows, and skips any beyond the ninth. ButtonMsg and
 * SubButtonInfo values are nested through their own packData, unpackData and size.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ButtonInfo implements Packable {

	/**
	 * Returns the field names in the order packData writes the fields; a new list is built on each
	 * call.
	 */
	public static ArrayList<String> names()
	{
		ArrayList<String> ms = new ArrayList<String>(9);
		ms.add("name");
		ms.add("type");
		ms.add("msg");
		ms.add("jumpUrl");
		ms.add("appId");
		ms.add("appKey");
		ms.add("subButtons");
		ms.add("id");
		ms.add("appUrl");
		return ms;
	}

	protected String name_;

	protected int type_;

	protected ButtonMsg msg_;

	protected String jumpUrl_;

	protected String appId_;

	protected String appKey_;

	protected ArrayList<SubButtonInfo> subButtons_;

	protected int id_;

	protected String appUrl_;

	/**
	 * name_ and type_ are left at null and 0; the other values set here are the ones packData
	 * treats as absent, except msg_, which starts non-null, so a fresh object always writes at
	 * least three fields.
	 */
	public ButtonInfo()
	{
		msg_ = new ButtonMsg();
		jumpUrl_ = "";
		appId_ = "";
		appKey_ = "";
		subButtons_ = null;
		id_ = -1;
		appUrl_= "";

	}

	public String getAppId()
	{
		return appId_;
	}

	public String getAppKey()
	{
		return appKey_;
	}

	public String getAppUrl()
	{
		return appUrl_;
	}

	public int getId()
	{
		return id_;
	}

	public String getJumpUrl()
	{
		return jumpUrl_;
	}

	public ButtonMsg getMsg()
	{
		return msg_;
	}

	public String getName()
	{
		return name_;
	}

	public ArrayList<SubButtonInfo> getSubButtons()
	{
		return subButtons_;
	}

	public int getType()
	{
		return type_;
	}

	public void setAppId(String appId_)
	{
		this.appId_ = appId_;
	}

	public void setAppKey(String appKey_)
	{
		this.appKey_ = appKey_;
	}

	public void setAppUrl(String appUrl_)
	{
		this.appUrl_ = appUrl_;
	}

	public void setId(int id_)
	{
		this.id_ = id_;
	}

	public void setJumpUrl(String jumpUrl_)
	{
		this.jumpUrl_ = jumpUrl_;
	}

	public void setMsg(ButtonMsg msg_)
	{
		this.msg_ = msg_;
	}

	public void setName(String name_)
	{
		this.name_ = name_;
	}

	public void setSubButtons(ArrayList<SubButtonInfo> subButtons_)
	{
		this.subButtons_ = subButtons_;
	}

	public void setType(int type_)
	{
		this.type_ = type_;
	}

	@Override
	public void packData(ProtoCodec pc)
	{
		// number of fields to write; trailing fields holding their default value are left out
		byte nc;
		// Checks run from the last field backwards: the first field found off its default sets the
		// count, and every earlier field is then written even if it holds its default. Example:
		// with only id_ set to 5, nc = 8, so msg_, the three empty strings and the list are all
		// written before id_.
		if("".equals(appUrl_)) {
			if(id_ == -1) {
				if(subButtons_==null) {
					if("".equals(appKey_)) {
						if("".equals(appId_)) {
							if("".equals(jumpUrl_)) {
								if(msg_==null) {
									nc = 2;	
								}
								else {
									nc = 3;
								}
							}
							else {
								nc = 4;
							}
						}
						else {
							nc = 5;
						}
					}
					else {
						nc = 6;
					}
				}
				else {
					nc = 7;
				}
			}
			else {
				nc = 8;
			}
		}
		else {
			nc = 9;
		}
		pc.putByte(nc);
		pc.putByte((byte)3);
		pc.putString(name_);
		pc.putByte((byte)2);
		pc.putLong(type_);
		if(nc != 2) {
			pc.putByte((byte)6);
			msg_.packData(pc);
			if(nc != 3) {
				pc.putByte((byte)3);
				pc.putString(jumpUrl_);
				if(nc != 4) {
					pc.putByte((byte)3);
					pc.putString(appId_);
					if(nc != 5) {
						pc.putByte((byte)3);
						pc.putString(appKey_);
						if(nc != 6) {
							// A list field starts with two tag bytes, then the element count and
							// elements, or a single zero byte when the list is null.
							pc.putByte((byte)4);
							pc.putByte((byte)6);
							if(subButtons_ == null) {
								pc.putByte((byte)0);
							}
							else {
								pc.putLong(subButtons_.size());
								for(int i=0; i<subButtons_.size(); i++) {
									subButtons_.get(i).packData(pc);
								}
							}
							if(nc != 7) {
								pc.putByte((byte)2);
								pc.putLong(id_);
								if(nc != 8) {
									pc.putByte((byte)3);
									pc.putString(appUrl_);
								}											
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void unpackData(ProtoCodec pc) throws PackException
	{
		// ported is the field count the sender wrote; fewer than two means the required name and
		// type are missing.
		byte ported = pc.getByte();
		if(ported < 2) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		// Each tag must pass matchType for the expected type or decoding stops with a type-match
		// error; fields past ported are not read and keep their current values, so a fresh object
		// keeps its constructor defaults.
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			name_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			type_ = (int)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 3) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)6)){
			// The existing msg_ object is filled in place; a new one is made only when it is null.
			if(msg_==null) {
				msg_ = new ButtonMsg();
			}
			msg_.unpackData(pc);
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 4) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			jumpUrl_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 5) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			appId_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 6) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			appKey_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 7) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)4)){
			int len0 = (int)pc.getLong();
			// The count is bounded to 0..10485760 before it is used as a list capacity.
			if(len0 > 10485760 || len0 < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// A zero count allocates nothing, so subButtons_ keeps its previous value, which is
			// null on a fresh object.
			if(len0 > 0) {
				subButtons_ = new ArrayList<SubButtonInfo>(len0);
			}
			for(int i = 0; i < len0; i++) {
				SubButtonInfo item = new SubButtonInfo();
				item.unpackData(pc);
				subButtons_.add(item);
			}
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 8) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			id_ = (int)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 9) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			appUrl_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields unknown to this version
		if(ported > 9) {
			for(int i=9; i<ported; i++) {
				pc.skipField();
			}
		}
	}

	@Override
	public int size()
	{
		// Repeats packData's field-count choice so the total covers exactly the fields that will
		// be written.
		byte nc;
		if("".equals(appUrl_)) {
			if(id_ == -1) {
				if(subButtons_==null) {
					if("".equals(appKey_)) {
						if("".equals(appId_)) {
							if("".equals(jumpUrl_)) {
								if(msg_==null) {
									nc = 2;
								}
								else {
									nc = 3;
								}
							}
							else {
								nc = 4;
							}
						}
						else {
							nc = 5;
						}
					}
					else {
						nc = 6;
					}
				}
				else {
					nc = 7;
				}
			}
			else {
				nc = 8;
			}
		}
		else {
			nc = 9;
		}
		// field count byte plus the type bytes and values of the two required fields
		int __v = 3 + ProtoCodec.sizeOfString(name_) + ProtoCodec.varintSize(type_);
		if(nc != 2) {
			__v += 1 + msg_.size();
			if(nc != 3) {
				__v += 1 + ProtoCodec.sizeOfString(jumpUrl_);
				if(nc != 4) {
					__v += 1 + ProtoCodec.sizeOfString(appId_);
					if(nc != 5) {
						__v += 1 + ProtoCodec.sizeOfString(appKey_);
						if(nc != 6) {
							// Two tag bytes for the list; a null list then adds one byte for the
							// zero written in place of a count.
							__v += 2;
							if(subButtons_ == null) {
								__v += 1;
							}
							else {
								__v += ProtoCodec.varintSize(subButtons_.size());
								for(int i=0; i<subButtons_.size(); i++) {
									__v += subButtons_.get(i).size();
								}
							}
							if(nc != 7) {
								__v += 1 + ProtoCodec.varintSize(id_);
								if(nc != 8) {
									__v += 1 + ProtoCodec.sizeOfString(appUrl_);
								}
							}
						}
					}
				}
			}
		}
		return __v;
	}

}
