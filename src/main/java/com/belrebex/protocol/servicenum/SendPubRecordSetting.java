/*
 * Holds the settings for sending a publish record and converts them to and from a binary form that
 * starts with a field count. packData writes a count byte, then each field in a fixed order, each
 * with its type tag before it. Trailing fields that are still at their defaults are left off, and
 * the count shrinks to match. size predicts the exact byte length that packData writes, so the two
 * must change together. unpackData reads fields in the same order up to the count it finds and
 * keeps the current value of any field it does not read.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

// Field type tags on the wire: 0 nil, 1 boolean, 2 number, 3 string, 4 vector
public class SendPubRecordSetting implements Packable {

	/**
	 * Null is the default value here, but an empty list is not, so an empty list stops trimming
	 * and is still written.
	 */
	protected ArrayList<Long> followIds_;

	protected ArrayList<Long> groupIds_;

	/**
	 * These initial values are the defaults that packData may drop from the tail, and they stay in
	 * place when a short count omits the field.
	 */
	protected boolean isSendAll_ = true;

	protected boolean isShowHome_ = true;

	protected boolean isTimerSend_ = false;

	protected long sendTime_ = 0;

	protected String sendUrl_ = "";

	protected int userSourceType_ = 0;

	public SendPubRecordSetting() {
	}

	/**
	 * The names follow the order in which packData writes the fields, so index i names the i-th
	 * field on the wire.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> _names_ = new ArrayList<String>();
		_names_.add("isSendAll");
		_names_.add("followIds");
		_names_.add("isTimerSend");
		_names_.add("sendTime");
		_names_.add("isShowHome");
		_names_.add("sendUrl");
		_names_.add("userSourceType");
		_names_.add("groupIds");
		return _names_;
	}

	@Override
	public void packData(ProtoCodec codec) {
		// The count drops from the last field and stops at the first field that is not at its
		// default. For example, with only followIds set, the count goes from 8 to 2, and both
		// isSendAll and followIds are written, isSendAll even though it is still true.
		byte _fieldCount_ = 8;

		if (groupIds_ == null) {
			--_fieldCount_;
			if (userSourceType_ == 0) {
				--_fieldCount_;
				if ("".equals(sendUrl_)) {
					--_fieldCount_;
					if (isShowHome_ == true) {
						--_fieldCount_;
						if (sendTime_ == 0) {
							--_fieldCount_;
							if (isTimerSend_ == false) {
								--_fieldCount_;
								if (followIds_ == null) {
									--_fieldCount_;
									if (isSendAll_ == true) {
										--_fieldCount_;
									}
								}
							}
						}
					}
				}
			}
		}

		// Each early return below stops once count fields have been written, so no field after the
		// last non-default one reaches the wire.
		codec.putByte(_fieldCount_);

		if (_fieldCount_ == 0) {
			return;
		}

		// isSendAll
		codec.putByte((byte) 1);
		codec.putByte(isSendAll_ ? (byte) 1 : (byte) 0);
		if (_fieldCount_ == 1) {
			return;
		}

		// followIds
		codec.putByte((byte) 4);
		// A vector carries an element type byte, 2 for number, before its length, and a null list
		// is written as a zero length.
		codec.putByte((byte) 2);
		if (followIds_ == null) {
			codec.putByte((byte) 0);
		} else {
			codec.putLong(followIds_.size());
			for (int i = 0; i < followIds_.size(); ++i) {
				codec.putLong(followIds_.get(i));
			}
		}
		if (_fieldCount_ == 2) {
			return;
		}

		// isTimerSend
		codec.putByte((byte) 1);
		codec.putByte(isTimerSend_ ? (byte) 1 : (byte) 0);
		if (_fieldCount_ == 3) {
			return;
		}

		// sendTime
		codec.putByte((byte) 2);
		codec.putLong(sendTime_);
		if (_fieldCount_ == 4) {
			return;
		}

		// isShowHome
		codec.putByte((byte) 1);
		codec.putByte(isShowHome_ ? (byte) 1 : (byte) 0);
		if (_fieldCount_ == 5) {
			return;
		}

		// sendUrl
		codec.putByte((byte) 3);
		codec.putString(sendUrl_);
		if (_fieldCount_ == 6) {
			return;
		}

		// userSourceType
		codec.putByte((byte) 2);
		codec.putLong(userSourceType_);
		if (_fieldCount_ == 7) {
			return;
		}

		// groupIds
		codec.putByte((byte) 4);
		codec.putByte((byte) 2);
		if (groupIds_ == null) {
			codec.putByte((byte) 0);
		} else {
			codec.putLong(groupIds_.size());
			for (int i = 0; i < groupIds_.size(); ++i) {
				codec.putLong(groupIds_.get(i));
			}
		}
	}

	@Override
	public int size() {
		// This repeats the trimming in packData so that the byte count matches what packData
		// emits, and any change to field order or defaults must be made in both.
		byte _fieldCount_ = 8;
		int _totalLen_ = 0;

		if (groupIds_ == null) {
			--_fieldCount_;
			if (userSourceType_ == 0) {
				--_fieldCount_;
				if ("".equals(sendUrl_)) {
					--_fieldCount_;
					if (isShowHome_ == true) {
						--_fieldCount_;
						if (sendTime_ == 0) {
							--_fieldCount_;
							if (isTimerSend_ == false) {
								--_fieldCount_;
								if (followIds_ == null) {
									--_fieldCount_;
									if (isSendAll_ == true) {
										--_fieldCount_;
									}
								}
							}
						}
					}
				}
			}
		}
		_totalLen_ += 1;

		if (_fieldCount_ == 0) {
			return _totalLen_;
		}

		// isSendAll
		_totalLen_ += 2;
		if (_fieldCount_ == 1) {
			return _totalLen_;
		}

		// followIds
		if (followIds_ == null) {
			// A null list costs three bytes: the vector tag, the element tag and a zero length. A
			// list of 3 ids costs 2 bytes, plus the varint size of 3, plus the varint size of each
			// id.
			_totalLen_ += 1 + 1 + 1;
		} else {
			_totalLen_ += 1 + 1 + ProtoCodec.varintSize(followIds_.size());
			for (int i = 0; i < followIds_.size(); ++i) {
				_totalLen_ += ProtoCodec.varintSize(followIds_.get(i));
			}
		}
		if (_fieldCount_ == 2) {
			return _totalLen_;
		}

		// isTimerSend
		_totalLen_ += 2;
		if (_fieldCount_ == 3) {
			return _totalLen_;
		}

		// sendTime
		_totalLen_ += 1 + ProtoCodec.varintSize(sendTime_);
		if (_fieldCount_ == 4) {
			return _totalLen_;
		}

		// isShowHome
		_totalLen_ += 2;
		if (_fieldCount_ == 5) {
			return _totalLen_;
		}

		// sendUrl
		_totalLen_ += 1 + ProtoCodec.sizeOfString(sendUrl_);
		if (_fieldCount_ == 6) {
			return _totalLen_;
		}

		// userSourceType
		_totalLen_ += 1 + ProtoCodec.varintSize(userSourceType_);
		if (_fieldCount_ == 7) {
			return _totalLen_;
		}

		// groupIds
		if (groupIds_ == null) {
			_totalLen_ += 1 + 1 + 1;
		} else {
			_totalLen_ += 1 + 1 + ProtoCodec.varintSize(groupIds_.size());
			for (int i = 0; i < groupIds_.size(); ++i) {
				_totalLen_ += ProtoCodec.varintSize(groupIds_.get(i));
			}
		}

		return _totalLen_;
	}

	@Override
	public void unpackData(ProtoCodec codec) throws PackException {
		// The sender's count decides how many fields follow, and any field past that count keeps
		// its current value, which on a fresh object is the default.
		byte _fieldCount_ = codec.getByte();

		if (_fieldCount_ >= 1) {
			// A wrong type tag throws PackException with code 5 partway through the read, and the
			// fields before it have already been assigned.
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isSendAll_ = codec.readBoolean();
		}

		if (_fieldCount_ >= 2) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _vSize_ = (int) codec.getLong();
			// A length outside 0 to 10*1024*1024 is rejected with code 3 before any list is
			// allocated.
			if (_vSize_ > 10 * 1024 * 1024 || _vSize_ < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// A zero length leaves the field untouched, so a packed empty list comes back as null
			// on a fresh object.
			if (_vSize_ > 0)
				followIds_ = new ArrayList<Long>(_vSize_);
			for (int i = 0; i < _vSize_; ++i) {
				followIds_.add(new Long(codec.getLong()));
			}
		}

		if (_fieldCount_ >= 3) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isTimerSend_ = codec.readBoolean();
		}

		if (_fieldCount_ >= 4) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			sendTime_ = codec.getLong();
		}

		if (_fieldCount_ >= 5) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isShowHome_ = codec.readBoolean();
		}

		if (_fieldCount_ >= 6) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			sendUrl_ = codec.getString();
		}

		if (_fieldCount_ >= 7) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			userSourceType_ = (int) codec.getLong();
		}

		if (_fieldCount_ >= 8) {
			if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _vSize_ = (int) codec.getLong();
			if (_vSize_ > 10 * 1024 * 1024 || _vSize_ < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (_vSize_ > 0)
				groupIds_ = new ArrayList<Long>(_vSize_);
			for (int i = 0; i < _vSize_; ++i) {
				groupIds_.add(new Long(codec.getLong()));
			}
		}

		// skip fields added by newer protocol versions
		for (int i = 8; i < _fieldCount_; ++i) {
			// Stepping over each unknown field leaves the codec past this whole object for
			// whatever is read next.
			codec.skipField();
		}
	}

	public ArrayList<Long> getFollowIds() {
		return followIds_;
	}

	public ArrayList<Long> getGroupIds() {
		return groupIds_;
	}

	public boolean getIsSendAll() {
		return isSendAll_;
	}

	public boolean getIsShowHome() {
		return isShowHome_;
	}

	public boolean getIsTimerSend() {
		return isTimerSend_;
	}

	public long getSendTime() {
		return sendTime_;
	}

	public String getSendUrl() {
		return sendUrl_;
	}

	public int getUserSourceType() {
		return userSourceType_;
	}

	/**
	 * The setter stores the caller's list itself, so later edits to that list change what packData
	 * writes.
	 */
	public void setFollowIds(ArrayList<Long> _followIds) {
		followIds_ = _followIds;
	}

	public void setGroupIds(ArrayList<Long> _groupIds) {
		groupIds_ = _groupIds;
	}

	public void setIsSendAll(boolean _isSendAll) {
		isSendAll_ = _isSendAll;
	}

	public void setIsShowHome(boolean _isShowHome) {
		isShowHome_ = _isShowHome;
	}

	public void setIsTimerSend(boolean _isTimerSend) {
		isTimerSend_ = _isTimerSend;
	}

	public void setSendTime(long _sendTime) {
		sendTime_ = _sendTime;
	}

	public void setSendUrl(String _sendUrl) {
		sendUrl_ = _sendUrl;
	}

	public void setUserSourceType(int _userSourceType) {
		userSourceType_ = _userSourceType;
	}
}
