/*
 * Represents one entry in a broadcast list: id, creation time, title and content. It is packed
 * through ProtoCodec as a fixed count of 4, then two tag-2 longs, then two tag-3 strings, in that
 * order. All four fields are always written and all are required on read. size, packData and
 * unpackData therefore walk the same order with no trimming, and unpackData skips any fields
 * beyond the fourth.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class BroadcastListElem implements Packable {
    /**
     * No explicit defaults are set, so the ids and times start at 0 and the strings start at null
     * until set or unpacked.
     */
    protected long id_;
    protected long createTime_;
    protected String title_;
    protected String content_;

    public static ArrayList<String> names() {
        return b_2.a(4, "id", "createTime", "title", "content");
    }

    public String getContent() {
        return content_;
    }

    public long getCreateTime() {
        return createTime_;
    }

    public long getId() {
        return id_;
    }

    public String getTitle() {
        return title_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        codec.putByte((byte)4);
        codec.putByte((byte) 2);
        codec.putLong(id_);
        codec.putByte((byte) 2);
        codec.putLong(createTime_);
        codec.putByte((byte) 3);
        codec.putString(title_);
        codec.putByte((byte) 3);
        codec.putString(content_);
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    public void setCreateTime(long createTime_) {
        this.createTime_ = createTime_;
    }

    public void setId(long id_) {
        this.id_ = id_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    @Override
    public int size() {
        // one byte for the field count, one type byte per field
        int size = 1;
        // Each field adds its encoded length plus one tag byte.
        size += ProtoCodec.varintSize(id_) + 1;
        size += ProtoCodec.varintSize(createTime_) + 1;
        size += ProtoCodec.sizeOfString(title_) + 1;
        size += ProtoCodec.sizeOfString(content_) + 1;

        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte size = codec.getByte();
        // Fewer than four fields is rejected up front, before any field is consumed.
        if (size < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // Each tag is checked before its value is read, so a mismatch fails without reading that
        // value. Fields read before the mismatch keep their new values.
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
            id_ = codec.getLong();

            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                createTime_ = codec.getLong();

                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    title_ = codec.getString();

                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                        content_ = codec.getString();
                    } else {

                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Extra trailing fields are skipped so the stream is left at the end of this record.
        int skipSize = 4;
        while( skipSize < size ){
            codec.skipField();
            skipSize++;
        }
    }
}
