/*
 * Client side of the IMAccess service. Static __pack methods encode each request's arguments into
 * a byte array, and the instance methods send it under service name IMAccess through the inherited
 * invoke, asyncCall or notify. Static __unpack methods decode a reply into a result code plus
 * output holders. Synchronous calls unpack the reply directly, while asynchronous ones pass a
 * callback whose __process runs the same __unpack method. forceDisconnect and unbind go out via
 * notify and decode no reply. One shared instance is created lazily by get().
 */
package com.belrebex.protocol.imaccess;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.IntHolder;
import groupsync.StringHolder;

public class IMAccessClient extends AaceHandler
{
    /**
     * Guards creation of the shared instance in get(). uniqInstance is volatile, so a thread that
     * skips the lock still sees a fully published object.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile IMAccessClient uniqInstance = null;

    /**
     * Encodes userId, ipStr and version in that order, with version written by putLong and sized
     * with varintSize.
     */
    public static byte[] __packBind(String userId, String ipStr, int version)
    {
        ProtoCodec codec = new ProtoCodec();
        // The buffer length is fixed once, before anything is written: 4 bytes beside the three
        // encoded values. Adding or reordering a field means changing this sum as well as the
        // writes below.
        byte[] vbuf = new byte[4 + ProtoCodec.sizeOfString(userId) + ProtoCodec.sizeOfString(ipStr) + ProtoCodec.varintSize(version)];
        k1_2.d(codec, vbuf, (byte) 3, (byte) 3, userId);
        codec.putByte((byte) 3);
        codec.putString(ipStr);
        codec.putByte((byte) 2);
        codec.putLong(version);

        return vbuf;
    }

