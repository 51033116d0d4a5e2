/*
 * Holds a sixteen-field record and converts it to and from a ProtoCodec byte stream through the
 * Packable methods. packData writes a leading field-count byte, then each field as a one-byte type
 * marker and its value in a fixed order. It stops after the last field that differs from its
 * constructor default, but the four strings are always sent. size() repeats the same countdown and
 * walk to return the byte length packData would write. unpackData reads the count, checks each
 * marker, fills fields in the same order and skips any fields beyond the sixteen it knows.
 * Equality and hashing depend on srvId_ alone.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.Objects;

import codec.ProtoCodec;
import codec.Packable;

public class ServiceNumBasic
    implements Packable
{
    /**
     * These values are the defaults that packData and size() test for when dropping trailing
     * fields, so changing one here without changing those checks changes what gets omitted. The
     * four String fields and buttons_ start null.
     */
    public ServiceNumBasic() 
    {
        srvId_ =0L;
        status_ =1;
        unlockTime_ =0;
        isOfficial_ =false;
        isSystem_ =false;
        ifCanSetDND_ =true;
        ifCanUnFollow_ =true;
        hotspot_ =0L;
        isCorporate_ =false;
        srvType_ =0;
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
    protected  String icon_;//信息头像
    
    public  String getIcon()
    {
        return this.icon_;
    }
    public  void setIcon(String icon)
    {
        this.icon_ = icon;
    }
    /**
     * Sent with the other three strings in every packed form, whatever its value.
     */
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
    /**
     * null is the state packData treats as default when trimming, and it writes null as a zero
     * count. unpackData assigns this only when the stream holds a positive count.
     */
    protected  ArrayList<ButtonInfo> buttons_;//公众号按钮{按钮};自定义菜单列表
    
    public  ArrayList<ButtonInfo> getButtons()
    {
        return this.buttons_;
    }
    public  void setButtons(ArrayList<ButtonInfo> buttons)
    {
        this.buttons_ = buttons;
    }
    protected  int unlockTime_;//解锁过期时间{解锁时间}
    
    public  int getUnlockTime()
    {
        return this.unlockTime_;
    }
    public  void setUnlockTime(int unlockTime)
    {
        this.unlockTime_ = unlockTime;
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
    protected  boolean isSystem_;
    
    public  boolean getIsSystem()
    {
        return this.isSystem_;
    }
    public  void setIsSystem(boolean isSystem)
    {
        this.isSystem_ = isSystem;
    }
    protected  boolean ifCanSetDND_;//false否
    
    public  boolean getIfCanSetDND()
    {
        return this.ifCanSetDND_;
    }
    public  void setIfCanSetDND(boolean ifCanSetDND)
    {
        this.ifCanSetDND_ = ifCanSetDND;
    }
    protected  boolean ifCanUnFollow_;//false不可以取关
    
    public  boolean getIfCanUnFollow()
    {
        return this.ifCanUnFollow_;
    }
    public  void setIfCanUnFollow(boolean ifCanUnFollow)
    {
        this.ifCanUnFollow_ = ifCanUnFollow;
    }
    protected  long hotspot_;//热点ID{热点ID}
    
    public  long getHotspot()
    {
        return this.hotspot_;
    }
    public  void setHotspot(long hotspot)
    {
        this.hotspot_ = hotspot;
    }
    protected  boolean isCorporate_;//企业号
    
    public  boolean getIsCorporate()
    {
        return this.isCorporate_;
    }
    public  void setIsCorporate(boolean isCorporate)
    {
        this.isCorporate_ = isCorporate;
    }
    protected  int srvType_;//公众号类型{公众号类型}
    
    public  int getSrvType()
    {
        return this.srvType_;
    }
    public  void setSrvType(int srvType)
    {
        this.srvType_ = srvType;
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
     * Returns a new list of the sixteen names in the order packData writes the fields, so the
     * first switchBits entries name the fields present in a packed record.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> ret = new ArrayList<String>(16);

        ret.add("name");
        ret.add("note");
        ret.add("icon");
        ret.add("posId");
        ret.add("srvId");
        ret.add("status");
        ret.add("buttons");
        ret.add("unlockTime");
        ret.add("isOfficial");
        ret.add("isSystem");
        ret.add("ifCanSetDND");
        ret.add("ifCanUnFollow");
        ret.add("hotspot");
        ret.add("isCorporate");
        ret.add("srvType");
        ret.add("srvModel");
        return ret;
    }
    /**
     * The count byte and the early returns below must stay in step with size() and with the >=
     * checks in unpackData, or a reader will misalign on the stream.
     */
    @Override
    public void packData(final ProtoCodec oProtoCodec)
    {
        // trailing fields that still hold their defaults are left out
        byte switchBits = (byte)16;
        // Counts down from 16 for each trailing field at its default, checking from the last field
        // backward and stopping at the first that is set. Twelve checks mean the count never falls
        // below 4. Example: with only srvType_ = 3 set, srvModel_ takes off one to give 15, so
        // everything through srvType_ is written and srvModel_ is dropped.
        if (srvModel_ == 0) {
            --switchBits;
            if (srvType_ == 0) {
                --switchBits;
                if (isCorporate_ == false) {
                    --switchBits;
                    if (hotspot_ == 0L) {
                        --switchBits;
                        if (ifCanUnFollow_ == true) {
                            --switchBits;
                            if (ifCanSetDND_ == true) {
                                --switchBits;
                                if (isSystem_ == false) {
                                    --switchBits;
                                    if (isOfficial_ == false) {
                                        --switchBits;
                                        if (unlockTime_ == 0) {
                                            --switchBits;
                                            if (buttons_ == null) {
                                                --switchBits;
                                                if (status_ == 1) {
                                                    --switchBits;
                                                    if (srvId_ == 0L) {
                                                        --switchBits;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        oProtoCodec.putByte(switchBits);
        // Each field is a type byte followed by its value: 3 for strings, 2 for integers written
        // with putLong, 1 for booleans as a 0/1 byte, and 4 for the list. unpackData checks these
        // same bytes.
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(name_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(note_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(icon_);
        oProtoCodec.putByte((byte)3);
        oProtoCodec.putString(posId_);
        // With every field at its default the count is 4, and the method ends here after the four
        // strings.
        if (switchBits == 4) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(srvId_);
        if (switchBits == 5) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        // status_ is widened to long for putLong, and unpackData narrows it back with an int cast.
        oProtoCodec.putLong(status_);
        // Example: with only status_ = 2 set, ten trailing fields are dropped, giving 16 - 10 = 6,
        // so output stops here after srvId_ and status_.
        if (switchBits == 6) {
            return;
        }
        // The list is written as the byte 4 and then the byte 6, followed by an element count and
        // each ButtonInfo packed in turn. size() counts the two leading bytes as 2.
        oProtoCodec.putByte((byte)4);
        oProtoCodec.putByte((byte)6);
        // A null list goes out as a single zero byte, which size() counts as one byte.
        if (buttons_ == null) {
            oProtoCodec.putByte((byte)0);
        } else {
            oProtoCodec.putLong(buttons_.size());
            for (int i = 0; i < buttons_.size(); i++) {
                // Each element writes itself into the same codec, so its bytes follow the count
                // directly.
                buttons_.get(i).packData(oProtoCodec);
            }
        }
        if (switchBits == 7) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(unlockTime_);
        if (switchBits == 8) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(isOfficial_ ? 1 : 0));
        if (switchBits == 9) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(isSystem_ ? 1 : 0));
        if (switchBits == 10) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(ifCanSetDND_ ? 1 : 0));
        if (switchBits == 11) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(ifCanUnFollow_ ? 1 : 0));
        if (switchBits == 12) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(hotspot_);
        if (switchBits == 13) {
            return;
        }
        oProtoCodec.putByte((byte)1);
        oProtoCodec.putByte((byte)(isCorporate_ ? 1 : 0));
        if (switchBits == 14) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(srvType_);
        if (switchBits == 15) {
            return;
        }
        oProtoCodec.putByte((byte)2);
        oProtoCodec.putLong(srvModel_);
    }
    /**
     * Returns the byte count packData would produce for the current values, using the same
     * countdown and the same stopping points. ProtoCodec.sizeOfString and varintSize supply the
     * per-value lengths. Any change to packData's layout needs the matching change here.
     */
    @Override
    public int size()
    {
        int iRet = 0;
        byte switchBits = (byte)16;
        if (srvModel_ == 0) {
            --switchBits;
            if (srvType_ == 0) {
                --switchBits;
                if (isCorporate_ == false) {
                    --switchBits;
                    if (hotspot_ == 0L) {
                        --switchBits;
                        if (ifCanUnFollow_ == true) {
                            --switchBits;
                            if (ifCanSetDND_ == true) {
                                --switchBits;
                                if (isSystem_ == false) {
                                    --switchBits;
                                    if (isOfficial_ == false) {
                                        --switchBits;
                                        if (unlockTime_ == 0) {
                                            --switchBits;
                                            if (buttons_ == null) {
                                                --switchBits;
                                                if (status_ == 1) {
                                                    --switchBits;
                                                    if (srvId_ == 0L) {
                                                        --switchBits;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One byte for the count itself, then each field adds one marker byte plus the size of its
        // value.
        iRet += 1;
        iRet += 1 + ProtoCodec.sizeOfString(name_);
        iRet += 1 + ProtoCodec.sizeOfString(note_);
        iRet += 1 + ProtoCodec.sizeOfString(icon_);
        iRet += 1 + ProtoCodec.sizeOfString(posId_);
        if (switchBits == 4) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(srvId_);
        if (switchBits == 5) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(status_);
        if (switchBits == 6) {
            return iRet;
        }
        // The two marker bytes, 4 and 6, that precede the list count.
        iRet += 2;
        if (buttons_ == null) {
            // Matches the single zero byte packData writes for a null list.
            iRet += 1;
        } else {
            iRet += ProtoCodec.varintSize(buttons_.size());
            for (int i = 0; i < buttons_.size(); i++) {
                // Each element reports its own packed size, which must agree with what its
                // packData writes.
                final int x = buttons_.get(i).size();
                iRet += x;
            }
        }
        if (switchBits == 7) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(unlockTime_);
        if (switchBits == 8) {
            return iRet;
        }
        // A boolean always costs its marker byte plus one value byte.
        iRet += 1 + 1;
        if (switchBits == 9) {
            return iRet;
        }
        iRet += 1 + 1;
        if (switchBits == 10) {
            return iRet;
        }
        iRet += 1 + 1;
        if (switchBits == 11) {
            return iRet;
        }
        iRet += 1 + 1;
        if (switchBits == 12) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(hotspot_);
        if (switchBits == 13) {
            return iRet;
        }
        iRet += 1 + 1;
        if (switchBits == 14) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(srvType_);
        if (switchBits == 15) {
            return iRet;
        }
        iRet += 1 + ProtoCodec.varintSize(srvModel_);
        return iRet;
    }
    /**
     * Reads the fields in packData's order, validating each type byte before the value and
     * throwing PackException code 5 on a mismatch. Fields beyond the received count are never
     * assigned and keep whatever this object held. Decoding into a freshly constructed instance
     * therefore gives them the same defaults that packData omitted.
     */
    @Override
    public void unpackData(final ProtoCodec oProtoCodec) throws PackException
    {
        final byte switchBits = oProtoCodec.getByte();
        // packData always sends the four strings, so a count under 4 cannot come from it and is
        // rejected with code 3.
        if (switchBits < 4) {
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
        // The number of fields this class knows. The loop at the end skips any extra fields a
        // sender counted beyond it.
        int iExtraCount = 16;
        // Each nesting level reads one more field only if the count covers it. A count of 6 reads
        // srvId_ and status_ and leaves every later field untouched.
        if (switchBits >= 5) {
            if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            srvId_ = oProtoCodec.getLong();
            if (switchBits >= 6) {
                if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The int cast keeps only the low 32 bits of the decoded long.
                status_ = (int)oProtoCodec.getLong();
                if (switchBits >= 7) {
                    if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)4)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    int iSize = 0;
                    iSize = (int)oProtoCodec.getLong();
                    // Counts above 10485760 and negative counts, including ones produced by the
                    // int cast, are rejected with code 3 before any list is allocated.
                    if (iSize > 10485760 || iSize < 0) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    // For a count of 0 no list is created and buttons_ is not assigned, and the
                    // loop below adds nothing.
                    if (iSize > 0) {
                        buttons_ = new ArrayList<ButtonInfo>(iSize);
                    }
                    for (int i = 0; i < iSize; i++) {
                        final ButtonInfo oT = new ButtonInfo();
                        oT.unpackData(oProtoCodec);
                        buttons_.add(oT);
                    }
                    if (switchBits >= 8) {
                        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        unlockTime_ = (int)oProtoCodec.getLong();
                        if (switchBits >= 9) {
                            if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            isOfficial_ = oProtoCodec.readBoolean();
                            if (switchBits >= 10) {
                                if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                isSystem_ = oProtoCodec.readBoolean();
                                if (switchBits >= 11) {
                                    if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    ifCanSetDND_ = oProtoCodec.readBoolean();
                                    if (switchBits >= 12) {
                                        if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }
                                        ifCanUnFollow_ = oProtoCodec.readBoolean();
                                        if (switchBits >= 13) {
                                            if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                            hotspot_ = oProtoCodec.getLong();
                                            if (switchBits >= 14) {
                                                if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)1)) {
                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                }
                                                isCorporate_ = oProtoCodec.readBoolean();
                                                if (switchBits >= 15) {
                                                    if (!ProtoCodec.matchType(oProtoCodec.readFieldType().type, (byte)2)) {
                                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                    }
                                                    srvType_ = (int)oProtoCodec.getLong();
                                                    if (switchBits >= 16) {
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
                        }
                    }
                }
            }
        }
        // skip fields unknown to this version
        for (int i = iExtraCount; i < switchBits; ++i) {
            // Example: a count of 18 reads the sixteen known fields and then skips two.
            oProtoCodec.skipField();
        }
    }
    /**
     * Two instances are equal when they are the same class and share srvId_. All other fields are
     * ignored, so objects that differ only in name or status compare equal.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServiceNumBasic that = (ServiceNumBasic) o;
        return srvId_ == that.srvId_;
    }

    /**
     * Hashes srvId_ alone, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(srvId_);
    }
}
