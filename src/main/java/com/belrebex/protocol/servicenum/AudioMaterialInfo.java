/*
 * Describes an audio material item with a title, a nested AudioInfo, a summary, and an optional
 * type, id and update time, and converts it to and from a ProtoCodec stream. The first three
 * fields are always present. Type, id and updateTime are trimmed from the end while they are zero,
 * so the count ranges from 3 to 6. The nested AudioInfo is written and read inline through its own
 * packData and unpackData. Its size() is added into this record's size, so the outer count and
 * tags wrap the inner record's own count and fields.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class AudioMaterialInfo implements Packable {

    protected String title_;		//1 标题
    /**
     * Created up front so that packData and size can call into it even if setAudio was never
     * called.
     */
    protected AudioInfo audio_ = new AudioInfo();			//2
    protected String introduction_;	//3 摘要
    protected int type_ = 0;		//4 类型
    protected long id_ = 0;			//5
    /**
     * This is the last field, so when it is zero it can be left out, and then a zero id_ and type_
     * can be left out after it.
     */
    protected long updateTime_ = 0;	//6 音频信息修改时间

    public static ArrayList<String> names() {
        ArrayList<String> name = b_2.a(6, "title", "audio", "introduction", "type");
        name.add("id");
        name.add("updateTime");
        return name;
    }

    @Override
    public int size() {
        // trailing fields with default values are not packed
        byte total = 6;
        // Trimming stops at the first non-zero value from the end. updateTime_ 0, id_ 42 and type_
        // 0 gives total 5, so the zero type_ is still written ahead of id_.
        if (updateTime_ == 0L) {
            total = (byte)(total - 1);
            if (id_ == 0L) {
                total = (byte)(total - 1);
                if (type_ == 0) {
                    total = (byte)(total - 1);
                }
            }
        }
        // one byte for the field count, one type byte per field
        int size = 1;
        size += ProtoCodec.sizeOfString(title_) + 1;
        // AudioInfo.size() already counts its own count byte; the extra 1 here is this record's
        // tag byte in front of it.
        size += audio_.size() + 1;
        size += ProtoCodec.sizeOfString(introduction_) + 1;
        if (total != 3) {
            size += ProtoCodec.varintSize(type_) + 1;
            if (total != 4) {
                size += ProtoCodec.varintSize(id_) + 1;
                if (total != 5) {
                    size += ProtoCodec.varintSize(updateTime_) + 1;
                }
            }
        }
        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte size = codec.getByte();
        // Fewer than three fields cannot hold the required title, audio and introduction, so
        // reading stops with PACK_LENGTH_ERROR before any field is consumed.
        if (size < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
            title_ = codec.getString();

            // Tag 6 marks an embedded record. Its bytes are consumed by AudioInfo.unpackData,
            // which reads its own count and fields.
            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                // A null left by setAudio(null) is replaced here so the nested read has an object
                // to fill.
                if (audio_ == null) {
                    audio_ = new AudioInfo();
                }
                audio_.unpackData(codec);

                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    introduction_ = codec.getString();

                    // Optional fields are read only as far as the count allows; fields that were
                    // not sent keep their current values.
                    if (size >= 4) {
                        if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                            // The type is read as a long and narrowed to int, while id and update
                            // time keep the full long.
                            type_ = (int) codec.getLong();
                            if (size >= 5) {
                                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                                    id_ = codec.getLong();
                                    if (size >= 6) {
                                        if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                                            updateTime_ = codec.getLong();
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
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields after the sixth are skipped so the codec is left at the end of this record.
        int skipSize = 6;
        while(skipSize < size){
            codec.skipField();
            skipSize++;
        }
    }

    public AudioInfo getAudio() {
        return audio_;
    }

    public long getId() {
        return id_;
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

    public long getUpdateTime() {
        return updateTime_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        byte total = 6;
        if (updateTime_ == 0L) {
            total = (byte)(total - 1);
            if (id_ == 0L) {
                total = (byte)(total - 1);
                if (type_ == 0) {
                    total = (byte)(total - 1);
                }
            }
        }
        codec.putByte(total);
        codec.putByte((byte) 3);
        codec.putString(title_);
        // The nested record is written after tag 6 with no separate length, so the reader depends
        // on the inner count byte to find where it ends.
        codec.putByte((byte) 6);
        audio_.packData(codec);
        codec.putByte((byte) 3);
        codec.putString(introduction_);
        if (total != 3) {
            codec.putByte((byte) 2);
            codec.putLong(type_);
            if (total != 4) {
                codec.putByte((byte) 2);
                codec.putLong(id_);
                if (total != 5) {
                    codec.putByte((byte) 2);
                    codec.putLong(updateTime_);
                }
            }
        }
    }

    public void setAudio(AudioInfo audio_) {
        this.audio_ = audio_;
    }

    public void setId(long id_) {
        this.id_ = id_;
    }

    public void setIntroduction(String introduction_) {
        this.introduction_ = introduction_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    public void setType(int type_){
        this.type_ = type_;
    }

    public void setUpdateTime(long updateTime_) {
        this.updateTime_ = updateTime_;
    }
}
