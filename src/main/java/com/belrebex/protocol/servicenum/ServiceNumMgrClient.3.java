/*
 * Builds request bodies and reads reply bodies for service-number operations in a compact tagged
 * format. Each body starts with a field count, and each field is preceded by a type byte: 2 pairs
 * with readLong, 3 with readString, 4 with a counted list, 6 precedes a packed struct and 1
 * precedes a one-byte boolean. The __pack methods size a byte array exactly from
 * ProtoCodec.varintSize, stringSize and the structs' size(), then fill it either through a
 * ProtoCodec or by writing bytes straight into the array. The __unpack methods take an
 * ResponseData and return its transport code if that code is nonzero. Otherwise they read a
 * leading return code and then fill the caller's holders in field order. No state is kept between
 * calls.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.StringHolder;

import groupsync.IntHolder;

import groupsync.LongHolder;

import packer.LongPacker;

/**
 * Holds only static helpers; AaceHandler is extended, but no instance state or overrides appear
 * here.
 */
public class ServiceNumMgrClient extends AaceHandler {

    /**
     * Five fields, uid, topicId, type, time and atUid, so the constant 6 is one count byte plus
     * one type byte per field, and the varint and string sizes cover the values. For uid=1,
     * topicId=1, type=0, time=1 and an atUid whose stringSize is 3, the array is 6+1+1+1+1+3 = 13
     * bytes.
     */
    public static byte[] __packReplyLeaveMsg(long uid, long topicId, int type, long time, String atUid) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[6 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.varintSize(type) + ProtoCodec.varintSize(time) + ProtoCodec.stringSize(atUid)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 5, (byte) 2);
        os.putLong(uid);
        // topicId goes out after its own type byte 2, and the last argument supplies the type byte
        // of the next field, type. Compare 3 before a string in __packReplyServiceNumMsg and 6
        // before a struct in __packSendPubRecordByEssayMaterial.
        LongPacker.pack(os, (byte) 2, topicId, (byte) 2);
        os.putInt(type);
        // Header bytes for time and atUid are written by hand. Every byte written here is counted
        // in the size on the allocation line, so adding a field means changing both that constant
        // and the field count passed above.
        os.putByte((byte) 2);
        os.putLong(time);
        os.putByte((byte) 3);
        os.putString(atUid);
        // Only the array is returned, with no separate length, so the computed size must match the
        // bytes written exactly.
        return sendBuf;
    }
    /**
     * Three fields, uid, topicId and atUid: the 4 is one count byte plus three type bytes.
     */
    public static byte[] __packReplyServiceNumMsg(long uid, long topicId, String atUid) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[4 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.stringSize(atUid)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 3, (byte) 2);
        os.putLong(uid);
        // The trailing 3 is atUid's string type byte, so the next write is the string itself.
        LongPacker.pack(os, (byte) 2, topicId, (byte) 3);
        os.putString(atUid);
        return sendBuf;
    }
    /**
     * One string field; the 2 covers the count byte and its type byte, and k1_2.d receives the
     * count 1, the type 3 and the string together.
     */
    public static byte[] __packSearchServiceNum(String atUid) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[2 + ProtoCodec.stringSize(atUid)];
        k1_2.d(os, sendBuf, (byte) 1, (byte) 3, atUid);
        return sendBuf;
    }
    /**
     * content.size() must report exactly the bytes packData writes, since the array is sized from
     * it and returned untrimmed; null content fails at content.size().
     */
    public static byte[] __packSendPubRecordByEssayMaterial(long uid, long topicId, SendPubRecordSetting content) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[4 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + content.size()];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 3, (byte) 2);
        os.putLong(uid);
        // The trailing 6 is the type byte placed before the struct that content.packData writes.
        LongPacker.pack(os, (byte) 2, topicId, (byte) 6);
        content.packData(os);
        return sendBuf;
    }
    /**
     * The 5 is one count byte, three type bytes (uid, struct, boolean) and the one-byte boolean
     * value. For example, uid=100 needs one varint byte, so with a 20-byte KeywordReply the array
     * is 5+1+20 = 26 bytes.
     */
    public static byte[] __packSetKeywordReply(long uid, KeywordReply content, boolean success) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + content.size()];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 3, (byte) 2);
        os.putLong(uid);
        os.putByte((byte) 6);
        content.packData(os);
        // Type 1 followed by a single 0 or 1 byte carries success; unlike isGlobal in
        // __packSetServiceNumButtons, this field is always present.
        os.putByte((byte) 1);
        os.putByte((byte) (success ? 1 : 0));
        return sendBuf;
    }
    /**
     * Same layout as __packSetKeywordReply, with an AutoMsg struct in place of the KeywordReply;
     * content must not be null.
     */
    public static byte[] __packSetNewFollowReply(long uid, AutoMsg content, boolean success) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + content.size()];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 3, (byte) 2);
        os.putLong(uid);
        os.putByte((byte) 6);
        content.packData(os);
        os.putByte((byte) 1);
        os.putByte((byte) (success ? 1 : 0));
        return sendBuf;
    }
    /**
     * Encoding identical to __packSetNewFollowReply, so the two bodies cannot be told apart by
     * content alone.
     */
    public static byte[] __packSetNewMessageReply(long uid, AutoMsg content, boolean success) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + content.size()];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 3, (byte) 2);
        os.putLong(uid);
        os.putByte((byte) 6);
        content.packData(os);
        os.putByte((byte) 1);
        os.putByte((byte) (success ? 1 : 0));
        return sendBuf;
    }
    /**
     * Writes the body straight into a byte array without ProtoCodec: count 2, type 2, uid varint,
     * type 1, success byte. That is 4 fixed bytes plus the varint.
     */
    public static byte[] __packSetOpenKeywordReply(long uid, boolean success) {
        byte[] __osBytes__ = new byte[4 + ProtoCodec.varintSize(uid)];
        int __os_idx__ = 0;
        __osBytes__[__os_idx__++] = 2;
        __osBytes__[__os_idx__++] = 2;
        // uid as a varint, 7 bits per byte
        {
            long __uid__ = uid;
            // The do-while always emits at least one byte, so uid=0 encodes as a single 0x00.
            do {
                // Worked example: uid=300 gives 300&0x7F=44, with 2 left after the shift, so 0xAC
                // (44 with the continuation bit) then 0x02. The whole body is 2,2,0xAC,0x02,1,s in
                // 6 bytes.
                byte cTmp = (byte)(__uid__ & 0x7F);
                // The unsigned shift lets a negative uid terminate: after nine shifts only 1
                // remains, so the loop ends after ten bytes and the last byte has no continuation
                // bit.
                __uid__ >>>= 7;
                if (__uid__ > 0) cTmp |= 0x80;
                __osBytes__[__os_idx__++] = cTmp;
            } while (__uid__ > 0);
        }
        __osBytes__[__os_idx__++] = 1;
        __osBytes__[__os_idx__++] = (byte)(success ? 1 : 0);
        return __osBytes__;
    }
    /**
     * Produces the same bytes as __packSetOpenKeywordReply for the same arguments.
     */
    public static byte[] __packSetOpenNewFollowReply(long uid, boolean success) {
        byte[] __osBytes__ = new byte[4 + ProtoCodec.varintSize(uid)];
        int __os_idx__ = 0;
        __osBytes__[__os_idx__++] = 2;
        __osBytes__[__os_idx__++] = 2;
        {
            long __uid__ = uid;
            // The loop must write exactly ProtoCodec.varintSize(uid) bytes, because the array
            // length was fixed from that size before encoding.
            do {
                byte cTmp = (byte)(__uid__ & 0x7F);
                __uid__ >>>= 7;
                if (__uid__ > 0) cTmp |= 0x80;
                __osBytes__[__os_idx__++] = cTmp;
            } while (__uid__ > 0);
        }
        __osBytes__[__os_idx__++] = 1;
        __osBytes__[__os_idx__++] = (byte)(success ? 1 : 0);
        return __osBytes__;
    }
    /**
     * Third copy of the count-2 uid-plus-success layout; uid=0 yields the 5-byte body
     * 2,2,0x00,1,s.
     */
    public static byte[] __packSetOpenNewMessageReply(long uid, boolean success) {
        byte[] __osBytes__ = new byte[4 + ProtoCodec.varintSize(uid)];
        int __os_idx__ = 0;
        __osBytes__[__os_idx__++] = 2;
        __osBytes__[__os_idx__++] = 2;
        {
            long __uid__ = uid;
            do {
                byte cTmp = (byte)(__uid__ & 0x7F);
                __uid__ >>>= 7;
                if (__uid__ > 0) cTmp |= 0x80;
                __osBytes__[__os_idx__++] = cTmp;
            } while (__uid__ > 0);
        }
        __osBytes__[__os_idx__++] = 1;
        __osBytes__[__os_idx__++] = (byte)(success ? 1 : 0);
        return __osBytes__;
    }
    /**
     * Buttons are packed as a type-4 list of type-6 structs. The 4 fixed bytes are the count byte,
     * uid's type byte, the list's type byte and its element type byte.
     */
    public static byte[] __packSetServiceNumButtons(long uid, ArrayList<ButtonInfo> buttons, boolean isGlobal) {
        ProtoCodec os = new ProtoCodec();
        // byModuleType doubles as the field count: 2 (uid, buttons) normally, and 3 when the
        // isGlobal field is appended.
        byte byModuleType = isGlobal ? (byte) 3 : (byte) 2;
        int bufSize = 4 + ProtoCodec.varintSize(uid);
        // A null list is sent as an empty one, a single zero count byte, so the receiver cannot
        // tell null from empty.
        if (buttons == null) {
            bufSize += 1;
        } else {
            // Example: uid=7 and two buttons of 10 bytes each give 4+1+1+20 = 26 bytes, or 28 with
            // isGlobal.
            bufSize += ProtoCodec.varintSize(buttons.size());
            for (int i = 0; i < buttons.size(); i++) {
                bufSize += buttons.get(i).size();
            }
        }
        // the trailing isGlobal field is only sent when it is set
        if (byModuleType != (byte) 2) {
            bufSize += 2;
        }
        byte[] sendBuf = new byte[bufSize];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, byModuleType, (byte) 2);
        os.putLong(uid);
        os.putByte((byte) 4);
        os.putByte((byte) 6);
        if (buttons == null) {
            os.putByte((byte) 0);
        } else {
            // The count is written with putInt and sized with varintSize of the same int, so the
            // counted and written lengths agree.
            os.putInt(buttons.size());
            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).packData(os);
            }
        }
        if (byModuleType != (byte) 2) {
            os.putByte((byte) 1);
            os.putByte((byte) (isGlobal ? 1 : 0));
        }
        return sendBuf;
    }
    /**
     * Hand-writes count 2, then type 2 and a varint for uid, then the same for topicId. The 3
     * fixed bytes are the count and two type bytes, so uid=1 and topicId=200 give 3+1+2 = 6 bytes.
     */
    public static byte[] __packSubmitEssayMaterial(long uid, long topicId) {
        byte[] __osBytes__ = new byte[3 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId)];
        int __os_idx__ = 0;
        __osBytes__[__os_idx__++] = 2;
        __osBytes__[__os_idx__++] = 2;
        {
            long __uid__ = uid;
            do {
                byte cTmp = (byte)(__uid__ & 0x7F);
                __uid__ >>>= 7;
                if (__uid__ > 0) cTmp |= 0x80;
                __osBytes__[__os_idx__++] = cTmp;
            } while (__uid__ > 0);
        }
        __osBytes__[__os_idx__++] = 2;
        {
            // The loop variable keeps the name __uid__ but here holds topicId; it is a fresh local
            // in its own block, so it does not clash with the first loop.
            long __uid__ = topicId;
            do {
                byte cTmp = (byte)(__uid__ & 0x7F);
                __uid__ >>>= 7;
                if (__uid__ > 0) cTmp |= 0x80;
                __osBytes__[__os_idx__++] = cTmp;
            } while (__uid__ > 0);
        }
        return __osBytes__;
    }
    /**
     * Four fields, uid, topicId, type and time: the 5 is the count byte plus four type bytes. This
     * matches __packReplyLeaveMsg without atUid and its header.
     */
    public static byte[] __packTopLeaveMsg(long uid, long topicId, int type, long time) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.varintSize(type) + ProtoCodec.varintSize(time)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 4, (byte) 2);
        os.putLong(uid);
        LongPacker.pack(os, (byte) 2, topicId, (byte) 2);
        os.putInt(type);
        os.putByte((byte) 2);
        os.putLong(time);
        return sendBuf;
    }
    /**
     * Same encoding as __packTopLeaveMsg; the top, untop and unchoice packers produce identical
     * bytes for identical arguments.
     */
    public static byte[] __packUnchoiceLeaveMsg(long uid, long topicId, int type, long time) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.varintSize(type) + ProtoCodec.varintSize(time)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 4, (byte) 2);
        os.putLong(uid);
        LongPacker.pack(os, (byte) 2, topicId, (byte) 2);
        os.putInt(type);
        os.putByte((byte) 2);
        os.putLong(time);
        return sendBuf;
    }
    /**
     * Like its two twins, writes topicId's header and the header for type via putTaggedLong, then
     * writes time's header by hand.
     */
    public static byte[] __packUntopLeaveMsg(long uid, long topicId, int type, long time) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[5 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.varintSize(type) + ProtoCodec.varintSize(time)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 4, (byte) 2);
        os.putLong(uid);
        LongPacker.pack(os, (byte) 2, topicId, (byte) 2);
        os.putInt(type);
        os.putByte((byte) 2);
        os.putLong(time);
        return sendBuf;
    }
    /**
     * Returns 0 and fills topicId and checkId on success; any nonzero transport code is returned
     * as is, and the holders are left untouched.
     */
    public static int __unpackAddAudioMaterial(ResponseData __result__, LongHolder topicId, StringHolder checkId) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            // The first long in the body is the server's return code, narrowed to int; if even
            // that cannot be read, the method returns -90006 at once.
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        // on a malformed body the server's code wins, if it had one
        try {
            // Only a lower bound is checked, so extra trailing fields are ignored; fewer than two
            // marks the body as malformed.
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // If checkId's header then fails to match, topicId keeps the value already stored, so
            // a nonzero return does not mean the holders are unset.
            topicId.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Decodes the same two-field reply as __unpackAddAudioMaterial: a long into topicId and a
     * string into checkId.
     */
    public static int __unpackAddEssayMaterial(ResponseData __result__, LongHolder topicId, StringHolder checkId) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type 2 must precede the long and type 3 the string; a mismatch is treated as a
            // malformed body rather than skipped.
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Same long-then-string reply shape, read into gId and oid.
     */
    public static int __unpackAddFollowUserGroup(ResponseData __result__, LongHolder gId, StringHolder oid) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            gId.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * One-field reply: a single type-3 string into oid.
     */
    public static int __unpackAddFollowUserGroupMemberBatch(ResponseData __result__, StringHolder oid) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.readString();
        } catch (PackException e) {
            // With a zero server code, a decode failure becomes -90006; a nonzero server code is
            // returned even though oid may not have been set.
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * One string field into ids, the same shape as __unpackAddFollowUserGroupMemberBatch.
     */
    public static int __unpackAddKeywordRule(ResponseData __result__, StringHolder ids) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            ids.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Same two-field topicId/checkId reply as the other material adders.
     */
    public static int __unpackAddPicMaterial(ResponseData __result__, LongHolder topicId, StringHolder checkId) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Reads a long into oid and a string into name; here the holder named oid is the numeric one.
     */
    public static int __unpackAddServiceNum(ResponseData __result__, LongHolder oid, StringHolder name) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            name.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Single string reply into newOid.
     */
    public static int __unpackAddToBlackList(ResponseData __result__, StringHolder newOid) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            newOid.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Three fields: two type-2 longs narrowed to int for contactOid and code, then a string into
     * oId.
     */
    public static int __unpackAddToFollowUserList(ResponseData __result__, IntHolder contactOid, IntHolder code, StringHolder oId) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // The cast keeps only the low 32 bits of the decoded long.
            contactOid.value = (int)__is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // code here is the holder argument, distinct from __result__.code checked at entry.
            code.value = (int)__is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oId.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Same topicId/checkId reply shape as __unpackAddAudioMaterial.
     */
    public static int __unpackAddVideoMaterial(ResponseData __result__, LongHolder topicId, StringHolder checkId) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.readLong();
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Single string field into ids, as in __unpackAddKeywordRule.
     */
    public static int __unpackCancelTimerPubRecord(ResponseData __result__, StringHolder ids) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            ids.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
    /**
     * Reads a type-4 list of strings, appended to the caller's sensitiveList, then a type-3 string
     * into processText.
     */
    public static int __unpackCheckSensitiveWords(ResponseData __result__, ArrayList<String> sensitiveList, StringHolder processText) {
        if (__result__.code != 0) {
            return __result__.code;
        }

        ProtoCodec __is__ = new ProtoCodec();
        __is__.setData(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.readLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.readFieldCount() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type 4 marks the list, and it is checked before the element count is read.
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 4)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // The list's element count comes first as a long, narrowed to int.
            int ___sensitivelist_size__ = (int)__is__.readLong();
            // Rejecting counts outside 0..10485760 before ensureCapacity stops a bad count from
            // forcing a huge allocation; a count of zero gives an empty loop.
            if (___sensitivelist_size__ > 10485760 || ___sensitivelist_size__ < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Items are appended rather than replacing existing contents; a failure partway leaves
            // the items read so far in the list.
            sensitiveList.ensureCapacity(___sensitivelist_size__);
            for (int i = 0; i < ___sensitivelist_size__; i++) {
                String ____sensitivelist_elm__;
                // Elements carry no per-item type byte; each is read directly as a string.
                ____sensitivelist_elm__ = __is__.readString();
                sensitiveList.add(____sensitivelist_elm__);
            }
            if (!ProtoCodec.isTypeMatch(__is__.readFieldHeader().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            processText.value = __is__.readString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }
}
