/*
 * Holds an audio reference (URL, duration and file size) and packs it to or unpacks it from a
 * ProtoCodec stream as a count byte followed by tagged fields in a fixed order. The URL is always
 * written. Duration and file size are dropped from the end while they are zero, and size and
 * packData work out that count the same way. unpackData requires at least one field and skips any
 * beyond the three it knows.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class AudioInfo implements Packable {

    /**
     * Has no default value, unlike the int fields, and packData writes it in every case.
     */
    protected String url_; //1
    protected int duration_ = 0; //2
    protected int fileSize_ = 0; //3

    public static ArrayList<String> names() {
        ArrayList<String> name = new ArrayList<String>(3);
        name.add("url");
        name.add("duration");
        name.add("fileSize");
        return name;
    }

    @Override
    public int size() {
        // trailing fields with default values are not packed
        byte total = 3;
        // Only trailing zeros are dropped. fileSize_ 0 with duration_ 5 gives total 2, but
        // fileSize_ 7 with duration_ 0 gives total 3, so the zero duration is still written.
        if (fileSize_ == 0) {
            total = (byte)(total - 1);
            if (duration_ == 0) {
                total = (byte)(total - 1);
            }
        }

        // one byte for the field count, one type byte per field
        int size = 1;
        // The URL is always counted because the count never falls below 1.
        size += ProtoCodec.sizeOfString(url_) + 1;
        if (total != 1) {
            size += ProtoCodec.varintSize(duration_) + 1;
            if (total != 2) {
                size += ProtoCodec.varintSize(fileSize_) + 1;
            }
        }
        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte size = codec.getByte();
        // A count of 0 is rejected with PACK_LENGTH_ERROR, which matches packData always writing
        // at least the URL.
        if (size >= 1) {
            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                url_ = codec.getString();
                if (size >= 2) {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                        // Duration and file size are carried as longs and narrowed to int when
                        // read.
                        duration_ = (int) codec.getLong();
                        if (size >= 3) {
                            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                                fileSize_ = (int) codec.getLong();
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

        } else {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }


        // Extra fields after the third are skipped so the codec ends after this record.
        int skipSize = 3;
        while(skipSize < size){
            codec.skipField();
            skipSize++;
        }
    }

    public int getDuration() {
        return duration_;
    }

    public int getFileSize() {
        return fileSize_;
    }

    public String getUrl() {
        return url_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        byte total = 3;
        if (fileSize_ == 0) {
            total = (byte)(total - 1);
            if (duration_ == 0) {
                total = (byte)(total - 1);
            }
        }
        codec.putByte(total);
        codec.putByte((byte) 3);
        codec.putString(url_);
        if (total != 1) {
            codec.putByte((byte) 2);
            codec.putLong(duration_);
            if (total != 2) {
                codec.putByte((byte) 2);
                codec.putLong(fileSize_);
            }
        }
    }

    public void setDuration(int duration_) {
        this.duration_ = duration_;
    }

    public void setFileSize(int fileSize_) {
        this.fileSize_ = fileSize_;
    }

    public void setUrl(String url_) {
        this.url_ = url_;
    }
}
