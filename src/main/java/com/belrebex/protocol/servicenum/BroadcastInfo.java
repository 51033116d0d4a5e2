/*
 * Holds a broadcast's title and content, packed as a fixed count of 2 followed by two strings each
 * preceded by tag 3. unpackData requires both strings and skips any extra fields.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class BroadcastInfo implements Packable {
    protected String title_;
    protected String content_;

    public static ArrayList<String> names() {
        return b_2.a(2, "title", "content");
    }

    public String getContent() {
        return content_;
    }

    public String getTitle() {
        return title_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // Always two fields; neither string is left out, even when it is empty.
        codec.putByte((byte)2);
        codec.putByte((byte) 3);
        codec.putString(title_);
        codec.putByte((byte) 3);
        codec.putString(content_);
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    @Override
    public int size() {
        // one byte for the field count, one type byte per field
        int size = 1;
        size += ProtoCodec.sizeOfString(title_) + 1;
        size += ProtoCodec.sizeOfString(content_) + 1;

        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte size = codec.getByte();
        // A count under 2 fails with PACK_LENGTH_ERROR before any field is read.
        if (size < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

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

        // Fields after the second are skipped so the codec stays aligned for whatever follows.
        int skipSize = 2;
        while(skipSize < size){
            codec.skipField();
            skipSize++;
        }
    }
}
