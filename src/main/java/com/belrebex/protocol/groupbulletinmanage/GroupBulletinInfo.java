/*
 * Holds the three string fields of a group bulletin and converts them to and from a ProtoCodec
 * stream. packData writes a field count, then a type tag and a value for each field. size predicts
 * how many bytes that takes. unpackData reads the same layout back in the same order, so the three
 * methods must change together.
 */
package com.belrebex.protocol.groupbulletinmanage;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class GroupBulletinInfo implements Packable {

    protected String uid_;
    protected String name_;
    protected String content_;

    public GroupBulletinInfo()
    {
    }

    /**
     * Field names in the order packData writes them; a new list is built on every call.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<>(3);
        names.add("uid");
        names.add("name");
        names.add("content");

        return names;
    }

    public String getContent() {
        return content_;
    }

    public String getName() {
        return name_;
    }

    public String getUid() {
        return uid_;
    }

    @Override
    public void packData(ProtoCodec __oct__) {
        // Field count byte; unpackData reads it first to learn how many fields follow.
        __oct__.putByte((byte) 3);
        __oct__.putByte((byte) 3);
        __oct__.putString(uid_);
        __oct__.putByte((byte) 3);
        __oct__.putString(name_);
        __oct__.putByte((byte) 3);
        __oct__.putString(content_);
    }

    public void setContent(String content) {
        content_ = content;
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }

    @Override
    public int size() {
        // Four fixed bytes: the count plus the tag byte written before each of the three strings.
        int __osize__ = 4;
        __osize__ += ProtoCodec.sizeOfString(uid_);
        __osize__ += ProtoCodec.sizeOfString(name_);
        __osize__ += ProtoCodec.sizeOfString(content_);
        return __osize__;
    }

    @Override
    public void unpackData(ProtoCodec __oct__) throws com.drarivo.base.component.aace.packer.PackException
    {
        byte plen = __oct__.getByte();
        // A count below 3 stops decoding with code 3 before any field is read; a tag other than 3
        // on any field fails with code 5.
        if (plen < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
        ;
        if (!ProtoCodec.matchType(__oct__.readFieldType().type, (byte) 3))
        { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        ;
        uid_ = __oct__.getString();
        ;
        if (!ProtoCodec.matchType(__oct__.readFieldType().type, (byte) 3))
        { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        ;
        name_ = __oct__.getString();
        ;
        if (!ProtoCodec.matchType(__oct__.readFieldType().type, (byte) 3))
        { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        ;
        content_ = __oct__.getString();
        ;
        // Fields beyond the three known ones are skipped, so a longer message still decodes; for a
        // count of 5, two fields are skipped.
        for (int i = 3; i < plen; i++) __oct__.skipField();
    }
}
