/*
 * Carries a list of EssayBasic records plus an id, an update time, an approval status and a list
 * of long approval ids, packed with a leading count byte. The essays list is always encoded first
 * and counts as field one, while the other four fields are dropped from the end as long as they
 * hold zero or null. packData and size follow the same steps so that size() matches the written
 * bytes. unpackData reads them back and rejects list lengths outside a fixed bound.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class EssayMaterialInfo implements Packable {
    
    protected long id_ = 0;
    
    /**
     * Null until it is set, or until unpackData receives a non-empty list.
     */
    protected ArrayList<EssayBasic> essays_;
    
    protected long updateTime_ = 0;
    
    protected int approveStatus_ = 0;
    
    protected ArrayList<Long> approveIds_;
    
    /**
     * Returns the stored list itself, so edits made through it change what the next packData
     * writes.
     */
    public ArrayList<Long> getApproveIds() {
        return approveIds_;
    }
    
    public int getApproveStatus() {
        return approveStatus_;
    }
    
    public ArrayList<EssayBasic> getEssays() {
        return essays_;
    }
    
    public long getId() {
        return id_;
    }
    
    public long getUpdateTime() {
        return updateTime_;
    }
    
    /**
     * Names run in wire order, with essays first because it is always written.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = b_2.a(5, "essays", "id", "updateTime",
        "approveStatus");
        ret.add("approveIds");
        return ret;
    }
    
    @Override
    public void packData(ProtoCodec os_) {
        // The trim stops at id_ at the latest, so flag_ is never below 1 and essays_ is always
        // sent. With only updateTime_ set, approveIds_ is null and approveStatus_ is 0, so flag_
        // ends at 3 and essays, id and updateTime are written.
        byte flag_ = (byte)5;
        if (approveIds_ == null) {
            flag_--;
            if (approveStatus_ == 0) {
                flag_--;
                if (updateTime_ == 0) {
                    flag_--;
                    if (id_ == 0) {
                        flag_--;
                    }
                }
            }
        }
        os_.putByte(flag_);
        // A list field is written as tag 4, then element tag 6 for nested objects, then the
        // element count and each element's own packed bytes.
        os_.putByte((byte)4);
        os_.putByte((byte)6);
        if (essays_ == null) {
            // A null list is written as the single byte 0 in place of a count, which size() counts
            // as one byte.
            os_.putByte((byte)0);
        } else {
            os_.putLong(essays_.size());
            for (int i = 0; i < essays_.size(); i++) {
                essays_.get(i).packData(os_);
            }
        }
        if (flag_ != (byte)1) {
            byte header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(id_);
            if (flag_ != (byte)2) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(updateTime_);
            if (flag_ != (byte)3) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(approveStatus_);
            if (flag_ != (byte)4) {
            // approveIds uses the list tag 4 with element tag 2, followed by its count.
            header_ = (byte)4;
            os_.putByte(header_);
            header_ = (byte)2;
            os_.putByte(header_);
            if (approveIds_ == null) {
                os_.putByte((byte)0);
            } else {
                os_.putLong(approveIds_.size());
                // writes one id and returns the next index
                for (int i = 0; i < approveIds_.size(); ) {
                i = i_2.a(approveIds_.get(i), os_, i, 1);
                }
            }
            }}}
        }
    }
    
    public void setApproveIds(ArrayList<Long> val) {
        approveIds_ = val;
    }
    
    public void setApproveStatus(int val) {
        approveStatus_ = val;
    }
    
    public void setEssays(ArrayList<EssayBasic> val) {
        essays_ = val;
    }
    
    public void setId(long val) {
        id_ = val;
    }
    
    public void setUpdateTime(long val) {
        updateTime_ = val;
    }
    
    @Override
    public int size() {
        byte flag_ = (byte)5;
        if (approveIds_ == null) {
            flag_--;
            if (approveStatus_ == 0) {
                flag_--;
                if (updateTime_ == 0) {
                    flag_--;
                    if (id_ == 0) {
                        flag_--;
                    }
                }
            }
        }
        // field count byte plus the list header and its element type byte
        int ret = 3;
        if (essays_ == null) {
            ret += 1;
        } else {
            ret += ProtoCodec.varintSize(essays_.size());
            for (int i = 0; i < essays_.size(); i++) {
                ret += essays_.get(i).size();
            }
        }
        if (flag_ != (byte)1) {
            ret += 1;
            ret += ProtoCodec.varintSize(id_);
            if (flag_ != (byte)2) {
            ret += 1;
            ret += ProtoCodec.varintSize(updateTime_);
            if (flag_ != (byte)3) {
            ret += 1;
            ret += ProtoCodec.varintSize(approveStatus_);
            if (flag_ != (byte)4) {
            // These two bytes are the list tag and the element tag written before approveIds.
            ret += 2;
            if (approveIds_ == null) {
                ret += 1;
            } else {
                ret += ProtoCodec.varintSize(approveIds_.size());
                for (int i = 0; i < approveIds_.size(); i++) {
                ret = h.a(approveIds_.get(i), ret);
                }
            }
            }}}
        }
        return ret;
    }
    
    @Override
    public void unpackData(ProtoCodec os_) throws PackException {
        byte flag_ = os_.getByte();
        // packData always writes at least one field, so a count below 1 is treated as a malformed
        // length with code 3.
        if (flag_ < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte header_ = os_.readFieldType().type;
        if (!ProtoCodec.matchType(header_,(byte)4)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int length_ = (int)os_.getLong();
        // Lengths above 10485760 or below zero are rejected before any list is allocated.
        if (length_ > 10485760 || length_ < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // A zero length allocates nothing and leaves essays_ as it was, which is null on a fresh
        // object, so callers may get null rather than an empty list.
        if (length_ > 0) {
        essays_ = new ArrayList<EssayBasic>(length_);
        }
        for (int i = 0; i < length_; i++) {
            EssayBasic essaysTmp_ = new EssayBasic();
            essaysTmp_.unpackData(os_);
            essays_.add(essaysTmp_);
        }
        if (flag_ >= 2) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            id_ = os_.getLong();
        if (flag_ >= 3) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            updateTime_ = os_.getLong();
        if (flag_ >= 4) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            approveStatus_ = (int)os_.getLong();
        if (flag_ >= 5) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            length_ = (int)os_.getLong();
            if (length_ > 10485760 || length_ < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (length_ > 0) {
            approveIds_ = new ArrayList<Long>(length_);
            }
            for (int i = 0; i < length_; i++) {
                // Each id is read as a long and boxed into the list.
                Long approveIdsTmp_ = os_.getLong();
                approveIds_.add(approveIdsTmp_);
            }
        }}}}
        // Skips any fields after the five that this class knows, so the stream ends up after this
        // object.
        for (int i = 5; i < flag_; i++) {
            os_.skipField();
        }
    }
}
