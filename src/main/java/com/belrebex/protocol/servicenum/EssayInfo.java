/*
 * Converts an article record to and from bytes with ProtoCodec. The format is one count byte
 * followed by up to 19 fields in a fixed order, each written as a type tag and then its value.
 * Trailing fields that still hold their defaults are left out unless ifCanBeShared_ is false.
 * size() predicts exactly the bytes packData() writes, and unpackData() reads them back in the
 * same order. The three methods and names() all depend on the same field order, so a change to any
 * one must be made in all four.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

/**
 * Each field's wire position is fixed, from title_ first to ifCanBeShared_ last, and every method
 * below repeats that position by hand.
 */
public class EssayInfo implements Packable {

    protected String title_/* 标题*/;

    /**
     * Defaults to 1, and trimming treats 1 as unset, so a type of 0 is still written when it is in
     * the trailing run.
     */
    protected int type_/* 文章类型*/;

    protected String author_/* 作者名称*/;

    protected String content_/* h5内容*/;

    /**
     * When this field must be written but is null, size and packData use an empty CoverInfo in its
     * place.
     */
    protected CoverInfo covers_/* 封面图*/;

    protected String introduction_ /* 摘要*/;

    protected int msgType_/* 消息类型*/;

    /**
     * Defaults to 1 rather than 0, and the trimming tests compare against 1.
     */
    protected int status_/* 状态*/;

    protected String openUrl_/* 跳转的url*/;

    protected int readerNum_/* 阅读量*/;

    protected int thumbUpNum_/* 点赞量*/;

    protected int leaveMsgNum_/* 留言数量*/;

    /**
     * Defaults to -1 rather than 0, and the trimming tests for -1, so an id of 0 stops the
     * trimming and gets written.
     */
    protected int id_;//id

    /**
     * Sent as a single byte after tag 1; false is the value that trimming drops.
     */
    protected boolean isLike_;

    /**
     * Kept as a long on both sides: unpackData assigns getLong() directly instead of narrowing it
     * like the int fields.
     */
    protected long pubTime_;//发布时间

    protected String srvName_;//服务号名称

    /**
     * Defaults to 1, matching the trimming test in size and packData.
     */
    protected int editorType_;//内容形式

    protected int shareNum_;//转发量
    /**
     * Last field on the wire and the only one whose default is true; when false, size and packData
     * skip trimming and write all 19 fields, since it can only be carried by sending every field
     * before it.
     */
    protected boolean ifCanBeShared_ = true;

    /**
     * The trimming tests in size and packData repeat these values, except for covers_, so a
     * default changed here must be changed there too. A dropped field is not sent, and unpackData
     * leaves whatever the receiving object already holds.
     */
    public EssayInfo() {
        title_ = "";

        type_ = 1;

        author_ = "";

        content_ = "";

        covers_ = new CoverInfo();

        introduction_ = "";

        msgType_ = 0;

        status_ = 1;

        openUrl_ = "";

        readerNum_ = 0;

        thumbUpNum_ = 0;

        leaveMsgNum_ = 0;

        id_ = -1;

        isLike_ = false;

        pubTime_ = 0L;

        srvName_ = "";

        editorType_ = 1;

        shareNum_ = 0;

    }

