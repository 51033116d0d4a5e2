/*
 * Groups three nested reply settings (new follower, keyword and new message) into one record that
 * is packed and unpacked through ProtoCodec. Every field is always written, each after tag 6 and
 * filled by that object's own packData. packData, size and unpackData all walk the three fields in
 * the same fixed order.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class AutoReplySetting implements Packable {
    /**
     * All three start out non-null, so packData and size can call into them before any setter has
     * run.
     */
    protected NewFollowReply newFollowReply_ = new NewFollowReply();	// 1
    protected KeywordReply keywordReply_ = new KeywordReply();		// 2
    protected NewMessageReply newMessageReply_ = new NewMessageReply();	// 3

    public static ArrayList<String> names() {
        ArrayList<String> name = new ArrayList<String>(3);
        name.add("newFollowReply");
        name.add("keywordReply");
        name.add("newMessageReply");
        return name;
    }

    public KeywordReply getKeywordReply() {
        return keywordReply_;
    }

    public NewFollowReply getNewFollowReply() {
        return newFollowReply_;
    }

    public NewMessageReply getNewMessageReply() {
        return newMessageReply_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // The field count is fixed at 3, and nothing is trimmed.
        codec.putByte((byte) 3);
        codec.putByte((byte) 6);
        newFollowReply_.packData(codec);
        codec.putByte((byte) 6);
        keywordReply_.packData(codec);
        codec.putByte((byte) 6);
        newMessageReply_.packData(codec);
    }

    public void setKeywordReply(KeywordReply keywordReply_) {
        this.keywordReply_ = keywordReply_;
    }

    public void setNewFollowReply(NewFollowReply newFollowReply_) {
        this.newFollowReply_ = newFollowReply_;
    }

    public void setNewMessageReply(NewMessageReply newMessageReply_) {
        this.newMessageReply_ = newMessageReply_;
    }

    @Override
    public int size() {
        // one byte for the field count, one type byte per field
        int size = 1;

        // Each nested size is added together with one tag byte, which mirrors the three tag-6
        // writes in packData.
        size += newFollowReply_.size() + 1;
        size += keywordReply_.size() + 1;
        size += newMessageReply_.size() + 1;

        return size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte size = codec.getByte();

        // All three nested records are required, so a smaller count fails with PACK_LENGTH_ERROR
        // before any field is read.
        if (size < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
            // A null left by a setter is replaced with a new instance before its fields are read
            // into it.
            if (newFollowReply_ == null) {
                newFollowReply_ = new NewFollowReply();
            }
            newFollowReply_.unpackData(codec);

            if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                if (keywordReply_ == null) {
                    keywordReply_ = new KeywordReply();
                }

                keywordReply_.unpackData(codec);

                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                    if (newMessageReply_ == null) {
                        newMessageReply_ = new NewMessageReply();
                    }

                    newMessageReply_.unpackData(codec);
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields after the third are skipped so the codec ends after this record.
        int skipSize = 3;
        while(skipSize < size){
            codec.skipField();
            skipSize++;
        }
    }
}
