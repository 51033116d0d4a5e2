/*
 * Holds a bulletin reader entry, a group id plus three strings, and serializes it through
 * ProtoCodec. The group id is the only non-string field: packData tags it 2 and writes it with
 * putLong, size counts it with varintSize, and unpackData requires tag 2 before getLong. The order
 * groupId, uid, name, mobile is fixed on both sides and matches names().
 */
package com.belrebex.protocol.groupbulletinmanage;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class GroupBulletinReaderInfo implements Packable {

    protected long groupId_;
    protected String uid_;
    protected String name_;
    protected String mobile_;

    public GroupBulletinReaderInfo()
    {
    }

    public static ArrayList<String> names()
    {
        return b_2.a(4, "groupId", "uid", "name", "mobile");
    }

    public long getGroupId() {
        return groupId_;
    }

    public String getMobile() {
        return mobile_;
    }

    public String getName() {
        return name_;
    }

    public String getUid() {
        return uid_;
    }

    @Override
    public void packData(ProtoCodec __oct__) {
        __oct__.putByte((byte) 4);
        __oct__.putByte((byte) 2);
        __oct__.putLong(groupId_);
        __oct__.putByte((byte) 3);
        __oct__.putString(uid_);
        __oct__.putByte((byte) 3);
        __oct__.putString(name_);
        __oct__.putByte((byte) 3);
        __oct__.putString(mobile_);
    }

    public void setGroupId(long groupId) {
        groupId_ = groupId;
    }

    public void setMobile(String mobile) {
        mobile_ = mobile;
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }

    @Override
    public int size() {
        // Five fixed bytes: the count plus one tag before each of the four fields; the long's own
        // length depends on its value through varintSize.
        int __osize__ = 5;
        __osize__ += ProtoCodec.varintSize(groupId_);
        __osize__ += ProtoCodec.sizeOfString(uid_);
        __osize__ += ProtoCodec.sizeOfString(name_);
        __osize__ += ProtoCodec.sizeOfString(mobile_);
        return __osize__;
    }

    @Override
    public void unpackData(ProtoCodec __oct__) throws com.drarivo.base.component.aace.packer.PackException
    {
        byte plen = __oct__.getByte();
        // Fewer than four fields fails with code 3. A tag mismatch on any later field fails with
        // code 5, and fields read before it stay assigned.
        if (plen < 4) throw new PackException(3, "PACK_LENGTH_ERROR");
        ;
        if (!ProtoCodec.matchType(__oct__.readFieldType().type, (byte) 2))
        { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
        ;
        groupId_ = __oct__.getLong();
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
        mobile_ = __oct__.getString();
        ;
        // Any fields past the fourth are skipped one by one, so a count of 6 skips two.
        for (int i = 4; i < plen; i++) __oct__.skipField();
    }
}
