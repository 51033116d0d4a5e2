/*
 * Holds one sub-button entry (name, type, a nested ButtonMsg, jump and app fields, an id) and
 * converts it to and from a positional field stream through ProtoCodec. packData writes a count
 * byte, then each field as a type tag followed by its value, in the fixed order that names()
 * lists. size() predicts exactly how many bytes packData will write, so both must pick the same
 * field count. unpackData reads the fields back in the same order, accepts shorter streams that
 * end early and skips any extra fields.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public class SubButtonInfo implements Packable {

	protected String appId_;

	protected String appKey_;

	protected String appUrl_;

	protected int id_;

	protected String jumpUrl_;

	protected ButtonMsg msg_;

	protected String name_;

	protected int type_;
	
	/**
	 * size() and packData compare against these defaults to decide which trailing fields to drop,
	 * so changing a default means changing those checks as well. Because msg_ starts non-null, a
	 * fresh object always packs at least 3 fields. name_ gets no default.
	 */
	public SubButtonInfo() {
		this.msg_ = new ButtonMsg();
		this.jumpUrl_ = "";
		this.appId_ = "";
		this.appKey_ = "";
		this.id_ = -1;
		this.appUrl_ = "";
	}

	/**
	 * Lists the field names in wire order, one per packed position.
	 */
	public static java.util.ArrayList<String> names(){
		java.util.ArrayList<String> struct = new java.util.ArrayList<String>(8);
		struct.add("name");
		struct.add("type");
		struct.add("msg");
		struct.add("jumpUrl");
		struct.add("appId");
		struct.add("appKey");
		struct.add("id");
		struct.add("appUrl");
		return struct;
	}

	/**
	 * Must mirror packData field for field, or the predicted size will not match the bytes
	 * written.
	 */
	@Override
	public int size(){
		// Fields are positional, so the last non-default field sets the count and every field
		// before it is sent even when it still holds its default. Example: appUrl_ empty and id_
		// set to 5 gives 7, so msg, jumpUrl, appId and appKey are written with their default
		// values too.
		byte packFieldNum = 0;
		// trailing optional fields still at their defaults are left out
		if (!"".equals(appUrl_))
			packFieldNum = 8;
		else
		{
			if (id_ != -1)
				packFieldNum = 7;
			else
			{
				if (!"".equals(appKey_))
					packFieldNum = 6;
				else
				{
					if (!"".equals(appId_))
						packFieldNum = 5;
					else
					{
						if (!"".equals(jumpUrl_))
							packFieldNum = 4;
						else
						{
							if (msg_ != null)
								packFieldNum = 3;
							else
								packFieldNum = 2;
						}
					}
				}
			}
		}
		// The 3 covers the count byte and the tag bytes of name and type, which are always sent;
		// each optional field below adds one tag byte plus its value size.
		int packsize = 3 + ProtoCodec.sizeOfString(name_) + ProtoCodec.varintSize(type_);
		if (2 < packFieldNum)
		{
			packsize += 1 + msg_.size();
		}
		if (3 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.sizeOfString(jumpUrl_);
		}
		if (4 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.sizeOfString(appId_);
		}
		if (5 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.sizeOfString(appKey_);
		}
		if (6 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.varintSize(id_);
		}
		if (7 < packFieldNum)
		{
			packsize += 1 + ProtoCodec.sizeOfString(appUrl_);
		}
		return packsize;
	}

	@Override
	public void unpackData(ProtoCodec _rd) throws PackException {
		// lengthNum is the sender's field count; name and type must both be present.
		byte lengthNum = _rd.getByte();
		if (lengthNum < 2)
			throw new PackException(3,"PACK_LENGTH_ERROR");
		byte _fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 3))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		name_ = _rd.getString();
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 2))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		// The number is read as a long and narrowed to int.
		type_ = (int) _rd.getLong();
		// Fields past lengthNum are not read, so they keep whatever value this object already
		// held, which is the constructor default on a fresh instance.
		if (lengthNum >= 3)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// An existing msg_ is reused and filled in place; a new one is created only when it is
			// null.
			if (msg_ == null)
				msg_ = new ButtonMsg();
			msg_.unpackData(_rd);
		}
		if (lengthNum >= 4)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			jumpUrl_ = _rd.getString();
		}
		if (lengthNum >= 5)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			appId_ = _rd.getString();
		}
		if (lengthNum >= 6)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			appKey_ = _rd.getString();
		}
		if (lengthNum >= 7)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			id_ = (int) _rd.getLong();
		}
		if (lengthNum >= 8)
		{
			_fieldP = _rd.readFieldType().type;
			if (!ProtoCodec.matchType(_fieldP, (byte) 3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			appUrl_ = _rd.getString();
		}
		// skip fields this version does not know
		for (byte i = 8; i < lengthNum; ++i)
		{
			_rd.skipField();
		}
	}

	public String getAppId() {
		return appId_;
	}

	public String getAppKey() {
		return appKey_;
	}

	public String getAppUrl() {
		return appUrl_;
	}

	public int getId() {
		return id_;
	}

	public String getJumpUrl() {
		return jumpUrl_;
	}

	public ButtonMsg getMsg() {
		return msg_;
	}

	public String getName() {
		return name_;
	}

	public int getType() {
		return type_;
	}

	/**
	 * Writes the same field count that size() computes, then name and type, then the optional
	 * fields in order up to that count. Tag 3 comes before each string, tag 2 before each number
	 * and tag 6 before the nested message, and unpackData checks these tags with matchType.
	 */
	@Override
	public void packData(ProtoCodec _wd) {
		byte packFieldNum = 0;
		if (!"".equals(appUrl_))
			packFieldNum = 8;
		else
		{
			if (id_ != -1)
				packFieldNum = 7;
			else
			{
				if (!"".equals(appKey_))
					packFieldNum = 6;
				else
				{
					if (!"".equals(appId_))
						packFieldNum = 5;
					else
					{
						if (!"".equals(jumpUrl_))
							packFieldNum = 4;
						else
						{
							if (msg_ != null)
								packFieldNum = 3;
							else
								packFieldNum = 2;
						}
					}
				}
			}
		}
		_wd.putByte(packFieldNum);
		_wd.putByte((byte) 3);
		_wd.putString(name_);
		_wd.putByte((byte) 2);
		_wd.putLong(type_);
		if (2 < packFieldNum)
		{
			_wd.putByte((byte) 6);
			msg_.packData(_wd);
		}
		if (3 < packFieldNum)
		{
			_wd.putByte((byte) 3);
			_wd.putString(jumpUrl_);
		}
		if (4 < packFieldNum)
		{
			_wd.putByte((byte) 3);
			_wd.putString(appId_);
		}
		if (5 < packFieldNum)
		{
			_wd.putByte((byte) 3);
			_wd.putString(appKey_);
		}
		if (6 < packFieldNum)
		{
			_wd.putByte((byte) 2);
			_wd.putLong(id_);
		}
		if (7 < packFieldNum)
		{
			_wd.putByte((byte) 3);
			_wd.putString(appUrl_);
		}
	}

	public void setAppId(String appId) {
		appId_ = appId;
	}

	public void setAppKey(String appKey) {
		appKey_ = appKey;
	}

	public void setAppUrl(String appUrl) {
		appUrl_ = appUrl;
	}

	public void setId(int id) {
		id_ = id;
	}

	public void setJumpUrl(String jumpUrl) {
		jumpUrl_ = jumpUrl;
	}

	public void setMsg(ButtonMsg msg) {
		msg_ = msg;
	}

	public void setName(String name) {
		name_ = name;
	}

	public void setType(int type) {
		type_ = type;
	}

}
