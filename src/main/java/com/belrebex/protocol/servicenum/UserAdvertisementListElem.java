/*
 * Wraps one advertisement list entry: its long id, the nested AdvertisementInfo and a like flag.
 * All three fields are required, so packData always writes a count of 3 and unpackData rejects any
 * stream that has fewer. Any fields past the third are skipped.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public class UserAdvertisementListElem implements Packable {

	protected AdvertisementInfo adv_;

	protected long advId_;

	protected boolean ifLike_;

	public UserAdvertisementListElem() {
		adv_ = new AdvertisementInfo();
	}

	public static java.util.ArrayList<String> names() {
		java.util.ArrayList<String> struct = new java.util.ArrayList<String>(3);
		struct.add("advId");
		struct.add("adv");
		struct.add("ifLike");
		return struct;
	}

	public AdvertisementInfo getAdv() {
		return adv_;
	}

	public long getAdvId() {
		return advId_;
	}

	public boolean getIfLike() {
		return ifLike_;
	}

	@Override
	public void packData(ProtoCodec _wd) {
		byte packFieldNum = 0;
		packFieldNum = 3;
		_wd.putByte(packFieldNum);
		_wd.putByte((byte) 2);
		_wd.putLong(advId_);
		_wd.putByte((byte) 6);
		adv_.packData(_wd);
		_wd.putByte((byte) 1);
		_wd.putByte((byte) (ifLike_ ? 1 : 0));
	}

	public void setAdv(AdvertisementInfo adv) {
		adv_ = adv;
	}

	public void setAdvId(long advId) {
		advId_ = advId;
	}

	public void setIfLike(boolean ifLike) {
		ifLike_ = ifLike;
	}

	@Override
	public int size() {
		// Besides the values, five single bytes are written: the count, the tags 2, 6 and 1, and
		// the flag byte. That accounts for the 3 and the 2 here.
		int packsize = 3 + ProtoCodec.varintSize(advId_) + adv_.size() + 2;
		return packsize;
	}

	@Override
	public void unpackData(ProtoCodec _rd) throws PackException {
		byte lengthNum = _rd.getByte();
		if (lengthNum < 3)
			throw new PackException(3,"PACK_LENGTH_ERROR");
		byte _fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 2))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		advId_ = _rd.getLong();
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 6))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		// An existing adv_ is refilled in place; a new one is made only when it is null.
		if (adv_ == null)
			adv_ = new AdvertisementInfo();
		adv_.unpackData(_rd);
		_fieldP = _rd.readFieldType().type;
		if (!ProtoCodec.matchType(_fieldP, (byte) 1))
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		ifLike_ = (_rd.readBoolean());
		// skip fields this version does not know
		for (byte i = 3; i < lengthNum; ++i)
		{
			_rd.skipField();
		}
	}

}
