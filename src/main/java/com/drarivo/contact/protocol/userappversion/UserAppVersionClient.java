/*
 * Client stubs for a remote UserAppVersion service, with three calls: record a user's app version,
 * fetch one user's version, and fetch many. Each call has a blocking form that packs the
 * arguments, sends them through invoke and unpacks the reply. Each also has an async form that
 * sends the same payload through asyncCall and leaves unpacking to the matching callback class,
 * which calls the static unpack method here. The static pack and unpack methods hold the wire
 * layout: a leading field-count byte, then a one-byte type tag before each field. A lazily built
 * shared instance is reachable through get().
 */
package com.drarivo.contact.protocol.userappversion;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

public class UserAppVersionClient extends AaceHandler {

    public int addUserVersion(String uid, int platform, String appversion, String deviceId)
    {
        // Uses the defaults that every short overload applies: a timeout of 10000 and SSL on.
        return this.addUserVersion(uid, platform, appversion, deviceId, 10000, true);
    }

    public int addUserVersion(String uid, int platform, String appversion, String deviceId, int timeout, boolean useSSL)
    {
        byte[] payload = __packAddUserVersion(uid, platform, appversion, deviceId);
        // invoke hands the reply back directly, and the unpack step turns it into the call's
        // result code.
        ResponseData reply = invoke("UserAppVersion", "addUserVersion", payload, timeout, useSSL);
        return __unpackAddUserVersion(reply);
    }

    public boolean async_addUserVersion(String uid, int platform, String appversion, String deviceId, AddUserVersionCallback callback)
    {
        return async_addUserVersion(uid, platform, appversion, deviceId, callback, 10000, true);
    }

    public boolean async_addUserVersion(String uid, int platform, String appversion, String deviceId, AddUserVersionCallback callback, int timeout, boolean useSSL)
    {
        byte[] payload = __packAddUserVersion(uid, platform, appversion, deviceId);
        // The boolean comes straight from asyncCall; the result itself reaches callback.__process,
        // which decodes it with __unpackAddUserVersion.
        return asyncCall("UserAppVersion", "addUserVersion", payload, callback, timeout, useSSL);
    }

    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public int getUserAppVersion(String uid, UserVersionInfo info)
    {
        return this.getUserAppVersion(uid, info, 10000, true);
    }

    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public int getUserAppVersion(String uid, UserVersionInfo info, int timeout, boolean useSSL)
    {
        byte[] payload = __packGetUserAppVersion(uid);
        ResponseData reply = invoke("UserAppVersion", "getUserAppVersion", payload, timeout, useSSL);
        // info is filled in place by the unpack step; the int returned is only the result code.
        return __unpackGetUserAppVersion(reply, info);
    }

    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public boolean async_getUserAppVersion(String uid, GetUserAppVersionCallback callback)
    {
        return async_getUserAppVersion(uid, callback, 10000, true);
    }

    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public boolean async_getUserAppVersion(String uid, GetUserAppVersionCallback callback, int timeout, boolean useSSL)
    {
        byte[] payload = __packGetUserAppVersion(uid);
        return asyncCall("UserAppVersion", "getUserAppVersion", payload, callback, timeout, useSSL);
    }

    public int getUserAppVersionBatch(ArrayList<String> uids, ArrayList<UserVersionInfo> result)
    {
        return this.getUserAppVersionBatch(uids, result, 10000, true);
    }

    /**
    ** 客户端获取用户app版本时
    ** 
    **/
    public int getUserAppVersionBatch(ArrayList<String> uids, ArrayList<UserVersionInfo> result, int timeout, boolean useSSL)
    {
        byte[] payload = __packGetUserAppVersionBatch(uids);
        ResponseData reply = invoke("UserAppVersion", "getUserAppVersionBatch", payload, timeout, useSSL);
        // Decoded entries are appended to result, which is not cleared first.
        return __unpackGetUserAppVersionBatch(reply, result);
    }

    /**
    ** 客户端获取用户app版本时
    ** 
    **/
    public boolean async_getUserAppVersionBatch(ArrayList<String> uids, GetUserAppVersionBatchCallback callback)
    {
        return async_getUserAppVersionBatch(uids, callback, 10000, true);
    }