    /**
     * Returns the byte count packData will write for the current values: one count byte, then for
     * each kept field one tag byte plus the size of its value.
     */
    @Override
    public int size() {
        // Starts at 1 for the leading count byte.
        int __sz = 1;
        // trailing fields that still hold their default values are left out
        int __compactMask;
        // Walks back from shareNum_, lowering the count by one for each trailing field that holds
        // its default and stopping at the first that does not. Example: with only id_ = 42 set,
        // shareNum_, editorType_, srvName_, pubTime_ and isLike_ lower it from 18 to 13, so title_
        // through id_ are counted.
        if (this.ifCanBeShared_) {
            __compactMask = 18;
            if (shareNum_ == 0) {
                __compactMask--;
                if (editorType_ == 1) {
                    __compactMask--;
                    if ("".equals(srvName_)) {
                        __compactMask--;
                        if (pubTime_ == 0L) {
                            __compactMask--;
                            if (!isLike_) {
                                __compactMask--;
                                if (id_ == -1) {
                                    __compactMask--;
                                    if (leaveMsgNum_ == 0) {
                                        __compactMask--;
                                        if (thumbUpNum_ == 0) {
                                            __compactMask--;
                                            if (readerNum_ == 0) {
                                                __compactMask--;
                                                if ("".equals(openUrl_)) {
                                                    __compactMask--;
                                                    if (status_ == 1) {
                                                        __compactMask--;
                                                        if (msgType_ == 0) {
                                                            __compactMask--;
                                                            if ("".equals(introduction_)) {
                                                                __compactMask--;
                                                                // Tested against null, not against an empty
                                                                // CoverInfo, so the non-null object set by the
                                                                // constructor stops trimming here. A new instance
                                                                // therefore counts five fields, title_ through
                                                                // covers_.
                                                                if (covers_ == null) {
                                                                    __compactMask--;
                                                                    if ("".equals(content_)) {
                                                                        __compactMask--;
                                                                        if ("".equals(author_)) {
                                                                            __compactMask--;
                                                                            if (type_ == 1) {
                                                                                __compactMask--;
                                                                                if ("".equals(title_)) {
                                                                                    __compactMask--;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 19 means every field is sent, ifCanBeShared_ included.
            __compactMask = 19;
        }

        // After each field is added, the method returns once the fields summed equal the trimmed
        // count, so exactly the first __compactMask fields are measured.
        if (__compactMask == 0) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(title_);

        if (__compactMask == 1) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(type_);

        if (__compactMask == 2) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(author_);

        if (__compactMask == 3) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(content_);

        if (__compactMask == 4) {
            return __sz;
        }
        __sz += 1;
        // A null covers_ is measured as an empty CoverInfo, matching what packData writes in its
        // place.
        __sz += (this.covers_ != null ? this.covers_ : new CoverInfo()).size();

        if (__compactMask == 5) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(introduction_);

        if (__compactMask == 6) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(msgType_);

        if (__compactMask == 7) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(status_);

        if (__compactMask == 8) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(openUrl_);

        if (__compactMask == 9) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(readerNum_);

        if (__compactMask == 10) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(thumbUpNum_);

        if (__compactMask == 11) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(leaveMsgNum_);

        if (__compactMask == 12) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(id_);

        if (__compactMask == 13) {
            return __sz;
        }
        // One tag byte plus one byte for the boolean, matching the single putByte in packData.
        __sz += 1 + 1;

        if (__compactMask == 14) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(pubTime_);

        if (__compactMask == 15) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.sizeOfString(srvName_);

        if (__compactMask == 16) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(editorType_);

        if (__compactMask == 17) {
            return __sz;
        }
        __sz += 1 + ProtoCodec.varintSize(shareNum_);

        if (__compactMask == 18) {
            return __sz;
        }
        // Reached only when the count is 19, which happens only when ifCanBeShared_ is false.
        __sz += 1 + 1;

        return __sz;
    }

    /**
     * Writes the count byte, then a type tag and value for each kept field. Tag 3 comes before
     * strings, tag 2 before values written with putLong (the int fields are widened to long), tag
     * 6 before the nested CoverInfo, and tag 1 before a one-byte boolean.
     */
    @Override
    public void packData(ProtoCodec codec) {
        // trailing fields that still hold their default values are left out
        byte __compactMask;
        // The same trimming as in size. The two copies must stay identical, or size will disagree
        // with the bytes actually written.
        if (this.ifCanBeShared_) {
            __compactMask = 18;
            if (shareNum_ == 0) {
                __compactMask--;
                if (editorType_ == 1) {
                    __compactMask--;
                    if ("".equals(srvName_)) {
                        __compactMask--;
                        if (pubTime_ == 0L) {
                            __compactMask--;
                            if (!isLike_) {
                                __compactMask--;
                                if (id_ == -1) {
                                    __compactMask--;
                                    if (leaveMsgNum_ == 0) {
                                        __compactMask--;
                                        if (thumbUpNum_ == 0) {
                                            __compactMask--;
                                            if (readerNum_ == 0) {
                                                __compactMask--;
                                                if ("".equals(openUrl_)) {
                                                    __compactMask--;
                                                    if (status_ == 1) {
                                                        __compactMask--;
                                                        if (msgType_ == 0) {
                                                            __compactMask--;
                                                            if ("".equals(introduction_)) {
                                                                __compactMask--;
                                                                if (covers_ == null) {
                                                                    __compactMask--;
                                                                    if ("".equals(content_)) {
                                                                        __compactMask--;
                                                                        if ("".equals(author_)) {
                                                                            __compactMask--;
                                                                            if (type_ == 1) {
                                                                                __compactMask--;
                                                                                if ("".equals(title_)) {
                                                                                    __compactMask--;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            __compactMask = 19;
        }

        // The count byte tells unpackData how many leading fields follow; 0 means nothing else is
        // written.
        codec.putByte(__compactMask);

        if (__compactMask == 0) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(title_);

        if (__compactMask == 1) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(type_);

        if (__compactMask == 2) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(author_);

        if (__compactMask == 3) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(content_);

        if (__compactMask == 4) {
            return;
        }
        // When covers_ is null, an empty CoverInfo is packed in its place, so a reader finds a
        // nested record after this tag 6.
        codec.putByte((byte) 6);
        (this.covers_ != null ? this.covers_ : new CoverInfo()).packData(codec);

        if (__compactMask == 5) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(introduction_);

        if (__compactMask == 6) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(msgType_);

        if (__compactMask == 7) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(status_);

        if (__compactMask == 8) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(openUrl_);

        if (__compactMask == 9) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(readerNum_);

        if (__compactMask == 10) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(thumbUpNum_);

        if (__compactMask == 11) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(leaveMsgNum_);

        if (__compactMask == 12) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(id_);

        if (__compactMask == 13) {
            return;
        }
        // Booleans go out as one byte: 1 for true and 0 for false.
        codec.putByte((byte) 1);
        codec.putByte((isLike_) ? (byte) 1 : (byte) 0);

        if (__compactMask == 14) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(pubTime_);

        if (__compactMask == 15) {
            return;
        }
        codec.putByte((byte) 3);
        codec.putString(srvName_);

        if (__compactMask == 16) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(editorType_);

        if (__compactMask == 17) {
            return;
        }
        codec.putByte((byte) 2);
        codec.putLong(shareNum_);

        if (__compactMask == 18) {
            return;
        }
        // Reached only when ifCanBeShared_ is false, because with it true the count starts at 18
        // and only goes down.
        codec.putByte((byte) 1);
        codec.putByte((ifCanBeShared_) ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the order packData writes them, filling only as many as the count byte says.
     * Fields past that count keep their current values, which are the constructor defaults on a
     * new instance. A tag mismatch throws PackException with code 5, and any fields read before it
     * stay overwritten.
     */
    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        // Number of fields the sender wrote. It can be below 19 because of trimming, or above 19
        // if the sender has more fields.
        int fieldCount = codec.getByte();
        // Number of fields this class reads; any beyond it are skipped at the end.
        int index = 19;

        if (fieldCount >= 1) {
            // Consumes the field's type header and checks it against the string tag packData uses.
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            title_ = codec.getString();
        }

        if (fieldCount >= 2) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // The value is read as a long and narrowed with a cast, so only its low 32 bits are
            // kept; the other int fields are read the same way.
            type_ = (int) codec.getLong();

        }

        if (fieldCount >= 3) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            author_ = codec.getString();
        }

        if (fieldCount >= 4) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            content_ = codec.getString();
        }

        if (fieldCount >= 5) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // Creates the nested object only if it is null, then fills it in place, so an existing
            // CoverInfo instance is reused rather than replaced.
            if (this.covers_ == null) {
                this.covers_ = new CoverInfo();
            }

            this.covers_.unpackData(codec);
        }

        if (fieldCount >= 6) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            introduction_ = codec.getString();
        }

        if (fieldCount >= 7) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            msgType_ = (int) codec.getLong();
        }

        if (fieldCount >= 8) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            status_ = (int) codec.getLong();
        }

        if (fieldCount >= 9) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            openUrl_ = codec.getString();
        }

        if (fieldCount >= 10) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            readerNum_ = (int) codec.getLong();
        }

        if (fieldCount >= 11) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            thumbUpNum_ = (int) codec.getLong();
        }

        if (fieldCount >= 12) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            leaveMsgNum_ = (int) codec.getLong();
        }

        if (fieldCount >= 13) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            id_ = (int) codec.getLong();
        }

        if (fieldCount >= 14) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // Pairs with the single 0 or 1 byte that packData writes after tag 1.
            isLike_ = codec.readBoolean();
        }

        if (fieldCount >= 15) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            pubTime_ = codec.getLong();
        }

        if (fieldCount >= 16) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            srvName_ = codec.getString();
        }

        if (fieldCount >= 17) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            editorType_ = (int) codec.getLong();
        }

        if (fieldCount >= 18) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            shareNum_ = (int) codec.getLong();
        }

        if (fieldCount >= 19) {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // Present only when the sender wrote all 19 fields; otherwise the current value is
            // kept, which is true on a new instance.
            ifCanBeShared_ = codec.readBoolean();
        }

        // skip fields unknown to this version
        while (fieldCount > index) {
            // Each extra field is discarded with skipField so reading ends after this record; for
            // example, a count of 21 skips two fields.
            index += 1;

            codec.skipField();
        }
    }

    public String getAuthor() {
        return this.author_;
    }

    public String getContent() {
        return this.content_;
    }

    /**
     * Can be null after setCovers(null); unpackData creates an instance before filling one.
     */
    public CoverInfo getCovers() {
        return this.covers_;
    }

    public int getEditorType() {
        return this.editorType_;
    }

    public int getId() {
        return this.id_;
    }

    public boolean getIfCanBeShared() {
        return this.ifCanBeShared_;
    }

    public String getIntroduction() {
        return this.introduction_;
    }

    public boolean getIsLike() {
        return this.isLike_;
    }

    public int getLeaveMsgNum() {
        return this.leaveMsgNum_;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public String getOpenUrl() {
        return this.openUrl_;
    }

    public long getPubTime() {
        return this.pubTime_;
    }

    public int getReaderNum() {
        return this.readerNum_;
    }

    public int getShareNum() {
        return this.shareNum_;
    }

    public String getSrvName() {
        return this.srvName_;
    }

    public int getStatus() {
        return this.status_;
    }

    public int getThumbUpNum() {
        return this.thumbUpNum_;
    }

    public String getTitle() {
        return this.title_;
    }

    public int getType() {
        return this.type_;
    }

    public void setAuthor(String author_) {
        this.author_ = author_;
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    /**
     * Null is accepted. Trimming treats null as the default, and when the field must still be
     * written, an empty CoverInfo is sized and packed instead.
     */
    public void setCovers(CoverInfo covers_) {
        this.covers_ = covers_;
    }

    public void setEditorType(int editorType_) {
        this.editorType_ = editorType_;
    }

    /**
     * Setting -1 restores the value that trimming treats as unset.
     */
    public void setId(int id_) {
        this.id_ = id_;
    }

    /**
     * Setting false makes size and packData write all 19 fields whatever the other values are.
     */
    public void setIfCanBeShared(boolean ifCanBeShared_) {
        this.ifCanBeShared_ = ifCanBeShared_;
    }

    public void setIntroduction(String introduction_) {
        this.introduction_ = introduction_;
    }

    public void setIsLike(boolean isLike_) {
        this.isLike_ = isLike_;
    }

    public void setLeaveMsgNum(int leaveMsgNum_) {
        this.leaveMsgNum_ = leaveMsgNum_;
    }

    public void setMsgType(int msgType_) {
        this.msgType_ = msgType_;
    }

    public void setOpenUrl(String openUrl_) {
        this.openUrl_ = openUrl_;
    }

    public void setPubTime(long pubTime_) {
        this.pubTime_ = pubTime_;
    }

    public void setReaderNum(int readerNum_) {
        this.readerNum_ = readerNum_;
    }

    public void setShareNum(int shareNum_) {
        this.shareNum_ = shareNum_;
    }

    public void setSrvName(String srvName_) {
        this.srvName_ = srvName_;
    }

    public void setStatus(int status_) {
        this.status_ = status_;
    }

    public void setThumbUpNum(int thumbUpNum_) {
        this.thumbUpNum_ = thumbUpNum_;
    }

    public void setTitle(String title_) {
        this.title_ = title_;
    }

    public void setType(int type_) {
        this.type_ = type_;
    }

    /**
     * Returns the wire field names in the same order that size, packData and unpackData handle the
     * fields, so each name lines up with its position in the count.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = b_2.a(19, "title", "type", "author", "content");
        m_2.b(names, "covers", "introduction", "msgType", "status");
        m_2.b(names, "openUrl", "readerNum", "thumbUpNum", "leaveMsgNum");
        m_2.b(names, "id", "isLike", "pubTime", "srvName");
        // The last three names are appended one by one, ending with ifCanBeShared to match its
        // last place on the wire.
        names.add("editorType");
        names.add("shareNum");
        names.add("ifCanBeShared");
        return names;
    }
}
