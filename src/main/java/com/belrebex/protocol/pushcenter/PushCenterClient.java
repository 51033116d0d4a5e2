/*
 * Client for the remote PushCenter service. It can clear a device token, upload a device token and
 * update a push number. Each operation has a blocking form and an async form. The blocking form
 * packs the arguments into a byte array, sends it through invoke and decodes the reply into an int
 * with a static unpack method. The async form sends the same packed array through asyncCall and
 * does not wait for a reply. Short overloads fill in a timeout of 10000 with retry on. Callers
 * share one lazily built instance through get().
 */
package com.belrebex.protocol.pushcenter;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

public class PushCenterClient
    extends AaceHandler
{

    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile PushCenterClient uniqInstance = null;

    /**
     * Returns the shared client, building it on first use. The unlocked check skips the lock once
     * an instance exists. The second check runs under the lock, so a thread that waited on the
     * lock returns the instance another thread just built instead of making a second one. Every
     * branch unlocks before it returns.
     */
    public static PushCenterClient get()
    {
        if (uniqInstance != null)
        {
            return uniqInstance;
        } else
        {
            uniqLock_.lock();
            if (uniqInstance != null)
            {
                uniqLock_.unlock();
                return uniqInstance;
            } else
            {
                uniqInstance = new PushCenterClient();
                uniqLock_.unlock();
                return uniqInstance;
            }
        }
    }

    /**
     * Public, so clients can also be created apart from the one shared through get().
     */
    public PushCenterClient()
    {
    }

    /**
     * Every short overload in this class passes the same defaults: a timeout of 10000 and retry
     * enabled.
     */
    public boolean async_clearDevToken(boolean flag, ClearDevTokenCallback clearDevTokenCallback)
    {
        return async_clearDevToken(flag, clearDevTokenCallback, 10000, true);
    }

    /**
     * Sends the packed request to the clearDevToken method of the PushCenter service. It returns
     * asyncCall's boolean straight away, without waiting for the reply.
     */
    public boolean async_clearDevToken(boolean flag, ClearDevTokenCallback clearDevTokenCallback, int timeout, boolean retry)
    {
        return asyncCall("PushCenter", "clearDevToken", __packClearDevToken(flag), clearDevTokenCallback, timeout, retry);
    }

    public boolean async_updatePushNum(int num, UpdatePushNumCallback updatePushNumCallback)
    {
        return async_updatePushNum(num, updatePushNumCallback, 10000, true);
    }

    public boolean async_updatePushNum(int num, UpdatePushNumCallback updatePushNumCallback, int timeout, boolean retry)
    {
        return asyncCall("PushCenter", "updatePushNum", __packUpdatePushNum(num), updatePushNumCallback, timeout, retry);
    }

    public boolean async_uploadDevToken(String devToken, short tokenType, short deviceType, UploadDevTokenCallback uploadDevTokenCallback)
    {
        return async_uploadDevToken(devToken, tokenType, deviceType, uploadDevTokenCallback, 10000, true);
    }

    public boolean async_uploadDevToken(String devToken, short tokenType, short deviceType, UploadDevTokenCallback uploadDevTokenCallback, int timeout, boolean retry)
    {
        return asyncCall("PushCenter", "uploadDevToken", __packUploadDevToken(devToken, tokenType, deviceType), uploadDevTokenCallback, timeout, retry);
    }

    public int clearDevToken(boolean flag)
    {
        return clearDevToken(flag, 10000, true);
    }

    /**
     * invoke's result goes through __unpackClearDevToken. The int returned is therefore the
     * decoded reply value, the transport's nonzero retCode, or -90006 when the reply bytes cannot
     * be decoded.
     */
    public int clearDevToken(boolean flag, int timeout, boolean retry)
    {
        return __unpackClearDevToken(invoke("PushCenter", "clearDevToken", __packClearDevToken(flag), timeout, retry));
    }

    public int updatePushNum(int num)
    {
        return updatePushNum(num, 10000, true);
    }

    /**
     * Blocking form. The same __unpackUpdatePushNum also decodes replies for
     * UpdatePushNumCallback, so both paths report codes the same way.
     */
    public int updatePushNum(int num, int timeout, boolean retry)
    {
        return __unpackUpdatePushNum(invoke("PushCenter", "updatePushNum", __packUpdatePushNum(num), timeout, retry));
    }

    public int uploadDevToken(String devToken, short tokenType, short deviceType)
    {
        return uploadDevToken(devToken, tokenType, deviceType, 10000, true);
    }

    public int uploadDevToken(String devToken, short tokenType, short deviceType, int timeout, boolean retry)
    {
        // Blocking form. Its decoder, __unpackUploadDevToken, is shared with
        // UploadDevTokenCallback.
        return __unpackUploadDevToken(invoke("PushCenter", "uploadDevToken", __packUploadDevToken(devToken, tokenType, deviceType), timeout, retry));
    }

    public static byte[] __packClearDevToken(boolean flag)
    {
        // a true flag is sent with no fields, a false one as a single boolean field
        byte fieldCount;
        if (flag)
        {
            fieldCount = 0;
        } else
        {
            fieldCount = 1;
        }
        // Example: flag true gives {0}, and flag false gives {1, 1, 0}, which is a count of one,
        // the byte 1 and the value byte. That branch is reached only when flag is false, so buf[2]
        // is always 0.
        byte[] buf = new byte[fieldCount == 0 ? 1 : 3];
        buf[0] = fieldCount;
        if (fieldCount != 0)
        {
            buf[1] = 1;
            buf[2] = (byte)(flag ? 1 : 0);
        }
        return buf;
    }

    /**
     * Builds a request of a count byte, a type byte 2 and num as a varint. The array is sized from
     * ProtoCodec.getCodedSize, so the loop below relies on that size to match the number of bytes
     * it emits.
     */
    public static byte[] __packUpdatePushNum(int num)
    {
        int pos = 0;
        int numSize = ProtoCodec.varintSize(num);
        byte[] buf = new byte[2 + numSize];
        pos++;
        // one field, tagged as a number
        buf[0] = 1;
        int next = pos + 1;
        buf[pos] = 2;
        // the value is written as an unsigned varint
        long value = num & 0xffffffffL;
        // Each pass emits the low 7 bits and sets the high bit while bits remain. Example: num 300
        // gives 0xAC then 0x02, so the whole array is {1, 2, 0xAC, 0x02}.
        do
        {
            byte b = (byte)(int)(value & 0x7f);
            value >>>= 7;
            if (value > 0)
            {
                b |= 0x80;
            }
            // pos ends one past the byte just written, and next becomes the slot for the following
            // byte.
            pos = next + 1;
            buf[next] = b;
            if (value <= 0)
            {
                break;
            }
            next = pos;
        } while (true);
        return buf;
    }

    public static byte[] __packUploadDevToken(String devToken, short tokenType, short deviceType)
    {
        ProtoCodec codec = new ProtoCodec();
        // field count byte and three type bytes
        int tokenSize = 3 + 1 + ProtoCodec.sizeOfString(devToken);
        // tokenSize, tokenTypeSize and totalSize are running sums, each adding one more field's
        // encoded length, so totalSize is the full request length.
        int tokenTypeSize = ProtoCodec.varintSize(tokenType) + tokenSize;
        int totalSize = ProtoCodec.varintSize(deviceType) + tokenTypeSize;
        byte[] buf = new byte[totalSize];
        k1_2.d(codec, buf, (byte)3, (byte)3, devToken);
        // The two shorts follow in the order tokenType, then deviceType, each preceded by type
        // byte 2.
        codec.putByte((byte)2);
        codec.putLong(tokenType);
        codec.putByte((byte)2);
        codec.putLong(deviceType);
        return buf;
    }

    // the reply carries the return code as a varint
    public static int __unpackClearDevToken(ResponseData invokeresult)
    {
        int pos = 0;
        // A nonzero retCode skips decoding and is returned unchanged. Only a zero code leads to
        // reading data.
        if (invokeresult.code == 0)
        {
            byte[] data = invokeresult.data;
            long value = 0;
            int shift = 0;
            try
            {
                for (;;)
                {
                    // If the bytes run out before one with a clear high bit, including when data
                    // is empty, a PackException is thrown and the catch turns it into -90006.
                    if (pos >= data.length)
                    {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    int next = pos + 1;
                    byte b = data[pos];
                    if ((b & 0x80) == 0)
                    {
                        // A byte with its high bit clear ends the number and is added at the
                        // current shift. Example: data {0xAC, 0x02} gives 44 plus 2 shifted left
                        // by 7, which is 300.
                        int out = (int)(value + ((long)b << shift));
                        return out;
                    }
                    // Clearing bit 7 and narrowing back to byte leaves a non-negative 7-bit value,
                    // so 0xAC adds 44 rather than a negative amount.
                    value += (long)(byte)(b & ~0x80) << shift;
                    shift += 7;
                    pos = next;
                }
            }
            catch (PackException localPackException)
            {
                return -90006;
            }
        }
        return invokeresult.code;
    }

    // the reply carries the return code as a varint
    public static int __unpackUpdatePushNum(ResponseData invokeresult)
    {
        int pos = 0;
        if (invokeresult.code == 0)
        {
            byte[] data = invokeresult.data;
            long value = 0;
            int shift = 0;
            try
            {
                for (;;)
                {
                    if (pos >= data.length)
                    {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    int next = pos + 1;
                    byte b = data[pos];
                    if ((b & 0x80) == 0)
                    {
                        int out = (int)(value + ((long)b << shift));
                        return out;
                    }
                    value += (long)(byte)(b & ~0x80) << shift;
                    shift += 7;
                    pos = next;
                }
            }
            catch (PackException localPackException)
            {
                return -90006;
            }
        }
        return invokeresult.code;
    }

    // the reply carries the return code as a varint
    public static int __unpackUploadDevToken(ResponseData invokeresult)
    {
        int pos = 0;
        if (invokeresult.code == 0)
        {
            byte[] data = invokeresult.data;
            long value = 0;
            int shift = 0;
            try
            {
                for (;;)
                {
                    if (pos >= data.length)
                    {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    int next = pos + 1;
                    byte b = data[pos];
                    if ((b & 0x80) == 0)
                    {
                        int out = (int)(value + ((long)b << shift));
                        return out;
                    }
                    value += (long)(byte)(b & ~0x80) << shift;
                    shift += 7;
                    pos = next;
                }
            }
            catch (PackException localPackException)
            {
                return -90006;
            }
        }
        return invokeresult.code;
    }
}