    /**
    ** 客户端获取用户app版本时
    ** 
    **/
    public boolean async_getUserAppVersionBatch(ArrayList<String> uids, GetUserAppVersionBatchCallback callback, int timeout, boolean useSSL)
    {
        byte[] payload = __packGetUserAppVersionBatch(uids);
        return asyncCall("UserAppVersion", "getUserAppVersionBatch", payload, callback, timeout, useSSL);
    }

    /**
    ** 客户端上传本地用户版本时
    ** 
    **/
    public static byte[] __packAddUserVersion(String uid, int platform, String appversion, String deviceId)
    {
        ProtoCodec coder = new ProtoCodec();
        // version_ holds the field count: 4 normally, 3 when deviceId is the empty string, so the
        // trailing field is left out entirely; a null deviceId still counts as present.
        byte version_ = 4;

        if (("").equals(deviceId)) {
            version_ = 3;
        }

        // The size sums each field's encoded length plus 4 single bytes: the field count and the
        // tags for uid, platform and appversion.
        int tf__total6 = ProtoCodec.sizeOfString(uid) + 4;
        tf__total6 += ProtoCodec.varintSize(platform);
        tf__total6 += ProtoCodec.sizeOfString(appversion);
        if (version_ != 3) {
            // One extra byte for the deviceId tag, matching the putByte below.
            tf__total6 += 1;
            tf__total6 += ProtoCodec.sizeOfString(deviceId);
        }
        byte[] tf__payload6 = new byte[tf__total6];

        // The payload opens through k1_2.d, given the coder, the buffer, the field count, tag 3
        // and uid; the writes that follow depend on the coder being attached to tf__payload6
        // there, since nothing else in this method attaches it.
        k1_2.d(coder, tf__payload6, version_, (byte) 3, uid);
        // Tag 2 precedes the integer platform and tag 3 each string, the same tags UserVersionInfo
        // uses.
        coder.putByte((byte)2);
        coder.putLong(platform);
        coder.putByte((byte)3);
        coder.putString(appversion);
        if (version_ != 3) {
            coder.putByte((byte)3);
            coder.putString(deviceId);
        }

        return tf__payload6;

    }

