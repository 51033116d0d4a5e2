/*
 * Holds an essay message's title, type, author, two cover strings, open URL, introduction and a
 * like flag, and converts it to and from the ProtoCodec wire form. packData writes a count byte
 * and then that many leading fields in fixed order, dropping trailing fields that still equal
 * their defaults. size() repeats the same trim and adds up the bytes packData would write.
 * unpackData reads the count, checks each field's tag, reads the fields back in order, and then
 * skips any extra fields a sender added beyond the eight known here.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

public class EssayMsg implements Packable {
    
    protected String title_ = "";
    
    /**
     * The trim compares against this default of 1, so type 1 is not sent unless a later field is
     * set.
     */
    protected int type_ = 1;
    
    protected String author_ = "";
    
    protected String cover1_ = "";
    
    protected String cover16_ = "";
    
    protected String openUrl_ = "";
    
    protected String introduction_ = "";
    
    /**
     * Comes last on the wire, so setting it to true forces all eight fields to be written.
     */
    protected boolean isLike_ = false;
    
    public String getAuthor() {
        return author_;
    }
    
    public String getCover1() {
        return cover1_;
    }
    
    public String getCover16() {
        return cover16_;
    }
    
    public String getIntroduction() {
        return introduction_;
    }
    
    public boolean getIsLike() {
        return isLike_;
    }
    
    public String getOpenUrl() {
        return openUrl_;
    }
    
    public String getTitle() {
        return title_;
    }
    
    public int getType() {
        return type_;
    }
    
    /**
     * The eight names follow the wire order used by packData.
     */
    public static ArrayList<String> names() {
        ArrayList<String> ret = b_2.a(8, "title", "type", "author",
        "cover1");
        m_2.b(ret, "cover16", "openUrl", "introduction",
        "isLike");
        return ret;
    }
    
    @Override
    public void packData(ProtoCodec os_) {
        // Starts at eight and steps back past each trailing default, stopping at the first field
        // that is set. If only author_ is set, the steps run from isLike_ down to cover1_, flag_
        // ends at 3, and title, type and author are written; a fully default object gives 0 and
        // packs to one byte.
        byte flag_ = (byte)8;
        if (isLike_ == false) {
            flag_--;
            if ("".equals(introduction_)) {
                flag_--;
                if ("".equals(openUrl_)) {
                    flag_--;
                    if ("".equals(cover16_)) {
                        flag_--;
                        if ("".equals(cover1_)) {
                            flag_--;
                            if ("".equals(author_)) {
                                flag_--;
                                if (type_ == 1) {
                                    flag_--;
                                    if ("".equals(title_)) {
                                        flag_--;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        os_.putByte(flag_);
        // Each written field is a tag byte followed by its value: 3 before strings, 2 before the
        // putLong type, and 1 before the boolean.
        if (flag_ != (byte)0) {
            byte header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(title_);
            if (flag_ != (byte)1) {
            header_ = (byte)2;
            os_.putByte(header_);
            os_.putLong(type_);
            if (flag_ != (byte)2) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(author_);
            if (flag_ != (byte)3) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(cover1_);
            if (flag_ != (byte)4) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(cover16_);
            if (flag_ != (byte)5) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(openUrl_);
            if (flag_ != (byte)6) {
            header_ = (byte)3;
            os_.putByte(header_);
            os_.putString(introduction_);
            if (flag_ != (byte)7) {
            header_ = (byte)1;
            os_.putByte(header_);
            // The flag is written as a single byte, 1 for true and 0 for false.
            os_.putByte((byte)(isLike_ ? 1 : 0));
            }}}}}}}
        }
    }
    
    public void setAuthor(String val) {
        author_ = val;
    }
    
    public void setCover1(String val) {
        cover1_ = val;
    }
    
    public void setCover16(String val) {
        cover16_ = val;
    }
    
    public void setIntroduction(String val) {
        introduction_ = val;
    }
    
    public void setIsLike(boolean val) {
        isLike_ = val;
    }
    
    public void setOpenUrl(String val) {
        openUrl_ = val;
    }
    
    public void setTitle(String val) {
        title_ = val;
    }
    
    public void setType(int val) {
        type_ = val;
    }
    
    @Override
    public int size() {
        // Must mirror the trim in packData exactly, or the computed size and the written bytes
        // will differ.
        byte flag_ = (byte)8;
        if (isLike_ == false) {
            flag_--;
            if ("".equals(introduction_)) {
                flag_--;
                if ("".equals(openUrl_)) {
                    flag_--;
                    if ("".equals(cover16_)) {
                        flag_--;
                        if ("".equals(cover1_)) {
                            flag_--;
                            if ("".equals(author_)) {
                                flag_--;
                                if (type_ == 1) {
                                    flag_--;
                                    if ("".equals(title_)) {
                                        flag_--;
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
            // Strings are sized with sizeOfString and the int type with varintSize, to match
            // putString and putLong in packData.
            ret += ProtoCodec.sizeOfString(title_);
            if (flag_ != (byte)1) {
            ret += 1;
            ret += ProtoCodec.varintSize(type_);
            if (flag_ != (byte)2) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(author_);
            if (flag_ != (byte)3) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(cover1_);
            if (flag_ != (byte)4) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(cover16_);
            if (flag_ != (byte)5) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(openUrl_);
            if (flag_ != (byte)6) {
            ret += 1;
            ret += ProtoCodec.sizeOfString(introduction_);
            if (flag_ != (byte)7) {
            // These two bytes are the tag byte and the one byte that holds isLike_.
            ret += 2;
            }}}}}}}
        }
        return ret;
    }
    
    @Override
    public void unpackData(ProtoCodec os_) throws PackException {
        // Fields beyond the received count keep their current values because nothing resets them
        // here, so an object reused across messages carries old values over.
        byte flag_ = os_.getByte();
        if (flag_ >= 1) {
            byte header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            title_ = os_.getString();
        if (flag_ >= 2) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The value is narrowed from long to int, keeping only the low 32 bits of larger
            // values.
            type_ = (int)os_.getLong();
        if (flag_ >= 3) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            author_ = os_.getString();
        if (flag_ >= 4) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            cover1_ = os_.getString();
        if (flag_ >= 5) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            cover16_ = os_.getString();
        if (flag_ >= 6) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            openUrl_ = os_.getString();
        if (flag_ >= 7) {
            header_ = os_.readFieldType().type;
            if (!ProtoCodec.matchType(header_,(byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            introduction_ = os_.getString();
        if (flag_ >= 8) {
            header_ = os_.readFieldType().type;
            // Tag 1 marks the boolean; any other tag fails with code 5 after the earlier fields
            // have already been stored.
            if (!ProtoCodec.matchType(header_,(byte)1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            isLike_ = os_.readBoolean();
        }}}}}}}
        }
        // Skips every field beyond the eighth so the stream ends up after this message.
        for (int i = 8; i < flag_; i++) {
            os_.skipField();
        }
    }
}
