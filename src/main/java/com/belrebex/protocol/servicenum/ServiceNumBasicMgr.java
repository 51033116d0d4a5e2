/*
 * Holds a twelve-field record and converts it to and from a ProtoCodec stream using the same
 * scheme as ServiceNumBasic: a leading field-count byte, then each field as a type byte and value
 * in a fixed order, with trailing fields at their constructor defaults left off. Here the first
 * five fields (the four strings and srvId_) are always written, so the count never drops below 5.
 * size() mirrors packData's countdown to return the exact byte length. unpackData reads the same
 * order, rejects counts under 5 and skips any fields past the twelfth.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ServiceNumBasicMgr
    implements Packable
{
    /**
     * These defaults must match the comparisons in packData and size(). srvId_ and the four
     * strings are not set here because they are written regardless of value.
     */
    public ServiceNumBasicMgr() 
    {
        status_ =1;
        followNum_ =0;
        incFollowNum_ =0;
        incLeaveMsgNum_ =0;
        isOfficial_ =false;
        isCorporate_ =false;
        srvModel_ =0;
    }
    protected  String name_;//公众号名称
    
    public  String getName()
    {
        return this.name_;
    }
    public  void setName(String name)
    {
        this.name_ = name;
    }
    protected  String note_;//公众号简介
    
    public  String getNote()
    {
        return this.note_;
    }
    public  void setNote(String note)
    {
        this.note_ = note;
    }
    protected  String icon_;//公众号头像
    
    public  String getIcon()
    {
        return this.icon_;
    }
    public  void setIcon(String icon)
    {
        this.icon_ = icon;
    }
    protected  String posId_;
    
    public  String getPosId()
    {
        return this.posId_;
    }
    public  void setPosId(String posId)
    {
        this.posId_ = posId;
    }
    protected  long srvId_;//公众号ID{公众号ID}
    
    public  long getSrvId()
    {
        return this.srvId_;
    }
    public  void setSrvId(long srvId)
    {
        this.srvId_ = srvId;
    }
    protected  int status_;//公众号状态{公众号状态}
    
    public  int getStatus()
    {
        return this.status_;
    }
    public  void setStatus(int status)
    {
        this.status_ = status;
    }
    protected  int followNum_;//关注人数
    
    public  int getFollowNum()
    {
        return this.followNum_;
    }
    public  void setFollowNum(int followNum)
    {
        this.followNum_ = followNum;
    }
    protected  int incFollowNum_;//新增关注数
    
    public  int getIncFollowNum()
    {
        return this.incFollowNum_;
    }
    public  void setIncFollowNum(int incFollowNum)
    {
        this.incFollowNum_ = incFollowNum;
    }
    protected  int incLeaveMsgNum_;//新增留言数
    
    public  int getIncLeaveMsgNum()
    {
        return this.incLeaveMsgNum_;
    }
    public  void setIncLeaveMsgNum(int incLeaveMsgNum)
    {
        this.incLeaveMsgNum_ = incLeaveMsgNum;
    }
    protected  boolean isOfficial_;//false普通
    
    public  boolean getIsOfficial()
    {
        return this.isOfficial_;
    }
    public  void setIsOfficial(boolean isOfficial)
    {
        this.isOfficial_ = isOfficial;
    }
    protected  boolean isCorporate_;//false 非企业公众号
    
    public  boolean getIsCorporate()
    {
        return this.isCorporate_;
    }
    public  void setIsCorporate(boolean isCorporate)
    {
        this.isCorporate_ = isCorporate;
    }
    protected  int srvModel_;//公众号版本{公众号版本}
    
    public  int getSrvModel()
    {
        return this.srvModel_;
    }
    public  void setSrvModel(int srvModel)
    {
        this.srvModel_ = srvModel;
    }
    /**
     * Returns the twelve names in write order, so the first switchBits entries name the fields
     * present in a packed record.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> ret = new ArrayList<String>(12);

        ret.add("name");
        ret.add("note");
        ret.add("icon");
        ret.add("posId");
        ret.add("srvId");
        ret.add("status");
        ret.add("followNum");
        ret.add("incFollowNum");
        ret.add("incLeaveMsgNum");
        ret.add("isOfficial");
        ret.add("isCorporate");
        ret.add("srvModel");
        return ret;
    }
    /**
     * Writes the count, then the fields in names() order, returning once the counted fields are
     * out. Any layout change must be mirrored in size() and unpackData.
     */
    @Override
    public void packData(final ProtoCodec oProtoCodec)
    {
        // trailing fields that still hold their defaults are left out
        byte switchBits = (byte)12;
        // Only seven trailing fields are checked, so the count goes from 12 down to at least 5.
        // Example: with followNum_ = 5 and the rest at defaults, the srvModel_, isCorporate_,
        // isOfficial_, incLeaveMsgNum_ and incFollowNum_ checks pass, giving 7, so output ends
        // after followNum_.
        if (srvModel_ == 0) {
            --switchBits;
            if (isCorporate_ == false) {
                --switchBits;
                if (isOfficial_ == false) {
                    --switchBits;
                    if (incLeaveMsgNum_ == 0) {
                        --switchBits;
                        if (incFollowNum_ == 0) {
                            --switchBits;
                            if (followNum_ == 0) {
                                --switchBits;
                                if (status_ == 1) {
                                    --switchBits;
                                }
                            }
                        }
                    }
                }
            }
        }
        oProtoCodec.putByte(switchBits);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(name_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(note_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(icon_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(posId_);
        // srvId_ is always sent here, whereas in ServiceNumBasic a zero srvId_ can be dropped.
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(srvId_);
        // With every trimmed field at its default the count is 5, and the method ends right after
        // srvId_.
        if (switchBits == 5) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(status_);
        if (switchBits == 6) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(followNum_);
        if (switchBits == 7) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(incFollowNum_);
        if (switchBits == 8) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(incLeaveMsgNum_);
        if (switchBits == 9) {
            return;
        }
        // A boolean goes out as type 1 followed by a 0 or 1 byte.
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(isOfficial_ ? 1 : 0));
        if (switchBits == 10) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(isCorporate_ ? 1 : 0));
        if (switchBits == 11) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(srvModel_);
    }
    /**
     * Returns the exact length packData writes for the current values. It repeats packData's
     * countdown, adds one leading byte for the count, and adds one marker byte plus the value size
     * for each field written.
     */
    @Override
    public int size()
    {
        int iRet = 0;
        byte switchBits = (byte)12;
        if (srvModel_ == 0) {
            --switchBits;
            if (isCorporate_ == false) {
                --switchBits;
                if (isOfficial_ == false) {
                    --switchBits;
                    if (incLeaveMsgNum_ == 0) {
                        --switchBits;
                        if (incFollowNum_ == 0) {
                            --switchBits;
                            if (followNum_ == 0) {
                                --switchBits;
                                if (status_ == 1) {
                                    --switchBits;
                                }
                            }
                        }
                    }
                }
            }
        }
        iRet += 1;
        iRet += 1 + ProtoCodec.sizeOfString(name_);
        iRet += 1 + ProtoCodec.sizeOfString(note_);
        iRet += 1 + ProtoCodec.sizeOfString(icon_);
        iRet += 1 + ProtoCodec.sizeOfString(posId_);
        // srvId_ is counted unconditionally, matching packData's five always-written leading
        // fields.
        iRet += 1 + ProtoCodec.varintSize(srvId_);
        if (switchBits == 5) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(status_);
        if (switchBits == 6) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(followNum_);
        if (switchBits == 7) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(incFollowNum_);
        if (switchBits == 8) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(incLeaveMsgNum_);
        if (switchBits == 9) {
            return iRet;
        }
        // Each boolean costs its marker byte plus a single value byte.
        iRet += 1 + 1;
        if (switchBits == 10) {
            return iRet;
        }
        iRet += 1 + 1;
        if (switchBits == 11) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(srvModel_);
        return iRet;
    }
    /**
     * Reads name_, note_, icon_, posId_ and srvId_ unconditionally, then each later field only
     * while the count covers it. A wrong type byte throws PackException code 5. Unread fields keep
     * their prior values, so a fresh instance ends up with the constructor defaults for anything
     * the sender omitted.
     */
    @Override
    public void unpackData(final ProtoCodec oProtoCodec) throws PackException
    {
        final byte switchBits = oProtoCodec.getByte();
        // packData never emits a count below 5, so a smaller count is rejected as a length error
        // with code 3.
        if (switchBits < 5) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name_ = oProtoCodec.getString();
        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        note_ = oProtoCodec.getString();
        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        icon_ = oProtoCodec.getString();
        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        posId_ = oProtoCodec.getString();
        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        srvId_ = oProtoCodec.getLong();
        // The known field count. Fields a sender counted beyond this are skipped by the loop at
        // the end.
        int iExtraCount = 12;
        if (switchBits >= 6) {
            if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Integer fields are read as long and narrowed with an int cast, which keeps the low
            // 32 bits.
            status_ = (int)oProtoCodec.getLong();
            if (switchBits >= 7) {
                if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                followNum_ = (int)oProtoCodec.getLong();
                if (switchBits >= 8) {
                    if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    incFollowNum_ = (int)oProtoCodec.getLong();
                    if (switchBits >= 9) {
                        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        incLeaveMsgNum_ = (int)oProtoCodec.getLong();
                        if (switchBits >= 10) {
                            if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            isOfficial_ = oProtoCodec.readBoolean();
                            if (switchBits >= 11) {
                                if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                isCorporate_ = oProtoCodec.readBoolean();
                                if (switchBits >= 12) {
                                    if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    srvModel_ = (int)oProtoCodec.getLong();
                                }
                            }
                        }
                    }
                }
            }
        }
        // skip fields unknown to this version
        for (int i = iExtraCount; i < switchBits; ++i) {
            // Skips one field per count above 12. For example, a count of 14 skips two fields
            // after srvModel_.
            oProtoCodec.skipField();
        }
    }
}
