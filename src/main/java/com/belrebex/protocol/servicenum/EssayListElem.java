/*
 * Holds one essay list entry and converts it to and from the ProtoCodec wire form through
 * packData, size and unpackData. Fields go out in a fixed order behind a leading count byte, and
 * trailing fields still at their empty values (the defaults below, or null for covers) are dropped
 * from the end. packData and size work out that count the same way and walk the same fields, so
 * size() must equal the number of bytes packData writes. unpackData reads the fields back in the
 * same order and skips any beyond the nine it knows.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

public class EssayListElem implements Packable {
    
    /**
     * The defaults here (-1 ids, empty strings, type 1, zero counters) are the values the trailing
     * trim in packData and size compares against, so changing a default changes which fields are
     * dropped from the wire.
     */
    protected long recordId_ = -1;
    
    protected int essayId_ = -1;
    
    protected String title_ = "";
    
    protected int type_ = 1;
    
    protected String author_ = "";
    
    /**
     * Starts as a non-null empty CoverInfo, so on a default object the trim stops at this field
     * and the covers object is still written; only setCovers(null) lets the trim pass it.
     */
    protected CoverInfo covers_ = new CoverInfo();
    
    protected long pubTime_ = 0;
    
    protected int readerNum_ = 0;
    
    protected String openUrl_ = "";
    
    public String getAuthor() {
        return author_;
    }
    
    public CoverInfo getCovers() {
        return covers_;
    }
    
    public int getEssayId() {
        return essayId_;
    }
    
    public String getOpenUrl() {
        return openUrl_;
    }
    
    public long getPubTime() {
        return pubTime_;
    }
    
    public int getReaderNum() {
        return readerNum_;
    }
    
    public long getRecordId() {
        return recordId_;
    }
    
    public String getTitle() {
        return title_;
    }
    
    public int getType() {
        return type_;
    }
    
    /**
     * The nine names appear in the same order in which packData writes the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = b_2.a(9, "recordId", "essayId", "title",
        "type");
        m_2.b(ret, "author", "covers",
        "pubTime", "readerNum");
        ret.add("openUrl");
        return ret;
    }
    
    @Override
    public void packData(ProtoCodec os_) {
        // Counts down from nine, the number of fields, stepping past each trailing field that
        // holds its empty value and stopping at the first that does not; the result is how many
        // leading fields are written. On a new object openUrl, readerNum and pubTime are empty but
        // covers_ is not null, so flag_ ends at 6 and recordId through covers are sent.
        byte flag_ = (byte)9;
        if ("".equals(openUrl_)) {
            flag_--;
            if (readerNum_ == 0) {
                flag_--;
                if (pubTime_ == 0) {
                    flag_--;
                    if (covers_ == null) {
                        flag_--;
                        if ("".equals(author_)) {
                            flag_--;
                            if (type_ == 1) {
                                flag_--;
                                if ("".equals(title_)) {
                                    flag_--;
                                    if (essayId_ == -1) {
                                        flag_--;
                                        if (recordId_ == -1) {
                                            flag_--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each field from the first up to position flag_ is written, preceded by a type tag byte:
        // 2 before a putLong value, 3 before a string, 6 before the nested CoverInfo. A count of
        // zero writes only this byte.
        os_.putByte(flag_);
        if (flag_ != (byte)0) {
            byte header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(recordId_);
            if (flag_ != (byte)1) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(essayId_);
            if (flag_ != (byte)2) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(title_);
            if (flag_ != (byte)3) {
            header_ = (byte)2;
            os_.putByte(header_);
            // The int type_ is widened for putLong, and unpackData casts it back to int.
            os_.putLong(type_);
            if (flag_ != (byte)4) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(author_);
            if (flag_ != (byte)5) {
            header_ = (byte)6;
            os_.putByte(header_);
            covers_.packData(os_);
            if (flag_ != (byte)6) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(pubTime_);
            if (flag_ != (byte)7) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(readerNum_);
            if (flag_ != (byte)8) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(openUrl_);
            }}}}}}}}
        }
    }
    
    public void setAuthor(String val) {
        author_ = val;
    }
    
    public void setCovers(CoverInfo val) {
        covers_ = val;
    }
    
    public void setEssayId(int val) {
        essayId_ = val;
    }
    
    public void setOpenUrl(String val) {
        openUrl_ = val;
    }
    
    public void setPubTime(long val) {
        pubTime_ = val;
    }
    
    public void setReaderNum(int val) {
        readerNum_ = val;
    }
    
    public void setRecordId(long val) {
        recordId_ = val;
    }
    
    public void setTitle(String val) {
        title_ = val;
    }
    
    public void setType(int val) {
        type_ = val;
    }
    
    @Override
    public int size() {
        // Repeats the trim from packData; both copies must stay identical, or size() will disagree
        // with the bytes actually written.
        byte flag_ = (byte)9;
        if ("".equals(openUrl_)) {
            flag_--;
            if (readerNum_ == 0) {
                flag_--;
                if (pubTime_ == 0) {
                    flag_--;
                    if (covers_ == null) {
                        flag_--;
                        if ("".equals(author_)) {
                            flag_--;
                            if (type_ == 1) {
                                flag_--;
                                if ("".equals(title_)) {
                                    flag_--;
                                    if (essayId_ == -1) {
                                        flag_--;
                                        if (recordId_ == -1) {
                                            flag_--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // one byte for the field count, one byte per field header
        int ret = 1;
        if (flag_ != (byte)0) {
            ret += 1;
            // Each long is counted with varintSize and each string with sizeOfString, to match
            // putLong and putString in packData; the ret += 1 before each one is its tag byte.
            ret += ProtoCodec.varintSize(recordId_);
            if (flag_ != (byte)1) {
            ret += 1;
            ret += ProtoCodec.varintSize(essayId_);
            if (flag_ != (byte)2) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(title_);
            if (flag_ != (byte)3) {
            ret += 1;
            ret += ProtoCodec.varintSize(type_);
            if (flag_ != (byte)4) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(author_);
            if (flag_ != (byte)5) {
            ret += 1;
            ret += covers_.size();
            if (flag_ != (byte)6) {
            ret += 1;
            ret += ProtoCodec.varintSize(pubTime_);
            if (flag_ != (byte)7) {
            ret += 1;
            ret += ProtoCodec.varintSize(readerNum_);
            if (flag_ != (byte)8) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(openUrl_);
            }}}}}}}}
        }
        return ret;
    }
    
    @Override
    public void unpackData(ProtoCodec os_) throws PackException {
        // The count byte says how many leading fields follow. Fields past the count are not
        // touched, so they keep whatever this object already held and are not reset to defaults.
        byte flag_ = os_.getByte();
        if (flag_ >= 1) {
            byte header_ = os_.readFieldType().type;
            // A tag that matchType rejects for the expected kind aborts with PackException code 5,
            // and fields already read stay stored.
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            recordId_ = os_.getLong();
        if (flag_ >= 2) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The value is read as a long and narrowed to int, so values outside the int range
            // keep only their low 32 bits.
            essayId_ = (int)os_.getLong();
        if (flag_ >= 3) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            title_ = os_.getString();
        if (flag_ >= 4) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            type_ = (int)os_.getLong();
        if (flag_ >= 5) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            author_ = os_.getString();
        if (flag_ >= 6) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Creates the nested object if an earlier setCovers(null) left none, then lets it read
            // its own bytes.
            if (covers_ == null) {
            covers_ = new CoverInfo();
            }
            covers_.unpackData(os_);
        if (flag_ >= 7) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            pubTime_ = os_.getLong();
        if (flag_ >= 8) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            readerNum_ = (int)os_.getLong();
        if (flag_ >= 9) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            openUrl_ = os_.getString();
        }}}}}}}}
        }
        // A sender that knows more than nine fields sends a larger count, and each extra field is
        // skipped so the stream ends up after this object; with a count of 11, two fields are
        // skipped.
        for (int i = 9; i < flag_; i++) {
            os_.skipField();
        }
    }
}
