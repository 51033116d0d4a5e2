/*
 * Client stubs for the remote service named ServiceNumSrv. Each operation has four parts: a static
 * __pack method that builds the request into a byte array sized before anything is written, a
 * static __unpack method that turns an ResponseData into an int status plus values stored in
 * holder objects, a blocking method that joins the two around invoke, and an async_ method that
 * hands the packed bytes and a callback to asyncCall. Every public operation also has a short
 * overload that passes 10000 and true as its last two arguments. The static get() returns one
 * shared instance.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.IntHolder;
import groupsync.StringHolder;

/**
 * Holds no per-call state. Its only fields are the static singleton and its lock, so the pack and
 * unpack helpers can be used without an instance.
 */
public class ServiceNumSrvClient extends AaceHandler {
    /**
     * Taken only on the slow path of get(), when no instance exists yet.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Stays null until the first get(). The fast path reads it without the lock, and it is only
     * assigned while uniqLock_ is held.
     */
    private static volatile ServiceNumSrvClient uniqInstance = null;

    /**
     * Builds the delArticle request: the string, then the int. bArr is returned exactly as
     * allocated, so the size computed below has to cover every byte handed to the codec.
     */
    public static byte[] __packDelArticle(String str, int i) {
        ProtoCodec protoCodec = new ProtoCodec();
        // The 3 matches the single-byte constants written around the two values: the two passed to
        // k1_2.d and the 2 written before i.
        byte[] bArr = new byte[((ProtoCodec.sizeOfString(str) + 3) + ProtoCodec.varintSize(i))];
        k1_2.d(protoCodec, bArr, (byte) 2, (byte) 3, str);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(i);
        return bArr;
    }