    /**
     * Same layout as __packUnbind: userId then version, with 3 bytes beside the two encoded
     * values.
     */
    public static byte[] __packForceDisconnect(String userId, int version)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] vbuf = new byte[3 + ProtoCodec.sizeOfString(userId) + ProtoCodec.varintSize(version)];
        k1_2.d(codec, vbuf, (byte) 2, (byte) 3, userId);
        codec.putByte((byte) 2);
        codec.putLong(version);

        return vbuf;
    }

    /**
     * Only userId is encoded, with 2 bytes beside the string.
     */
    public static byte[] __packGetWorkKey(String userId)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] vbuf = new byte[2 + ProtoCodec.sizeOfString(userId)];
        k1_2.d(codec, vbuf, (byte) 1, (byte) 3, userId);
        return vbuf;
    }

    public static byte[] __packGetAllLoginInfo()
    {
        // The single zero byte sits where the __unpack methods read an element count, so the
        // request carries no fields. __packGetLoginStatics builds the same body.
        byte[] vbuf = new byte[1];
        vbuf[0] = 0;

        return vbuf;
    }

    public static byte[] __packGetLoginStatics()
    {
        byte[] vbuf = new byte[1];
        vbuf[0] = 0;

        return vbuf;
    }

    public static byte[] __packUnbind(String userId, int version)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] vbuf = new byte[3 + ProtoCodec.sizeOfString(userId) + ProtoCodec.varintSize(version)];
        k1_2.d(codec, vbuf, (byte) 2, (byte) 3, userId);
        codec.putByte((byte) 2);
        codec.putLong(version);

        return vbuf;
    }

    /**
     * A nonzero rspData.code is returned unchanged; otherwise the result is the varint in the
     * body.
     */
    public static int __unpackBind(ResponseData rspData)
    {
        if (rspData.code != 0)
            return rspData.code;

        // the body holds only the result code, encoded as a varint
        byte[] vbuf = rspData.data;
        int offset = 0;
        int shift = 0;
        long result = 0;
        try
        {
            // Example: bytes 0x96 0x01. The first byte has its high bit set, so it adds 22 and
            // shift becomes 7. The second byte ends the loop with 22 + (1 << 7) = 150.
            for (; offset < vbuf.length; )
            {
                byte tmp = vbuf[offset++];
                if ((tmp & (byte) 0x80) == 0)
                    return (int) (result + ((long) tmp << shift));

                result += (long) (tmp & 0x7f) << shift;
                shift += 7;
            }
            // Reached when the body is empty or its last byte still has the high bit set; the
            // catch below turns it into -90006.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        catch (PackException e)
        {
            return -90006;
        }
    }

    /**
     * Reads the result code first. Then comes a record whose count byte must be at least 1, a
     * type-4 field holding an entry count, and that many LoginInfo entries appended to hDatas.
     */
    public static int __unpackGetAllLoginInfo(ResponseData rspData, ArrayList<LoginInfo> hDatas)
    {
        if (rspData.code != 0)
            return rspData.code;

        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(rspData.data);

        int hResult = 0;
        try{
            // If even the result code cannot be read, -90006 is returned before anything is added
            // to hDatas.
            hResult = (int) codec.getLong();
        }catch (PackException e){
            return -90006;
        }
        try{
            if (codec.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int count = (int) codec.getLong();
            // Rejects negative counts and counts above 0xa00000 (10485760) before ensureCapacity,
            // so a corrupt count cannot request a huge allocation.
            if (count > 0xa00000 || count < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            hDatas.ensureCapacity(count);
            for (int i = 0; i < count; ++i)
            {
                LoginInfo hData = new LoginInfo();
                // Each LoginInfo consumes its own fields from the shared codec, so entries are
                // read strictly in order. A failure partway leaves the earlier entries in hDatas.
                hData.unpackData(codec);
                hDatas.add(hData);
            }
        }catch (PackException ignored){
            // A decode failure after the result code still reports that code when it is nonzero;
            // only a zero result becomes -90006. For example, result 0 with a bad count gives
            // -90006, but result 7 with a bad count gives 7.
            return hResult != 0 ? hResult : -90006;
        }
        return hResult;
    }

    /**
     * Expects at least two fields: a type-4 list of strings copied into lst, then a type-2 total
     * stored in total.value. If decoding fails before the total, total is left untouched.
     */
    public static int __unpackGetLoginStatics(ResponseData rspData, ArrayList<String> lst, IntHolder total)
    {
        if (rspData.code != 0)
            return rspData.code;

        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(rspData.data);

        int hResult = 0;
        try{
            hResult = (int) codec.getLong();
        }catch (PackException e){
            return -90006;
        }
        try{

            if (codec.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int count = (int) codec.getLong();
            if (count > 0xa00000 || count < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            lst.ensureCapacity(count);
            for (int i = 0; i < count; ++i)
            {
                lst.add(codec.getString());
            }

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            total.value = (int) codec.getLong();
        }catch (PackException ignored){
            return hResult != 0 ? hResult : -90006;
        }
        return hResult;
    }

    /**
     * Expects at least one field, a type-3 string that becomes key.value. When decoding fails,
     * key.value is not assigned.
     */
    public static int __unpackGetWorkKey(ResponseData rspData, StringHolder key)
    {
        if (rspData.code != 0)
            return rspData.code;

        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(rspData.data);

        int hResult = 0;
        try{
            hResult = (int) codec.getLong();
        }catch (PackException e){
            return -90006;
        }

        try{
            if (codec.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            key.value = codec.getString();
        }catch (PackException e){
            return hResult != 0 ? hResult : -90006;
        }
        return hResult;
    }

    /**
     * Double-checked lazy creation. The unlocked read serves the common case, and the second check
     * under the lock keeps two racing threads from each building an instance.
     */
    public static IMAccessClient get()
    {
        if (uniqInstance != null)
            return uniqInstance;

        uniqLock_.lock();
        if (uniqInstance != null)
        {
            uniqLock_.unlock();
            return uniqInstance;
        }

        uniqInstance = new IMAccessClient();
        uniqLock_.unlock();

        return uniqInstance;
    }

    /**
     * These short overloads supply a 10000 timeout and sync = true; the notify-based ones supply
     * only sync = true.
     */
    public boolean async_bind(String userId, String ipStr, int version, BindCallback cb)
    {
        return async_bind(userId, ipStr, version, cb, 10000, true);
    }

    public boolean async_getAllLoginInfo(GetAllLoginInfoCallback cb)
    {
        return async_getAllLoginInfo(cb, 10000, true);
    }

    public boolean async_getLoginStatics(GetLoginStaticsCallback cb)
    {
        return async_getLoginStatics(cb, 10000, true);
    }

    public boolean async_getWorkKey(String userId, GetWorkKeyCallback cb)
    {
        return async_getWorkKey(userId, cb, 10000, true);
    }

    public int bind(String userId, String ipStr, int version)
    {
        return bind(userId, ipStr, version, 10000, true);
    }

    public boolean forceDisconnect(String userId, int version)
    {
        return forceDisconnect(userId, version, true);
    }

    public int getAllLoginInfo(ArrayList<LoginInfo> lst)
    {
        return getAllLoginInfo(lst, 10000, true);
    }

    public int getLoginStatics(ArrayList<String> lst, IntHolder total)
    {
        return getLoginStatics(lst, total, 10000, true);
    }

    public int getWorkKey(String userId, StringHolder key)
    {
        return getWorkKey(userId, key, 10000, true);
    }

    public boolean unbind(String userId, int version)
    {
        return unbind(userId, version, true);
    }

    /**
     * Returns asyncCall's boolean. The reply is decoded only later, when cb's __process runs
     * __unpackBind.
     */
    public boolean async_bind(String userId, String ipStr, int version, BindCallback cb, int timeout, boolean sync)
    {
        return super.asyncCall("IMAccess", "bind", __packBind(userId, ipStr, version), cb, timeout, sync);
    }

    public boolean async_getAllLoginInfo(GetAllLoginInfoCallback cb, int timeout, boolean sync)
    {
        return super.asyncCall("IMAccess", "getAllLoginInfo", __packGetAllLoginInfo(), cb, timeout, sync);
    }

    public boolean async_getLoginStatics(GetLoginStaticsCallback cb, int timeout, boolean sync)
    {
        return super.asyncCall("IMAccess", "getLoginStatics", __packGetLoginStatics(), cb, timeout, sync);
    }

    public boolean async_getWorkKey(String userId, GetWorkKeyCallback cb, int timeout, boolean sync)
    {
        return super.asyncCall("IMAccess", "getWorkKey", __packGetWorkKey(userId), cb, timeout, sync);
    }

    /**
     * invoke's ResponseData goes straight to __unpackBind, so a nonzero rspData.code comes back
     * unchanged as the result.
     */
    public int bind(String userId, String ipStr, int version, int timeout, boolean sync)
    {
        return __unpackBind(super.invoke("IMAccess", "bind", __packBind(userId, ipStr, version), timeout, sync));
    }

    /**
     * notify takes no timeout and no callback; only its boolean comes back, and no reply body is
     * decoded.
     */
    public boolean forceDisconnect(String userId, int version, boolean sync)
    {
        return notify("IMAccess", "forceDisconnect", __packForceDisconnect(userId, version), sync);
    }

    public int getAllLoginInfo(ArrayList<LoginInfo> lst, int timeout, boolean sync)
    {
        return __unpackGetAllLoginInfo(super.invoke("IMAccess", "getAllLoginInfo", __packGetAllLoginInfo(), timeout, sync), lst);
    }

    public int getLoginStatics(ArrayList<String> lst, IntHolder total, int timeout, boolean sync)
    {
        return __unpackGetLoginStatics(super.invoke("IMAccess", "getLoginStatics", __packGetLoginStatics(), timeout, sync), lst, total);
    }

    public int getWorkKey(String userId, StringHolder key, int timeout, boolean sync)
    {
        return __unpackGetWorkKey(super.invoke("IMAccess", "getWorkKey", __packGetWorkKey(userId), timeout, sync), key);
    }

    public boolean unbind(String userId, int version, boolean sync)
    {
        return notify("IMAccess", "unbind", __packUnbind(userId, version), sync);
    }
}
