/*
 * Carries an automatic message made of a type, a content string, an id and a text body, and packs
 * it to and from a ProtoCodec stream. Trailing fields equal to their defaults (empty strings, id
 * 0, type 1) are trimmed from the end, so the count can drop to 0. A fully default message is then
 * a single count byte. size and packData work out that count the same way and must be kept in
 * step. unpackData reads up to four fields and skips any extras.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class AutoMsg implements Packable {
    /**
     * The default is 1 rather than 0 because the trimming in size and packData treats 1 as the
     * value that does not need to be sent.
     */
    protected int type_ = 1; 	// 类型
    protected String content_ = "";
    protected long id_ = 0;
    protected String textContent_ = ""; // 文本内容

    /**
     * Names are listed in stream order, positions 1 to 4.
     */
    public static ArrayList<String> names() {
        return b_2.a(4, "type", "content", "mId", "textContent");
    }

    @Override
    public int size() {
        // trailing fields with default values are not packed
        byte total = 4;
        // Trimming works backwards from textContent_ and stops at the first non-default field.
        // Example: textContent_ "" with id_ 9 gives total 3, so content_ and type_ are sent even
        // if they hold their defaults.
        if ("".equals(textContent_)) {
            total = (byte)(total - 1);
            if (id_ == 0) {
                total = (byte)(total - 1);
                if ("".equals(content_)) {
                    total = (byte)(total - 1);
                    if (type_ == 1) {
                        total = (byte)(total - 1);
                    }
                }
            }
        }

        // one byte for the field count, one type byte per field
        int size = 1;
        // With total 0 only the count byte is counted, which gives a size of 1.
        if (total != 0) {
            size += ProtoCodec.varintSize(type_) + 1;
            if (total != 1) {
                size += ProtoCodec.sizeOfString(content_) + 1;
                if (total != 2) {
                    size += ProtoCodec.varintSize(id_) + 1;
                    if (total != 3) {
                        size += ProtoCodec.sizeOfString(textContent_) + 1;
                    }
                }
            }
        }
        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {

        byte size = codec.getByte();
        // A count of 0 is accepted and reads no fields, so every field keeps its current value.
        if (size >= 1) {
            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                // The type is read as a long and narrowed to int.
                type_ = (int) codec.getLong();

                if (size >= 2) {
                    // Each tag must match what packData writes (2 for longs, 3 for strings), or
                    // the read stops with PACK_TYPEMATCH_ERROR after any earlier fields have
                    // already been set.
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                        content_ = codec.getString();

                        if (size >= 3) {
                            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                                id_ = codec.getLong();

                                if (size >= 4) {
                                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                                        textContent_ = codec.getString();
                                    } else {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                }
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }

        // Fields after the fourth are skipped so the codec is left after this record.
        int skipSize = 4;
        while (skipSize < size) {
            codec.skipField();
            skipSize++;
        }
    }

    public String getContent() {
        return content_;
    }

    public long getId() {
        return id_;
    }

    public String getTextContent() {
        return textContent_;
    }

    public int getType() {
        return type_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        byte total = 4;
        if ("".equals(textContent_)) {
            total = (byte)(total - 1);
            if (id_ == 0) {
                total = (byte)(total - 1);
                if ("".equals(content_)) {
                    total = (byte)(total - 1);
                    if (type_ == 1) {
                        total = (byte)(total - 1);
                    }
                }
            }
        }

        // unpackData compares this count against each position before reading the field there.
        codec.putByte(total);

        if (total != 0) {
            codec.putByte((byte) 2);
            codec.putLong(type_);

            if (total != 1) {
                codec.putByte((byte) 3);
                codec.putString(content_);

                if (total != 2) {
                    codec.putByte((byte) 2);
                    codec.putLong(id_);

                    if (total != 3) {
                        codec.putByte((byte) 3);
                        codec.putString(textContent_);
                    }
                }
            }
        }
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    public void setId(long id_) {
        this.id_ = id_;
    }

    public void setTextContent(String textContent_) {
        this.textContent_ = textContent_;
    }

    public void setType(int type_) {
        this.type_ = type_;
    }


}