    /**
    ** 客户端上传本地用户版本时
    ** 
    **/
    public static int __unpackAddUserVersion(ResponseData reply)
    {
        // A nonzero transport code is returned as is, and the body is not read.
        int ret = reply.code;
        if (ret != 0) {
            return ret;
        }

        byte[] payload = reply.data;
        // The body is one varint: each byte gives 7 low bits, least significant group first, and a
        // byte with a clear top bit ends it. For example, bytes 0xAC 0x02 give 0x2C + (2 << 7) =
        // 300.
        int tf__idx4 = 0;
        long tf__ret4 = 0;
        int tf__shift4 = 0;

        try {
            while (tf__idx4 < payload.length) {
                byte temp = payload[tf__idx4++];
                if ((temp & 0x80) == 0) {
                    tf__ret4 += (long) temp << tf__shift4;
                    return (int) tf__ret4;
                }

                tf__ret4 += ((long) (temp & 0x7f)) << tf__shift4;
                tf__shift4 += 7;
            }

            // Reaching the end of the payload without a terminating byte is a length error,
            // reported as the same -90006 the other unpack methods use for decode failures.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }

    }


    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public static byte[] __packGetUserAppVersion(String uid)
    {
        ProtoCodec coder = new ProtoCodec();
        byte version_ = 1;

        // The 2 extra bytes are the field-count byte and the uid's tag.
        int tf__total11 = ProtoCodec.sizeOfString(uid) + 2;
        byte[] tf__payload11 = new byte[tf__total11];

        k1_2.d(coder, tf__payload11, version_, (byte) 3, uid);

        return tf__payload11;

    }

    /**
    ** 客户端获取用户版本时
    ** 
    **/
    public static int __unpackGetUserAppVersion(ResponseData reply, UserVersionInfo info)
    {
        int ret = reply.code;
        if (ret != 0) {
            return ret;
        }

        // The body starts with a varint service code, followed by counted, tagged fields.
        ProtoCodec coder_ = new ProtoCodec();
        coder_.setBuffer(reply.data);

        int ret_;
        try {
            // If even the code cannot be read, -90006 is returned.
            ret_ = (int)coder_.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // The reply must carry at least one field, and the first must be tagged 6 before the
            // nested record is read.
            if (coder_.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(coder_.readFieldType().type, (byte) 6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            if (info == null) {
                info = (UserVersionInfo)new UserVersionInfo();
            }
            info.unpackData(coder_);
        } catch (PackException e) {
            // A nonzero service code already reports failure and is kept; only a success code of 0
            // is replaced with -90006 when decoding fails.
            if (ret_ == 0) {
                ret_ = -90006;
            }
            return ret_;
        }

        return ret_;

    }


    /**
    ** 客户端获取用户app版本时
    ** 
    **/
    public static byte[] __packGetUserAppVersionBatch(ArrayList<String> uids)
    {
        ProtoCodec coder = new ProtoCodec();
        byte version_ = 1;

        // There are 3 fixed bytes: field count 1, list tag 4 and element tag 3. A null list adds 1
        // byte for a zero count; otherwise the count's varint size and each string are added. For
        // two uids the count takes 1 byte, so the total is 4 plus both string sizes.
        int tf__total16 = 3;
        if (uids == null) {
            tf__total16 += 1;
        } else {
            tf__total16 += ProtoCodec.varintSize(uids.size());
            for (int tf__n16 = 0; tf__n16 < uids.size(); ++ tf__n16) {
                tf__total16 += ProtoCodec.sizeOfString(uids.get(tf__n16));
            }
        }
        byte[] tf__payload16 = new byte[tf__total16];

        coder.setBuffer(tf__payload16);
        coder.putByte((byte)1);
        coder.putByte((byte)4);
        coder.putByte((byte)3);
        // A null list is sent as a count of zero with no elements.
        if (uids == null) {
            coder.putByte((byte)0);
        } else {
            coder.putLong((int)uids.size());
            for (int tf__n16 = 0; tf__n16 < uids.size(); ++ tf__n16) {
                coder.putString(uids.get(tf__n16));
            }
        }

        return tf__payload16;

    }

    /**
    ** 客户端获取用户app版本时
    ** 
    **/
    public static int __unpackGetUserAppVersionBatch(ResponseData reply, ArrayList<UserVersionInfo> result)
    {
        int ret = reply.code;
        if (ret != 0) {
            return ret;
        }

        ProtoCodec coder_ = new ProtoCodec();
        coder_.setBuffer(reply.data);

        int ret_;
        try {
            ret_ = (int)coder_.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (coder_.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The single field must be a list (tag 4), and its varint element count comes next.
            if (!ProtoCodec.matchType(coder_.readFieldType().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            int tf__len6 = (int)coder_.getLong();
            // The count must lie within 0 to 10*1024*1024 (10485760), so a negative or oversized
            // count is rejected before any capacity is reserved.
            if (tf__len6 > 10*1024*1024 || tf__len6 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            result.ensureCapacity(tf__len6);
            // Each element is decoded in turn; if one fails, the entries already added stay in
            // result and the method returns the error code.
            for (int tf__n6 = 0; tf__n6 < tf__len6; ++ tf__n6) {
                UserVersionInfo temp = new UserVersionInfo();
                temp.unpackData(coder_);
                result.add(temp);
            }
        } catch (PackException e) {
            if (ret_ == 0) {
                ret_ = -90006;
            }
            return ret_;
        }

        return ret_;

    }

    /**
     * Written only under uniqLock_; volatile lets the unlocked fast-path read in get() see a fully
     * built instance.
     */
    private static volatile UserAppVersionClient uniqInstance = null;
    private static ReentrantLock uniqLock_ = new ReentrantLock();

    /**
     * 全局单例模式, 使用get()获取
     */
    public static UserAppVersionClient get()
    {
        // Double-checked: the unlocked check serves the common case, and the second check under
        // the lock stops two threads that both saw null from each building an instance.
        if ( null != uniqInstance ) {
            return uniqInstance;
        }
        uniqLock_.lock();
        try {
            if ( null != uniqInstance ) {
                return uniqInstance;
            }

            uniqInstance = new UserAppVersionClient();
        } finally {
            uniqLock_.unlock();
        }

        return uniqInstance;
    }

};
