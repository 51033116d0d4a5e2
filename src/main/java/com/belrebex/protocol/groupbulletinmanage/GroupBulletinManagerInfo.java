/*
 * Holds a bulletin manager's uid and name and carries them through ProtoCodec in a count, tag and
 * value layout. packData writes a count of 2, then tag 3 and a string for each field. unpackData
 * checks the count and each tag, reads both strings in that order and skips any further fields.
 */
package com.belrebex.protocol.groupbulletinmanage;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class GroupBulletinManagerInfo implements Packable {

    protected String uid_;
    protected String name_;

    public GroupBulletinManagerInfo()
    {
    }

    public static ArrayList<String> names()
    {
        return b_2.a(2, "uid", "name");
    }

    public String getName() {
        return name_;
    }

    public String getUid() {
        return uid_;
    }

    @Override
    public void packData(ProtoCodec __oct__) {
        __oct__.putByte((byte) 2);
        __oct__.putByte((byte) 3);
        __oct__.putString(uid_);
        __oct__.putByte((byte) 3);
        __oct__.putString(name_);
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }

    @Override
    public int size() {
        // Three fixed bytes: the count plus one tag per string, matching the three putByte calls
        // in packData.
        int __osize__ = 3;
        __osize__ += ProtoCodec.sizeOfString(uid_);
        __osize__ += ProtoCodec.sizeOfString(name_);
        return __osize__;
    }

    @Override
    public void unpackData(ProtoCodec __oct__) throws com.drarivo.base.component.aace.packer.PackException
    {
        byte plen = __oct__.getByte();
        // A count below 2 means the required fields are absent, so decoding stops with code 3
        // before any field is read.
        if (plen < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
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
        // With a count of 4, the two extra fields are skipped and the stream is left after them.
        for (int i = 2; i < plen; i++) __oct__.skipField();
    }
}