    /**
     * Builds the followOfficialAccount request: a long followed by a list of strings. A null list
     * takes the same form as an empty one, with 0 where the element count would go.
     */
    public static byte[] __packFollowOfficialAccount(long j, ArrayList<String> arrayList) {
        int i;
        ProtoCodec protoCodec = new ProtoCodec();
        // The fixed 4 counts the two constants given to the helper and the 4 and 3 that open the
        // list. The null branch adds 1 for the lone 0. Otherwise it adds the ProtoCodec.c size of
        // the count and each string's ProtoCodec.d size.
        int c = ProtoCodec.varintSize(j) + 4;
        if (arrayList == null) {
            i = c + 1;
        } else {
            int c2 = ProtoCodec.varintSize(arrayList.size()) + c;
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                c2 += ProtoCodec.sizeOfString(arrayList.get(i2));
            }
            i = c2;
        }
        byte[] bArr = new byte[i];
        com.google.android.gms.ads.identifier.a.b(protoCodec, bArr, (byte) 2, (byte) 2);
        protoCodec.putLong(j);
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 3);
        // This early return mirrors the null branch of the size sum above, so no element bytes are
        // expected or written.
        if (arrayList == null) {
            protoCodec.putByte((byte) 0);
            return bArr;
        }
        protoCodec.putLong(arrayList.size());
        int i3 = 0;
        while (i3 < arrayList.size()) {
            protoCodec.putString(arrayList.get(i3));
            i3++;
        }
        return bArr;
    }

    /**
     * Builds the getServicenNumModel request by hand rather than through the codec: byte 1, byte
     * 2, then j as a varint. For j = 300 the loop stores 0xAC (300 & 0x7f = 44, plus the
     * continuation bit) and then 0x02. That gives 1, 2, 0xAC, 0x02, which fits only because
     * ProtoCodec.c(300) is taken to be 2.
     */
    public static byte[] __packGetServicenNumModel(long j) {
        byte[] bArr = new byte[(ProtoCodec.varintSize(j) + 2)];
        int i = 0 + 1;
        bArr[0] = (byte) 1;
        int i2 = i + 1;
        bArr[i] = (byte) 2;
        // Writes the value as a varint: 7 bits per byte, high bit marks continuation
        while (true) {
            byte b2 = (byte) (((int) j) & 0x7f);
            // The shift is unsigned, so a negative j is handled as a 64-bit unsigned value and
            // ends after ten bytes instead of looping forever. After the shift j is never
            // negative, so j > 0 means more bytes follow.
            j >>>= 7;
            if (j > 0) {
                b2 = (byte) (b2 | 128);
            }
            bArr[i2] = b2;
            i2++;
            // The check comes after the store, so j = 0 still produces one 0x00 byte.
            if (j <= 0) {
                return bArr;
            }
        }
    }

    /**
     * Builds the getSystemServiceNumByUid request, which holds only the string. The 2 covers the
     * two constants passed to k1_2.d.
     */
    public static byte[] __packGetSystemServiceNumByUid(String str) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] bArr = new byte[(ProtoCodec.sizeOfString(str) + 2)];
        k1_2.d(protoCodec, bArr, (byte) 1, (byte) 3, str);
        return bArr;
    }

    /**
     * Builds the lockServiceNum request in parameter order: string, int, long. The 4 fixed bytes
     * are the two constants passed to k1_2.d plus the 2 written before i and the 2 written before
     * j.
     */
    public static byte[] __packLockServiceNum(String str, int i, long j) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] bArr = new byte[(ProtoCodec.varintSize(j) + ProtoCodec.varintSize(i) + ProtoCodec.sizeOfString(str) + 4)];
        k1_2.d(protoCodec, bArr, (byte) 3, (byte) 3, str);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(i);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(j);
        return bArr;
    }

    /**
     * Builds the sendArticleMsg request: a long, a list of EssayMsg, then a list of strings. The
     * fixed 6 counts the two helper constants and the pairs 4,6 and 4,3 that open the two lists.
     * Each EssayMsg adds its own size(), so that value has to match what its packData writes.
     */
    public static byte[] __packSendArticleMsg(long j, ArrayList<EssayMsg> arrayList, ArrayList<String> arrayList2) {
        int i;
        ProtoCodec protoCodec = new ProtoCodec();
        int c = ProtoCodec.varintSize(j) + 6;
        // Either list may be null. A null list costs one byte, for the 0 written in place of its
        // count below.
        if (arrayList == null) {
            i = c + 1;
        } else {
            c += ProtoCodec.varintSize(arrayList.size());
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                c += arrayList.get(i2).size();
            }
            i = c;
        }
        if (arrayList2 == null) {
            i++;
        } else {
            i += ProtoCodec.varintSize(arrayList2.size());
            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                i += ProtoCodec.sizeOfString(arrayList2.get(i3));
            }
        }
        byte[] bArr = new byte[i];
        com.google.android.gms.ads.identifier.a.b(protoCodec, bArr, (byte) 3, (byte) 2);
        protoCodec.putLong(j);
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 6);
        if (arrayList == null) {
            protoCodec.putByte((byte) 0);
        } else {
            protoCodec.putLong(arrayList.size());
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                // Each element packs itself into the shared codec, in list order, right after the
                // count.
                arrayList.get(i4).packData(protoCodec);
            }
        }
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 3);
        if (arrayList2 == null) {
            protoCodec.putByte((byte) 0);
            return bArr;
        }
        protoCodec.putLong(arrayList2.size());
        int i5 = 0;
        while (i5 < arrayList2.size()) {
            protoCodec.putString(arrayList2.get(i5));
            i5++;
        }
        return bArr;
    }

    /**
     * Builds the sendCardMsg request: a long, one PubRecordMsg, then a string list. pubRecordMsg
     * must not be null, because its size() is called while sizing the buffer. The list may be null
     * and then takes the empty-list form.
     */
    public static byte[] __packSendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList) {
        int i;
        ProtoCodec protoCodec = new ProtoCodec();
        // The 5 counts the two helper constants, the 6 before the record and the 4,3 before the
        // list.
        int size = ProtoCodec.varintSize(j) + 5 + pubRecordMsg.size();
        if (arrayList == null) {
            i = size + 1;
        } else {
            i = size + ProtoCodec.varintSize(arrayList.size());
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                i += ProtoCodec.sizeOfString(arrayList.get(i2));
            }
        }
        byte[] bArr = new byte[i];
        com.google.android.gms.ads.identifier.a.b(protoCodec, bArr, (byte) 3, (byte) 2);
        protoCodec.putLong(j);
        protoCodec.putByte((byte) 6);
        pubRecordMsg.packData(protoCodec);
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 3);
        if (arrayList == null) {
            protoCodec.putByte((byte) 0);
            return bArr;
        }
        protoCodec.putLong(arrayList.size());
        int i3 = 0;
        while (i3 < arrayList.size()) {
            protoCodec.putString(arrayList.get(i3));
            i3++;
        }
        return bArr;
    }

    /**
     * Builds the sendExpandMsg request: long, int, two strings, a string list, then optionally a
     * boolean. When z is false the boolean is left out and the leading constant is 5. When z is
     * true the constant is 6 and two more bytes follow at the end.
     */
    public static byte[] __packSendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean z) {
        byte b2;
        int i2;
        ProtoCodec protoCodec = new ProtoCodec();
        if (!z) {
            b2 = 5;
        } else {
            b2 = 6;
        }
        // The 7 counts the two helper constants and the five tags written before the values: 2, 3,
        // 3, 4, 3.
        int c = ProtoCodec.varintSize(j) + 7 + ProtoCodec.varintSize(i) + ProtoCodec.sizeOfString(str) + ProtoCodec.sizeOfString(str2);
        if (arrayList == null) {
            i2 = c + 1;
        } else {
            int c2 = ProtoCodec.varintSize(arrayList.size()) + c;
            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                c2 += ProtoCodec.sizeOfString(arrayList.get(i3));
            }
            i2 = c2;
        }
        // Adds the trailing boolean's two bytes only in the 6 form, matching the guarded write at
        // the end.
        if (b2 != 5) {
            i2 += 2;
        }
        byte[] bArr = new byte[i2];
        com.google.android.gms.ads.identifier.a.b(protoCodec, bArr, b2, (byte) 2);
        protoCodec.putLong(j);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(i);
        protoCodec.putByte((byte) 3);
        protoCodec.putString(str);
        protoCodec.putByte((byte) 3);
        protoCodec.putString(str2);
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 3);
        if (arrayList == null) {
            protoCodec.putByte((byte) 0);
        } else {
            protoCodec.putLong(arrayList.size());
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                protoCodec.putString(arrayList.get(i4));
            }
        }
        if (b2 != 5) {
            protoCodec.putByte((byte) 1);
            // This line is reached only when z is true, so the conditional always yields 1. A
            // false z appears only as the shorter form with leading constant 5.
            protoCodec.putByte(z ? (byte) 1 : 0);
        }
        return bArr;
    }

    /**
     * Decodes the delArticle reply. A non-zero invokeResult.a is returned as is, and the payload
     * is never read. Otherwise the first value read is the status that becomes the result,
     * followed by one string tagged 3 that goes to stringHolder.value.
     */
    public static int __unpackDelArticle(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                // The limit compared with protoCodec.t() equals the number of output fields this
                // method reads: 1 here, and 2 in the methods that fill two holders.
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        // Reached only when decoding failed after the status was read. A non-zero status takes
        // precedence: a reply with status 5 and a broken string returns 5, while status 0 with a
        // broken string returns -90006. In both cases stringHolder.value is left unchanged.
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Decodes the same way as __unpackDelArticle: the status first, then one string into
     * stringHolder.value, with -90006 when nothing usable can be decoded.
     */
    public static int __unpackFollowOfficialAccount(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Reads the status, then an int tagged 2 into intHolder.value and a string tagged 3 into
     * stringHolder.value.
     */
    public static int __unpackGetServicenNumModel(ResponseData invokeResult, IntHolder intHolder, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                    intHolder.value = (int) protoCodec.getLong();
                    // intHolder.value is already set at this point, so a tag mismatch on the string
                    // leaves the int filled in while an error code is returned.
                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                        stringHolder.value = protoCodec.getString();
                        return i;
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Reads the status, then a list tagged 4 of integer values appended to arrayList as Longs,
     * then a string into stringHolder.value. arrayList is added to and never cleared, so any entries
     * it already holds stay ahead of the new ones. A failure partway through keeps the elements
     * read so far.
     */
    public static int __unpackGetSystemServiceNumByUid(ResponseData invokeResult, ArrayList<Long> arrayList, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
                    int w = (int) protoCodec.getLong();
                    // Rejects a negative count or one above 10485760 before ensureCapacity, so a
                    // corrupt count cannot trigger an oversized up-front allocation.
                    if (w > 10485760 || w < 0) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    arrayList.ensureCapacity(w);
                    for (int i3 = 0; i3 < w; i3++) {
                        // Elements get no tag check of their own; only the list as a whole was
                        // checked against 4.
                        arrayList.add(new Long(protoCodec.getLong()));
                    }
                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                        stringHolder.value = protoCodec.getString();
                        return i;
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Same decoding as the other single-string replies: the status, then the string into
     * stringHolder.value, with non-zero statuses preferred over -90006 on decode failure.
     */
    public static int __unpackLockServiceNum(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Identical decoding to __unpackLockServiceNum, applied to the sendArticleMsg reply.
     */
    public static int __unpackSendArticleMsg(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Identical decoding to __unpackLockServiceNum, applied to the sendCardMsg reply.
     */
    public static int __unpackSendCardMsg(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * Identical decoding to __unpackLockServiceNum, applied to the sendExpandMsg reply.
     */
    public static int __unpackSendExpandMsg(ResponseData invokeResult, StringHolder stringHolder) {
        int i;
        int i2 = invokeResult.code;
        if (i2 != 0) {
            return i2;
        }
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        try {
            i = (int) protoCodec.getLong();
            try {
                if (protoCodec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    stringHolder.value = protoCodec.getString();
                    return i;
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } catch (PackException e2) {
            }
        } catch (PackException e3) {
            return -90006;
        }
        if (i != 0) {
            return i;
        }
        return -90006;
    }

    /**
     * The short async overloads start here. Each one forwards 10000 and true to the full form
     * below, and returns whatever asyncCall reports.
     */
    public boolean async_delArticle(String str, int i, DelArticleCallback delArticleCallback) {
        return async_delArticle(str, i, delArticleCallback, 10000, true);
    }

    public boolean async_followOfficialAccount(long j, ArrayList<String> arrayList, FollowOfficialAccountCallback followOfficialAccountCallback) {
        return async_followOfficialAccount(j, arrayList, followOfficialAccountCallback, 10000, true);
    }

    public boolean async_getServicenNumModel(long j, GetServicenNumModelCallback getServicenNumModelCallback) {
        return async_getServicenNumModel(j, getServicenNumModelCallback, 10000, true);
    }

    public boolean async_getSystemServiceNumByUid(String str, GetSystemServiceNumByUidCallback getSystemServiceNumByUidCallback) {
        return async_getSystemServiceNumByUid(str, getSystemServiceNumByUidCallback, 10000, true);
    }

    public boolean async_lockServiceNum(String str, int i, long j, LockServiceNumCallback lockServiceNumCallback) {
        return async_lockServiceNum(str, i, j, lockServiceNumCallback, 10000, true);
    }

    public boolean async_sendArticleMsg(long j, ArrayList<EssayMsg> arrayList, ArrayList<String> arrayList2, SendArticleMsgCallback sendArticleMsgCallback) {
        return async_sendArticleMsg(j, arrayList, arrayList2, sendArticleMsgCallback, 10000, true);
    }

    public boolean async_sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, SendCardMsgCallback sendCardMsgCallback) {
        return async_sendCardMsg(j, pubRecordMsg, arrayList, sendCardMsgCallback, 10000, true);
    }

    public boolean async_sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean z, SendExpandMsgCallback sendExpandMsgCallback) {
        return async_sendExpandMsg(j, i, str, str2, arrayList, z, sendExpandMsgCallback, 10000, true);
    }

    /**
     * The short blocking overloads use the same 10000 and true defaults. Each returns the status
     * worked out by the matching __unpack method.
     */
    public int delArticle(String str, int i, StringHolder stringHolder) {
        return delArticle(str, i, stringHolder, 10000, true);
    }

    public int followOfficialAccount(long j, ArrayList<String> arrayList, StringHolder stringHolder) {
        return followOfficialAccount(j, arrayList, stringHolder, 10000, true);
    }

    public int getServicenNumModel(long j, IntHolder intHolder, StringHolder stringHolder) {
        return getServicenNumModel(j, intHolder, stringHolder, 10000, true);
    }

    public int getSystemServiceNumByUid(String str, ArrayList<Long> arrayList, StringHolder stringHolder) {
        return getSystemServiceNumByUid(str, arrayList, stringHolder, 10000, true);
    }

    public int lockServiceNum(String str, int i, long j, StringHolder stringHolder) {
        return lockServiceNum(str, i, j, stringHolder, 10000, true);
    }

    public int sendArticleMsg(long j, ArrayList<EssayMsg> arrayList, ArrayList<String> arrayList2, StringHolder stringHolder) {
        return sendArticleMsg(j, arrayList, arrayList2, stringHolder, 10000, true);
    }

    public int sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, StringHolder stringHolder) {
        return sendCardMsg(j, pubRecordMsg, arrayList, stringHolder, 10000, true);
    }

    public int sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean z, StringHolder stringHolder) {
        return sendExpandMsg(j, i, str, str2, arrayList, z, stringHolder, 10000, true);
    }

    /**
     * In the full async forms the request is packed on the calling thread before asyncCall runs.
     * An exception from packing, such as a null pubRecordMsg in sendCardMsg, is therefore thrown
     * here and never reaches the callback.
     */
    public boolean async_delArticle(String str, int i, DelArticleCallback delArticleCallback, int i2, boolean z) {
        return asyncCall("ServiceNumSrv", "delArticle", __packDelArticle(str, i), delArticleCallback, i2, z);
    }

    public boolean async_followOfficialAccount(long j, ArrayList<String> arrayList, FollowOfficialAccountCallback followOfficialAccountCallback, int i, boolean z) {
        return asyncCall("ServiceNumSrv", "followOfficialAccount", __packFollowOfficialAccount(j, arrayList), followOfficialAccountCallback, i, z);
    }

    public boolean async_getServicenNumModel(long j, GetServicenNumModelCallback getServicenNumModelCallback, int i, boolean z) {
        return asyncCall("ServiceNumSrv", "getServicenNumModel", __packGetServicenNumModel(j), getServicenNumModelCallback, i, z);
    }

    public boolean async_getSystemServiceNumByUid(String str, GetSystemServiceNumByUidCallback getSystemServiceNumByUidCallback, int i, boolean z) {
        return asyncCall("ServiceNumSrv", "getSystemServiceNumByUid", __packGetSystemServiceNumByUid(str), getSystemServiceNumByUidCallback, i, z);
    }

    public boolean async_lockServiceNum(String str, int i, long j, LockServiceNumCallback lockServiceNumCallback, int i2, boolean z) {
        return asyncCall("ServiceNumSrv", "lockServiceNum", __packLockServiceNum(str, i, j), lockServiceNumCallback, i2, z);
    }

    public boolean async_sendArticleMsg(long j, ArrayList<EssayMsg> arrayList, ArrayList<String> arrayList2, SendArticleMsgCallback sendArticleMsgCallback, int i, boolean z) {
        return asyncCall("ServiceNumSrv", "sendArticleMsg", __packSendArticleMsg(j, arrayList, arrayList2), sendArticleMsgCallback, i, z);
    }

    public boolean async_sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, SendCardMsgCallback sendCardMsgCallback, int i, boolean z) {
        return asyncCall("ServiceNumSrv", "sendCardMsg", __packSendCardMsg(j, pubRecordMsg, arrayList), sendCardMsgCallback, i, z);
    }

    /**
     * z is packed into the request, while z2 is forwarded to asyncCall; the two are independent.
     */
    public boolean async_sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean z, SendExpandMsgCallback sendExpandMsgCallback, int i2, boolean z2) {
        return asyncCall("ServiceNumSrv", "sendExpandMsg", __packSendExpandMsg(j, i, str, str2, arrayList, z), sendExpandMsgCallback, i2, z2);
    }

    /**
     * The full blocking forms pack the request, call invoke with the service and operation names,
     * then decode the ResponseData into the holders. The int and boolean go to invoke untouched.
     */
    public int delArticle(String str, int i, StringHolder stringHolder, int i2, boolean z) {
        return __unpackDelArticle(invoke("ServiceNumSrv", "delArticle", __packDelArticle(str, i), i2, z), stringHolder);
    }

    public int followOfficialAccount(long j, ArrayList<String> arrayList, StringHolder stringHolder, int i, boolean z) {
        return __unpackFollowOfficialAccount(invoke("ServiceNumSrv", "followOfficialAccount", __packFollowOfficialAccount(j, arrayList), i, z), stringHolder);
    }

    public int getServicenNumModel(long j, IntHolder intHolder, StringHolder stringHolder, int i, boolean z) {
        return __unpackGetServicenNumModel(invoke("ServiceNumSrv", "getServicenNumModel", __packGetServicenNumModel(j), i, z), intHolder, stringHolder);
    }

    /**
     * Results are appended to the caller's arrayList rather than returned.
     */
    public int getSystemServiceNumByUid(String str, ArrayList<Long> arrayList, StringHolder stringHolder, int i, boolean z) {
        return __unpackGetSystemServiceNumByUid(invoke("ServiceNumSrv", "getSystemServiceNumByUid", __packGetSystemServiceNumByUid(str), i, z), arrayList, stringHolder);
    }

    public int lockServiceNum(String str, int i, long j, StringHolder stringHolder, int i2, boolean z) {
        return __unpackLockServiceNum(invoke("ServiceNumSrv", "lockServiceNum", __packLockServiceNum(str, i, j), i2, z), stringHolder);
    }

    public int sendArticleMsg(long j, ArrayList<EssayMsg> arrayList, ArrayList<String> arrayList2, StringHolder stringHolder, int i, boolean z) {
        return __unpackSendArticleMsg(invoke("ServiceNumSrv", "sendArticleMsg", __packSendArticleMsg(j, arrayList, arrayList2), i, z), stringHolder);
    }

    public int sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, StringHolder stringHolder, int i, boolean z) {
        return __unpackSendCardMsg(invoke("ServiceNumSrv", "sendCardMsg", __packSendCardMsg(j, pubRecordMsg, arrayList), i, z), stringHolder);
    }

    /**
     * As in the async form, z goes into the request and z2 is only forwarded to invoke.
     */
    public int sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean z, StringHolder stringHolder, int i2, boolean z2) {
        return __unpackSendExpandMsg(invoke("ServiceNumSrv", "sendExpandMsg", __packSendExpandMsg(j, i, str, str2, arrayList, z), i2, z2), stringHolder);
    }

    // Lazily created singleton, double-checked under uniqLock_
    public static ServiceNumSrvClient get() {
        ServiceNumSrvClient serviceNumSrvClient = uniqInstance;
        if (serviceNumSrvClient != null) {
            return serviceNumSrvClient;
        }
        // Slow path: uniqInstance is read again under the lock, so threads that all passed the
        // first check still create only one client.
        uniqLock_.lock();
        ServiceNumSrvClient serviceNumSrvClient2 = uniqInstance;
        if (serviceNumSrvClient2 != null) {
            // Each return on the slow path releases the lock itself before leaving, so both exits
            // must keep their unlock.
            uniqLock_.unlock();
            return serviceNumSrvClient2;
        }
        uniqInstance = new ServiceNumSrvClient();
        uniqLock_.unlock();
        return uniqInstance;
    }
}
