/*
 * Holds a text-and-image article record and converts it to and from a ProtoCodec stream: a count
 * byte followed by up to seven tagged fields in a fixed order. packData and size both work out the
 * same field count from which trailing values still hold their defaults, so size reports exactly
 * the bytes packData writes, and the two must be changed together. unpackData reads the fields
 * back in the same order and checks each tag. Fields past the received count keep their current
 * values, and fields beyond the seven known ones are skipped.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

//图文内容
public class ArticleInfo implements Packable {

    /**
     * Fields are packed in declaration order, and the number in each trailing comment is the
     * field's position in the stream; names() and every pack and unpack step must follow that same
     * order.
     */
    protected String title_ = "";  //1标题
    protected String author_ = ""; //2作者
    protected String cover1_ = ""; //3封面图1
    protected String cover16_ = "";//4封面图16
    protected String introduction_ = ""; //5简介
    protected String content_ = ""; //6图文内容
    /**
     * The default of 1 is what allows the type to be left out of the stream; any other value
     * forces all seven fields to be written.
     */
    protected int type_ = 1; //7类型

    /**
     * Returns the field names in the same order as the packed fields, so the name at index i
     * belongs to stream position i+1.
     */
    public static ArrayList<String> names() {
        ArrayList<String> name = b_2.a(7, "title", "author", "cover1", "cover16");
        name.add("introduction");
        name.add("content");
        name.add("type");
        return name;
    }

    @Override
    public int size() {
        // trailing fields with default values are not packed
        byte total = 6;
        // Trimming only runs when type_ is the default 1. Each empty string, working back from
        // content_, lowers the count, and the first non-empty one stops it. Example: content_ ""
        // and introduction_ "x" gives total 5, so content_ is not sent, while title_ through
        // introduction_ are sent even if some of them are empty.
        if (type_ == 1) {
            if ("".equals(content_)) {
                total = (byte)(total - 1);
                if ("".equals(introduction_)) {
                    total = (byte)(total - 1);
                    if ("".equals(cover16_)) {
                        total = (byte)(total - 1);
                        if ("".equals(cover1_)) {
                            total = (byte)(total - 1);
                            if ("".equals(author_)) {
                                total = (byte)(total - 1);
                                if ("".equals(title_)) {
                                    total = (byte)(total - 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A non-default type_ has to be sent, and because it is the last field, every field
            // before it is sent too, empty or not.
            total = 7;
        }
        // one byte for the field count, one type byte per field
        int size = 1;
        // Each nested check adds one more field only while the count allows it, so the sum covers
        // exactly the first total fields. A string costs sizeOfString plus its tag byte, and the
        // int costs its varintSize plus its tag byte.
        if (total != 0) {
            size += ProtoCodec.sizeOfString(title_) + 1;
            if (total != 1) {
                size += ProtoCodec.sizeOfString(author_) + 1;
                if (total != 2) {
                    size += ProtoCodec.sizeOfString(cover1_) + 1;
                    if (total != 3) {
                        size += ProtoCodec.sizeOfString(cover16_) + 1;
                        if (total != 4) {
                            size += ProtoCodec.sizeOfString(introduction_) + 1;
                            if (total != 5) {
                                size += ProtoCodec.sizeOfString(content_) + 1;
                                if (total != 6) {
                                    size += ProtoCodec.varintSize(type_) + 1;
                                }
                            }
                        }
                    }
                }
            }
        }
        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        // The count byte says how many fields follow. A count of 0 reads nothing and leaves every
        // field as it was, so values from before the call survive; they are not reset to defaults.
        byte size = codec.getByte();
        if (size >= 1) {
            // Each field must carry the tag packData writes for it: 3 before strings and 2 before
            // the type. Any other tag stops the read with PACK_TYPEMATCH_ERROR, and fields read
            // before that point have already been overwritten.
            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                title_ = codec.getString();
                if (size >= 2) {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                        author_ = codec.getString();
                        if (size >= 3) {
                            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                                cover1_ = codec.getString();
                                if (size >= 4) {
                                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                                        cover16_ = codec.getString();
                                        if (size >= 5) {
                                            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                                                introduction_ = codec.getString();
                                                if (size >= 6) {
                                                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                                                        content_ = codec.getString();
                                                        if (size >= 7) {
                                                            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                                                                // The type is read as a long and narrowed to int, so
                                                                // any bits above the int range are dropped.
                                                                type_ = (int)codec.getLong();
                                                            }else {
                                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                            }
                                                        }
                                                    }else {
                                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                    }
                                                }
                                            }else {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                        }
                                    }else {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                }
                            }else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                    }else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
            }else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }
        // Fields beyond the seven known positions are skipped one at a time, which leaves the
        // codec positioned after this record. For example, a count of 9 skips two fields.
        int skipSize = 7;
        while(skipSize < size){
            codec.skipField();
            skipSize++;
        }
    }

    public String getAuthor() {
        return author_;
    }

    public String getContent() {
        return content_;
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

    public String getTitle() {
        return title_;
    }

    public int getType() {
        return type_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // Must compute the same count as size(), or size() would no longer equal the number of
        // bytes written here.
        byte total = 6;
        if (type_ == 1) {
            if ("".equals(content_)) {
                total = (byte)(total - 1);
                if ("".equals(introduction_)) {
                    total = (byte)(total - 1);
                    if ("".equals(cover16_)) {
                        total = (byte)(total - 1);
                        if ("".equals(cover1_)) {
                            total = (byte)(total - 1);
                            if ("".equals(author_)) {
                                total = (byte)(total - 1);
                                if ("".equals(title_)) {
                                    total = (byte)(total - 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            total = 7;
        }
        // The count goes first so that unpackData knows how many tagged fields to expect.
        codec.putByte(total);
        if (total != 0) {
            codec.putByte((byte) 3);
            codec.putString(title_);
            if (total != 1) {
                codec.putByte((byte) 3);
                codec.putString(author_);
                if (total != 2) {
                    codec.putByte((byte) 3);
                    codec.putString(cover1_);
                    if (total != 3) {
                        codec.putByte((byte) 3);
                        codec.putString(cover16_);
                        if (total != 4) {
                            codec.putByte((byte) 3);
                            codec.putString(introduction_);
                            if (total != 5) {
                                codec.putByte((byte) 3);
                                codec.putString(content_);
                                if (total != 6) {
                                    // Tag 2 followed by putLong matches the tag check and the
                                    // getLong that unpackData uses for the type.
                                    codec.putByte((byte) 2);
                                    codec.putLong(type_);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setAuthor(String author_) {
        this.author_ = author_;
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    public void setCover1(String cover1_) {
        this.cover1_ = cover1_;
    }

    public void setCover16(String cover16_) {
        this.cover16_ = cover16_;
    }

    public void setIntroduction(String introduction_) {
        this.introduction_ = introduction_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    /**
     * Any value other than 1 makes size and packData include all seven fields.
     */
    public void setType(int type_) {
        this.type_ = type_;
    }
}
