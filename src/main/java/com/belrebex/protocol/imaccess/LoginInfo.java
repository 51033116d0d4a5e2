/*
 * A four-field record (user id, ip, version string, activity time) that reads and writes itself
 * through ProtoCodec. packData writes a count byte of 4, then a type tag and value for each field.
 * size predicts that length, and unpackData reads the fields back in the same order, checking each
 * tag. Extra trailing fields are skipped.
 */
package com.belrebex.protocol.imaccess;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class LoginInfo implements Packable
{
    protected String userId_;
    /**
     * Held as a long so the whole decoded value fits. setIp sign-extends its int, and getIp keeps
     * only the low 32 bits.
     */
    protected long ip_;
    protected String version_;
    protected long actTime_;

    /**
     * The names follow the same order in which packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        return b_2.a(4, "mUserId", "mIp", "mVersion", "mActTime");
    }

    public long getActTime()
    {
        return actTime_;
    }

    /**
     * Masks to the low 32 bits before narrowing. For example, ip_ = 0x100000005 yields 5, and ip_
     * = -1 set through setIp(-1) yields -1 again.
     */
    public int getIp()
    {
        return (int) (ip_ & 0xffffffffL);
    }

    public String getUserId()
    {
        return userId_;
    }

    public String getVersion()
    {
        return version_;
    }

    @Override
    public void packData(ProtoCodec codec)
    {
        codec.putByte((byte) 4);

        codec.putByte((byte) 3);
        codec.putString(userId_);
        codec.putByte((byte) 2);
        codec.putLong(ip_);
        codec.putByte((byte) 3);
        codec.putString(version_);
        codec.putByte((byte) 2);
        codec.putLong(actTime_);
    }

    public void setActTime(long actTime)
    {
        actTime_ = actTime;
    }

    public void setIp(int ip)
    {
        ip_ = ip;
    }

    public void setUserId(String userId)
    {
        userId_ = userId;
    }

    public void setVersion(String version)
    {
        version_ = version;
    }

    @Override
    public int size()
    {
        // The 5 is the count byte plus one tag byte per field, matching the five putByte calls in
        // packData.
        return 5 + ProtoCodec.sizeOfString(userId_) + ProtoCodec.varintSize(ip_) + ProtoCodec.sizeOfString(version_) + ProtoCodec.varintSize(actTime_);
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException
    {
        // elemCnt is read as a signed byte and must be at least 4. The four known fields are then
        // read in fixed order, each after checking its type tag: 3 for the strings, 2 for the long
        // values.
        byte elemCnt = codec.getByte();
        if (elemCnt < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        userId_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        ip_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        version_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        actTime_ = codec.getLong();

        // skip fields added by newer protocol versions
        for (int i = 4; i < elemCnt; ++i)
        {
            codec.skipField();
        }
    }
}
