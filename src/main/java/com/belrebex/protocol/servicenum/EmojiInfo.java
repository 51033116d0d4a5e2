/*
 * Packs an emoji record of four fields: a long id, two strings and an enabled flag. Unlike the
 * trimmed structures, packData always writes all four fields after a count byte of 4, with tags 2,
 * 3, 3 and 1. size must mirror that fixed layout. unpackData rejects input with fewer than four
 * fields, and after reading the known four it skips any extra ones.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class EmojiInfo implements Packable {

    protected long id_;
    protected String swiftCode_;
    protected String unicode_;
    protected boolean isEnabled_;


    public EmojiInfo() {
    }

    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("id");
        names.add("swiftCode");
        names.add("unicode");
        names.add("isEnabled");
        return names;
    }

    @Override
    public void packData(ProtoCodec codec) {
        codec.putByte((byte) 4);

        codec.putByte((byte) 2);
        codec.putLong(id_);

        codec.putByte((byte) 3);
        codec.putString(swiftCode_);

        codec.putByte((byte) 3);
        codec.putString(unicode_);

        codec.putByte((byte) 1);
        codec.putByte(((byte) (isEnabled_ ? 1 : 0)));

    }

    public long getId() {
        return id_;
    }

    public boolean getIsEnabled() {
        return isEnabled_;
    }

    public String getSwiftCode() {
        return swiftCode_;
    }

    public String getUnicode() {
        return unicode_;
    }

    public void setId(long id) {
        id_ = id;
    }

    public void setIsEnabled(boolean isEnabled) {
        isEnabled_ = isEnabled;
    }

    public void setSwiftCode(String swiftCode) {
        swiftCode_ = swiftCode;
    }

    public void setUnicode(String unicode) {
        unicode_ = unicode;
    }

    @Override
    public int size() {
        // Starting at 3 covers the count byte plus the boolean's tag byte and value byte. Each
        // other field adds its encoded size plus one tag byte, and the id is measured with
        // varintSize.
        int __size = 3;
        __size += ProtoCodec.varintSize(id_) + 1;
        __size += ProtoCodec.sizeOfString(swiftCode_) + 1;
        __size += ProtoCodec.sizeOfString(unicode_) + 1;
        return __size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        int __lf = (int) codec.getByte();
        // Every field is required here, so a count below 4 fails with PackException code 3 before
        // any field is read.
        if (__lf < 4) {
            throw (new PackException(3, "PACK_LENGTH_ERROR"));
        }

        // Each tag is checked against the layout packData writes, and the first mismatch throws
        // PackException code 5, leaving any fields read before it already overwritten.
        int __tf = (int) codec.readFieldType().type;
        if (!ProtoCodec.matchType(__tf, (byte) 2)) {
            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
        }
        id_ = codec.getLong();

        __tf = (int) codec.readFieldType().type;
        if (!ProtoCodec.matchType(__tf, (byte) 3)) {
            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
        }
        swiftCode_ = codec.getString();

        __tf = (int) codec.readFieldType().type;
        if (!ProtoCodec.matchType(__tf, (byte) 3)) {
            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
        }
        unicode_ = codec.getString();

        __tf = (int) codec.readFieldType().type;
        if (!ProtoCodec.matchType(__tf, (byte) 1)) {
            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
        }
        // This reads back the flag that packData wrote as a single byte of 1 or 0.
        isEnabled_ = codec.readBoolean();

        // skip fields added by newer protocol versions
        __lf -= 4;
        // A sender count of exactly 4 leaves nothing to skip here, while a count of 6 skips 2
        // fields.
        for (int __i = 0; __i < __lf; ++__i) {
            codec.skipField();
        }
    }
}
