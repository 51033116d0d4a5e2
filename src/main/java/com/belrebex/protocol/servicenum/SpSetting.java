/*
 * Holds nine settings, each with a default: five ints, two boolean flags, a long notifierId and a
 * list of strings. It serializes them through ProtoCodec. packData writes only the fields up to
 * the last one that differs from its default, led by a byte giving how many were written, and size
 * repeats that logic to count the same bytes. unpackData reads as many fields as that byte says,
 * leaves the rest at their current values, and skips any beyond nine. The defaults therefore
 * appear three times: in the field initializers and in both nested checks, and all three must
 * agree.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.Packable;
import codec.ProtoCodec;

public class SpSetting implements Packable {
    /**
     * Each initializer is the value that packData and size treat as the default when trimming
     * trailing fields, so changing one means changing both nested checks as well.
     */
    protected int pubDayNum_ = 1;
    protected boolean isMgrApprove_ = true;
    protected boolean isSpApprove_ = true;
    protected int topNum_ = 5;
    protected int choiceNum_ = 30;
    protected int leaveNum_ = 20;
    protected int msgDayNum_ = 50;
    protected long notifierId_ = -1;
    protected ArrayList<String> recommendations_;

    /**
     * Nine names, in the same order in which the fields are written.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = b_2.a(9, "pubDayNum", "isMgrApprove", "isSpApprove", "topNum");
        m_2.b(ret, "choiceNum", "leaveNum", "msgDayNum", "notifierId");
        ret.add("recommendations");
        return ret;
    }

    @Override
    public void packData(ProtoCodec pac) {
        // trailing fields that still hold their default values are not written
        int pp = 9;
        // The checks run from the last field backward and stop at the first one that is not at its
        // default, so pp ends as that field's position plus one. Example: with everything at its
        // default except topNum_ = 10, pp is 4, and only pubDayNum, isMgrApprove, isSpApprove and
        // topNum are written. A non-null recommendations_, even an empty one, keeps pp at 9.
        if (recommendations_ == null) {
            pp--;
            if (notifierId_ == -1) {
                pp--;
                if (msgDayNum_ == 50) {
                    pp--;
                    if (leaveNum_ == 20) {
                        pp--;
                        if (choiceNum_ == 30) {
                            pp--;
                            if (topNum_ == 5) {
                                pp--;
                                if (isSpApprove_ == true) {
                                    pp--;
                                    if (isMgrApprove_ == true) {
                                        pp--;
                                        if (pubDayNum_ == 1) {
                                            pp--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count byte is written even when pp is 0, so an object with every field at its
        // default packs to that single byte.
        pac.putByte((byte) pp);

        // Each return below stops after exactly pp fields; the order of these blocks is the wire
        // order and must match unpackData.
        if (pp == 0) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(pubDayNum_);

        if (pp == 1) {
            return;
        }
        pac.putByte((byte) 1);
        // Booleans are sent as a type byte followed by 1 or 0, which unpackData reads back with
        // readBoolean.
        pac.putByte((byte) (isMgrApprove_ == true ? 1 : 0));

        if (pp == 2) {
            return;
        }
        pac.putByte((byte) 1);
        pac.putByte((byte) (isSpApprove_ == true ? 1 : 0));

        if (pp == 3) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(topNum_);

        if (pp == 4) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(choiceNum_);

        if (pp == 5) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(leaveNum_);

        if (pp == 6) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(msgDayNum_);

        if (pp == 7) {
            return;
        }
        pac.putByte((byte) 2);
        pac.putLong(notifierId_);

        if (pp == 8) {
            return;
        }
        // List tag, then an element-type byte equal to the tag written before strings, then the
        // element count and each string.
        pac.putByte((byte) 4);
        pac.putByte((byte) 3);
        if (recommendations_ == null) {
            pac.putByte((byte) 0);
        } else {
            pac.putLong(recommendations_.size());
            for (int i = 0; i < recommendations_.size(); ++i) {
                pac.putString(recommendations_.get(i));
            }
        }
    }

    @Override
    public int size() {
        // Starts at 1 for the count byte, which is present even when pp is 0.
        int size = 1;
        // This is the same backward check as in packData; if the two ever yield different pp
        // values, size will not match the bytes written.
        int pp = 9;
        if (recommendations_ == null) {
            pp--;
            if (notifierId_ == -1) {
                pp--;
                if (msgDayNum_ == 50) {
                    pp--;
                    if (leaveNum_ == 20) {
                        pp--;
                        if (choiceNum_ == 30) {
                            pp--;
                            if (topNum_ == 5) {
                                pp--;
                                if (isSpApprove_ == true) {
                                    pp--;
                                    if (isMgrApprove_ == true) {
                                        pp--;
                                        if (pubDayNum_ == 1) {
                                            pp--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (pp == 0) {
            return size;
        }
        // Each field costs one type byte plus its value, and each boolean costs a fixed 1 + 1. For
        // the topNum_ = 10 example the total is 1 + (1 + varintSize(1)) + 2 + 2 + (1 +
        // varintSize(10)).
        size += 1 + ProtoCodec.varintSize(pubDayNum_);

        if (pp == 1) {
            return size;
        }
        size += 1 + 1;

        if (pp == 2) {
            return size;
        }
        size += 1 + 1;

        if (pp == 3) {
            return size;
        }
        size += 1 + ProtoCodec.varintSize(topNum_);

        if (pp == 4) {
            return size;
        }
        size += 1 + ProtoCodec.varintSize(choiceNum_);

        if (pp == 5) {
            return size;
        }
        size += 1 + ProtoCodec.varintSize(leaveNum_);

        if (pp == 6) {
            return size;
        }
        size += 1 + ProtoCodec.varintSize(msgDayNum_);

        if (pp == 7) {
            return size;
        }
        size += 1 + ProtoCodec.varintSize(notifierId_);

        if (pp == 8) {
            return size;
        }
        // Two bytes for the list tag and the element-type byte, then the count and each string's
        // encoded size.
        size += 1 + 1;
        if (recommendations_ == null) {
            size += 1;
        } else {
            size += ProtoCodec.varintSize(recommendations_.size());
            for (int i = 0; i < recommendations_.size(); ++i) {
                size += ProtoCodec.sizeOfString(recommendations_.get(i));
            }
        }

        return size;
    }

    @Override
    public void unpackData(ProtoCodec pac) throws PackException {
        // Fields are read in pack order, and a count of k reads only the first k. Later fields
        // keep what this object already holds, which on a new instance are the same defaults that
        // packData left out.
        byte memberNum = 9;
        int len = 0;
        byte num = pac.getByte();

        // Every early return here leaves nothing to skip, because num is then no larger than the
        // number of fields already read.
        if (num < 1) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Values arrive as long and are narrowed to int; pubDayNum_ through msgDayNum_ all use
        // this cast.
        pubDayNum_ = (int) pac.getLong();

        if (num < 2) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 1)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        isMgrApprove_ = pac.readBoolean();

        if (num < 3) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 1)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        isSpApprove_ = pac.readBoolean();

        if (num < 4) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        topNum_ = (int) pac.getLong();

        if (num < 5) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        choiceNum_ = (int) pac.getLong();

        if (num < 6) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        leaveNum_ = (int) pac.getLong();

        if (num < 7) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        msgDayNum_ = (int) pac.getLong();

        if (num < 8) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // notifierId_ is stored as read, with no cast.
        notifierId_ = pac.getLong();

        if (num < 9) {
            return;
        }
        if (!ProtoCodec.matchType(pac.readFieldType().type, (byte) 4)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // A length above 10485760 or below zero raises PACK_LENGTH_ERROR before anything is
        // allocated.
        len = (int) pac.getLong();
        if (len > 10485760 || len < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // For length 0 recommendations_ is not replaced, so on a fresh object it stays null even
        // though the sender held an empty list.
        if (len > 0) {
            recommendations_ = new ArrayList<String>(len);
        }
        for (int i = 0; i < len; ++i) {
            String elem;
            elem = pac.getString();
            recommendations_.add(elem);
        }

        // skip fields added by newer protocol versions
        for (int i = memberNum; i < num; ++i) {
            pac.skipField();
        }
    }

    public int getChoiceNum() {
        return choiceNum_;
    }

    public boolean getIsMgrApprove() {
        return isMgrApprove_;
    }

    public boolean getIsSpApprove() {
        return isSpApprove_;
    }

    public int getLeaveNum() {
        return leaveNum_;
    }

    public int getMsgDayNum() {
        return msgDayNum_;
    }

    public long getNotifierId() {
        return notifierId_;
    }

    public int getPubDayNum() {
        return pubDayNum_;
    }

    public ArrayList<String> getRecommendations() {
        return recommendations_;
    }

    public int getTopNum() {
        return topNum_;
    }

    public void setChoiceNum(int choiceNum) {
        this.choiceNum_ = choiceNum;
    }

    public void setIsMgrApprove(boolean isMgrApprove) {
        this.isMgrApprove_ = isMgrApprove;
    }

    public void setIsSpApprove(boolean isSpApprove) {
        this.isSpApprove_ = isSpApprove;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum_ = leaveNum;
    }

    public void setMsgDayNum(int msgDayNum) {
        this.msgDayNum_ = msgDayNum;
    }

    public void setNotifierId(long notifierId) {
        this.notifierId_ = notifierId;
    }

    /**
     * Moving any field away from its default extends the run of fields that packData writes up to
     * that field.
     */
    public void setPubDayNum(int pubDayNum) {
        this.pubDayNum_ = pubDayNum;
    }

    /**
     * The list is stored by reference; any non-null value, even an empty one, makes packData write
     * all nine fields.
     */
    public void setRecommendations(ArrayList<String> recommendations) {
        this.recommendations_ = recommendations;
    }

    public void setTopNum(int topNum) {
        this.topNum_ = topNum;
    }

}
