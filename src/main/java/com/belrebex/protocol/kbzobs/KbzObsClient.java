/*
 * Client for the "KbzObs" service with two request/reply calls, renameObject and upload, each
 * offered in a waiting form and an async_ form. Both forms pack the arguments with a static __pack
 * method. The waiting form passes the bytes to invoke and decodes the returned ResponseData with
 * the static __unpack method. The async form hands the bytes and a callback to asyncCall, and the
 * callback classes run the same __unpack on the reply. Overloads without timeout and isQueue use
 * 10000 and true, and one shared instance comes from get().
 */
package com.belrebex.protocol.kbzobs;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.StringHolder;

public class KbzObsClient extends AaceHandler {
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile KbzObsClient uniqInstance = null;

    public boolean async_renameObject(String originUrl, String objectName, RenameObjectCallback callback) {
		return async_renameObject(originUrl, objectName, callback, 10000, true);
	}
    public boolean async_renameObject(String originUrl, String objectName, RenameObjectCallback callback, int timeout, boolean isQueue) {
        byte[] tmpPackData = __packRenameObject(originUrl, objectName);
        
        return asyncCall("KbzObs", "renameObject", tmpPackData, callback, timeout, isQueue);
    }
    /**
     * Reply layout: a leading varint error code, then a field count and the typed fields. A
     * nonzero in_.code is returned unchanged and the body is not read.
     */
    public static int __unpackRenameObject(ResponseData in_, StringHolder result) {
        if (in_.code != 0) {
            return in_.code;
        }
        ProtoCodec tmpProto = new ProtoCodec();
        tmpProto.setBuffer(in_.data);

        // Returned when the leading code itself cannot be read, and also when the fields fail to
        // decode while that code is 0.
        int errcode = -90006;
        long b2 = -1L;
        try {
            b2 = tmpProto.getLong();
        } catch (PackException e) {
            return errcode;
        }
        int ecode = (int)b2;
        try {
            if (tmpProto.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // result is set only on this path. On any earlier failure it keeps whatever value the
            // caller's holder already had.
            result.value = tmpProto.getString();
            // Returns the decoded leading code, which may be nonzero even though result was
            // filled.
            return ecode;
        } catch (PackException e) {
            // Example: a leading code of 0 with a bad field gives -90006, while a leading code of
            // 7 with a bad field gives 7.
            if (ecode != 0) {
                errcode = ecode;
            }
        }

        return errcode;
    }

    public static byte[] __packRenameObject(String originUrl, String objectName) {
        ProtoCodec tmpProto = new ProtoCodec();
        // Three header bytes, the field count and the two type bytes, plus both encoded strings.
        int offset = ProtoCodec.sizeOfString(originUrl) + 3;
        byte[] bracecodeOut_ = new byte[ProtoCodec.sizeOfString(objectName) + offset];
        // writes the header and originUrl
        k1_2.d(tmpProto, bracecodeOut_, (byte)2, (byte)3, originUrl);
        // string field
        tmpProto.putByte((byte)3);
        tmpProto.putString(objectName);

        return bracecodeOut_;
    }

    public int renameObject(String originUrl, String objectName, StringHolder result) {
        return renameObject(originUrl, objectName, result, 10000, true);
    }

    public int renameObject(String originUrl, String objectName, StringHolder result, int timeout, boolean isQueue) {
        // Returns whatever code __unpackRenameObject derives from the invoke reply; result is
        // filled only when decoding succeeds.
        ResponseData tmpRetData = invoke("KbzObs", "renameObject", __packRenameObject(originUrl, objectName), timeout, isQueue);
        return __unpackRenameObject(tmpRetData, result);
    }

    public boolean async_upload(byte[] data, String name, UploadCallback callback) {
		return async_upload(data, name, callback, 10000, true);
	}
    public boolean async_upload(byte[] data, String name, UploadCallback callback, int timeout, boolean isQueue) {
        byte[] tmpPackData = __packUpload(data, name);
        
        return asyncCall("KbzObs", "upload", tmpPackData, callback, timeout, isQueue);
    }
    public static int __unpackUpload(ResponseData in_, StringHolder url, StringHolder domain) {
        if (in_.code != 0) {
            return in_.code;
        }
        ProtoCodec tmpProto = new ProtoCodec();
        tmpProto.setBuffer(in_.data);

        int errcode = -90006;
        long b2 = -1L;
        try {
            b2 = tmpProto.getLong();
        } catch (PackException e) {
            return errcode;
        }
        int ecode = (int)b2;
        try {
            // url and domain are both required, so a count below 2 fails the decode.
            if (tmpProto.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            url.value = tmpProto.getString();
            // If this check fails, url.value has already been set even though an error code is
            // returned.
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            domain.value = tmpProto.getString();
            return ecode;
        } catch (PackException e) {
            if (ecode != 0) {
                errcode = ecode;
            }
        }

        return errcode;
    }

    public static byte[] __packUpload(byte[] data, String name) {
        ProtoCodec tmpProto = new ProtoCodec();
        // Count byte and two type bytes, plus the encoded data and name; data is written first,
        // then name.
        int offset = ProtoCodec.sizeOfBytes(data) + 3;
        byte[] bracecodeOut_ = new byte[ProtoCodec.sizeOfString(name) + offset];
        tmpProto.setBuffer(bracecodeOut_);
        // field count
        tmpProto.putByte((byte)2);
        // binary field
        tmpProto.putByte((byte)8);
        tmpProto.putBytes(data);
        // string field
        tmpProto.putByte((byte)3);
        tmpProto.putString(name);

        return bracecodeOut_;
    }

    public int upload(byte[] data, String name, StringHolder url, StringHolder domain) {
        return upload(data, name, url, domain, 10000, true);
    }

    public int upload(byte[] data, String name, StringHolder url, StringHolder domain, int timeout, boolean isQueue) {
        ResponseData tmpRetData = invoke("KbzObs", "upload", __packUpload(data, name), timeout, isQueue);
        return __unpackUpload(tmpRetData, url, domain);
    }

    public static KbzObsClient get() {
        KbzObsClient ins = uniqInstance;
        if (ins != null) {
            return ins;
        }

        // Rechecked under the lock so that two threads racing past the first check still build
        // only one instance.
        uniqLock_.lock();
        try {
            ins = uniqInstance;
            if (ins != null) {
                return ins;
            }

            uniqInstance = new KbzObsClient();
        } finally {
            uniqLock_.unlock();
        }

        return uniqInstance;
    }
}
