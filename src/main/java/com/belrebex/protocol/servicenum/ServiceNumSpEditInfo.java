/*
 * Holds the editable settings of one record (three strings, four numbers and four flags) and
 * converts them to and from a ProtoCodec stream. packData writes a count byte, then each field as
 * a type tag byte followed by its value, in a fixed order. size() returns the byte length of that
 * same layout and uses the same trimming of trailing default fields, so the two methods must be
 * changed together. unpackData reads fields in the same order, stops once the count is reached,
 * and skips any fields beyond the eleven it knows.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 * Field order in packData, unpackData, size and names() is the wire order, so a new field must go
 * at the end in all four to keep older streams readable.
 */
public class ServiceNumSpEditInfo implements Packable {
	protected String name_;
    protected String icon_;
    protected String note_;
    /**
     * A status_ of 1 is treated as the default by the trimming in packData and size, so it is left
     * out when it is the last non-default field.
     */
    protected int status_ = 1;
    protected long unlockTime_ = 0;
    protected long hotspot_ = 0;
    protected int srvType_ = 0;
    protected boolean isOfficial_ = false;
    protected boolean isSystem_ = false;
    protected boolean ifCanSetDND_ = true;
    protected boolean ifCanUnFollow_ = true;

	/**
	 * Builds a new list on each call, with key names in the same order as the fields are packed.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> _KeyNames = new ArrayList<String>();
	    
	    _KeyNames.add("name");
	    _KeyNames.add("icon");
	    _KeyNames.add("note");
	    _KeyNames.add("status");
	    _KeyNames.add("unlockTime");
	    _KeyNames.add("hotspot");
	    _KeyNames.add("srvType");
	    _KeyNames.add("isOfficial");
	    _KeyNames.add("isSystem");
	    _KeyNames.add("ifCanSetDND");
	    _KeyNames.add("ifCanUnFollow");
	    return _KeyNames;
	}
	
    @Override
	public void packData(ProtoCodec _os_) {
		// Starts at 11 (every field) and each nested check lowers the count while the last
		// remaining field still holds its default. It never drops below 3, so name, icon and note
		// are always written. For example, if every field is at its default except hotspot_ = 5,
		// the checks lower the count to 6 and stop there, so status_ and unlockTime_ are written
		// even though they are at their defaults.
		byte _MaxOrder_ = 11;
	    // Trailing fields still at their default values are left out
	    if (ifCanUnFollow_) {
	        _MaxOrder_ = 10;
	        if (ifCanSetDND_) {
	            _MaxOrder_ = 9;
	            if (!isSystem_) {
	                _MaxOrder_ = 8;
	                if (!isOfficial_) {
	                    _MaxOrder_ = 7;
	                    if (srvType_ == 0) {
	                        _MaxOrder_ = 6;
	                        if (hotspot_ == 0) {
	                            _MaxOrder_ = 5;
	                            if (unlockTime_ == 0) {
	                                _MaxOrder_ = 4;
	                                if (status_ == 1) {
	                                    _MaxOrder_ = 3;
	                                }
	                            }
	                        }
	                    }
	                }
	            }
	        }
	    }
	    // The count byte goes first so the reader knows how many fields follow.
	    if (_MaxOrder_ >= 0) {
	        _os_.putByte((byte)_MaxOrder_);
	    }
	    if (_MaxOrder_ >= 1) {
	        // Tag 3 precedes each string field.
	        _os_.putByte((byte)3);
	        _os_.putString(name_);
	    }
	    if (_MaxOrder_ >= 2) {
	        _os_.putByte((byte)3);
	        _os_.putString(icon_);
	    }
	    if (_MaxOrder_ >= 3) {
	        _os_.putByte((byte)3);
	        _os_.putString(note_);
	    }
	    if (_MaxOrder_ >= 4) {
	        _os_.putByte((byte)2);
	        // status_ is widened to long and written after tag 2, like the other numeric fields.
	        _os_.putLong(status_);
	    }
	    if (_MaxOrder_ >= 5) {
	        _os_.putByte((byte)2);
	        _os_.putLong(unlockTime_);
	    }
	    if (_MaxOrder_ >= 6) {
	        _os_.putByte((byte)2);
	        _os_.putLong(hotspot_);
	    }
	    if (_MaxOrder_ >= 7) {
	        _os_.putByte((byte)2);
	        _os_.putLong(srvType_);
	    }
	    if (_MaxOrder_ >= 8) {
	        // Tag 1 is followed by a single byte that is 1 for true or 0 for false.
	        _os_.putByte((byte)1);
	        _os_.putByte((byte)(isOfficial_?1:0));
	    }
	    if (_MaxOrder_ >= 9) {
	        _os_.putByte((byte)1);
	        _os_.putByte((byte)(isSystem_?1:0));
	    }
	    if (_MaxOrder_ >= 10) {
	        _os_.putByte((byte)1);
	        _os_.putByte((byte)(ifCanSetDND_?1:0));
	    }
	    if (_MaxOrder_ >= 11) {
	        _os_.putByte((byte)1);
	        _os_.putByte((byte)(ifCanUnFollow_?1:0));
	    }
	}

    @Override
	public void unpackData(ProtoCodec _os_) throws PackException {
    	// This byte holds the number of fields the writer sent.
    	int _size_ = _os_.getByte();
        int _remain_;
        // The three string fields are required, so a count below 3 fails with code 3. For example,
        // a count of 2 gives 3 - 2 = 1 > 0, and the method throws.
        if ((_remain_ = 3 - _size_) > 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Each field's type tag must match the expected kind, or the read fails with code 5 before
        // any value bytes are consumed.
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)3) ) {
        	name_ = _os_.getString();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)3) ) {
        	icon_ = _os_.getString();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)3) ) {
        	note_ = _os_.getString();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Returns once the sent count is used up. Fields that were not sent keep whatever values
        // the object already holds, which on a new instance are the same defaults that packData
        // trims away.
        if ((_remain_ = _size_ - 3) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)2) ) {
        	// The value is read as a long and narrowed to int, which drops any high bits.
        	status_ = (int) _os_.getLong();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 4) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)2) ) {
        	unlockTime_ = _os_.getLong();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 5) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)2) ) {
        	hotspot_ = _os_.getLong();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 6) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)2) ) {
        	srvType_ = (int) _os_.getLong();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 7) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)1) ) {
        	isOfficial_ = _os_.readBoolean();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 8) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)1) ) {
        	isSystem_ = _os_.readBoolean();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 9) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)1) ) {
        	ifCanSetDND_ = _os_.readBoolean();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if ((_remain_ = _size_ - 10) <= 0) return;
        if ( ProtoCodec.matchType(_os_.readFieldType().type, (byte)1) ) {
        	ifCanUnFollow_ = _os_.readBoolean();
        } else {
        	throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // A count above 11 means the writer sent extra fields. For example, a count of 13 gives
        // remain 2, so two skipField calls move past them.
        if ((_remain_ = _size_ - 11) <= 0) return;
        for (int _i_=0;_i_<_remain_;++_i_)
        _os_.skipField();
	}
	
    @Override
	public int size() {
		// Must give the same count as packData, or the computed length will not match the bytes
		// actually written.
		int _MaxOrder_ = 11;
        // Trailing fields still at their default values are left out
        if (ifCanUnFollow_) {
            _MaxOrder_ = 10;
            if (ifCanSetDND_) {
                _MaxOrder_ = 9;
                if (!isSystem_) {
                    _MaxOrder_ = 8;
                    if (!isOfficial_) {
                        _MaxOrder_ = 7;
                        if (srvType_ == 0) {
                            _MaxOrder_ = 6;
                            if (hotspot_ == 0) {
                                _MaxOrder_ = 5;
                                if (unlockTime_ == 0) {
                                    _MaxOrder_ = 4;
                                    if (status_ == 1) {
                                        _MaxOrder_ = 3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        int _n_ = 0;
        if (_MaxOrder_ >= 0) {
            // One byte for the leading count.
            _n_ += 1;
        }
        if (_MaxOrder_ >= 1){
            // One tag byte plus the encoded string length reported by ProtoCodec.sizeOfString.
            _n_ += 1;
            _n_ += ProtoCodec.sizeOfString(name_);
        }
        if (_MaxOrder_ >= 2){
            _n_ += 1;
            _n_ += ProtoCodec.sizeOfString(icon_);
        }
        if (_MaxOrder_ >= 3){
            _n_ += 1;
            _n_ += ProtoCodec.sizeOfString(note_);
        }
        if (_MaxOrder_ >= 4){
            // One tag byte plus ProtoCodec.varintSize of the number.
            _n_ += 1;
            _n_ += ProtoCodec.varintSize(status_);
        }
        if (_MaxOrder_ >= 5){
            _n_ += 1;
            _n_ += ProtoCodec.varintSize(unlockTime_);
        }
        if (_MaxOrder_ >= 6){
            _n_ += 1;
            _n_ += ProtoCodec.varintSize(hotspot_);
        }
        if (_MaxOrder_ >= 7){
            _n_ += 1;
            _n_ += ProtoCodec.varintSize(srvType_);
        }
        if (_MaxOrder_ >= 8){
            // Each flag takes two bytes: its tag and its 0 or 1 value.
            _n_ += 2;
        }
        if (_MaxOrder_ >= 9){
            _n_ += 2;
        }
        if (_MaxOrder_ >= 10){
            _n_ += 2;
        }
        if (_MaxOrder_ >= 11){
            _n_ += 2;
        }
        return _n_;
	}

	public long getHotspot() {
		return hotspot_;
	}

	public String getIcon() {
		return icon_;
	}
	
	public boolean getIfCanSetDND() {
		return ifCanSetDND_;
	}

	public boolean getIfCanUnFollow() {
		return ifCanUnFollow_;
	}

	public boolean getIsOfficial() {
		return isOfficial_;
	}

	public boolean getIsSystem() {
		return isSystem_;
	}

	public String getName() {
		return name_;
	}

	public String getNote() {
		return note_;
	}

	public int getSrvType() {
		return srvType_;
	}

	public int getStatus() {
		return status_;
	}

	public long getUnlockTime() {
		return unlockTime_;
	}

	/**
	 * Setting any field to a non-default value makes packData and size include it and every field
	 * before it.
	 */
	public void setHotspot(long hotspot) {
		hotspot_ = hotspot;
	}

	public void setIcon(String icon) {
		icon_ = icon;
	}

	public void setIfCanSetDND(boolean ifCanSetDND) {
		ifCanSetDND_ = ifCanSetDND;
	}

	public void setIfCanUnFollow(boolean ifCanUnFollow) {
		ifCanUnFollow_ = ifCanUnFollow;
	}

	public void setIsOfficial(boolean isOfficial) {
		isOfficial_ = isOfficial;
	}

	public void setIsSystem(boolean isSystem) {
		isSystem_ = isSystem;
	}

	public void setName(String name) {
		name_ = name;
	}

	public void setNote(String note) {
		note_ = note;
	}

	public void setSrvType(int srvType) {
		srvType_ = srvType;
	}

	public void setStatus(int status) {
		status_ = status;
	}

	public void setUnlockTime(long unlockTime) {
		unlockTime_ = unlockTime;
	}

}
