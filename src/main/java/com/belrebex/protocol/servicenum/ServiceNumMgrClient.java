/*
 * Serializes request arguments into compact byte arrays, with one static packer per request. Each
 * packer first adds up the exact output length, allocates an array of that size and then fills it
 * in the same order, so the size sum and the write sequence must change together or the writes
 * overrun the array or leave trailing zeros. In the packers that fill packData directly, byte 0 is
 * the number of fields (1 or 2), a tag byte precedes each field, and integers go out as base-128
 * varints. Across the file, tag 2 precedes integers, 3 strings, 4 lists, 6 nested objects and 1 a
 * single boolean byte. The packers share no state and need no call order.
 */
package com.belrebex.protocol.servicenum;

import groupsync.BooleanHolder;
import groupsync.LongHolder;
import groupsync.IntHolder;
import response.ResponseData;
import com.drarivo.base.component.aace.packer.PackException;
import groupsync.StringHolder;
import java.util.TreeMap;
import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.camera.core.k1_2;

import com.google.android.gms.ads.identifier.a;
import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import packer.FieldPacker;
import packer.LongPacker;

import codec.ProtoCodec;

/**
 * Every method shown is static and returns a freshly allocated array per call, so callers need no
 * handler instance to build a payload.
 */
public class ServiceNumMgrClient extends AaceHandler {
    /**
     * Static lock paired with uniqInstance below; being class-wide, both are shared by every
     * handler object.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile ServiceNumMgrClient uniqInstance = null;

    public static byte[] __packAddAudioMaterial(long cookie, AudioMaterialInfo audioMaterial) {
        ProtoCodec wb = new ProtoCodec();
        // The + 3 covers the leading byte, the cookie's tag and tag 6 before the material; the
        // rest is the cookie varint plus audioMaterial.size(). A null material throws
        // NullPointerException here, before anything is written.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + audioMaterial.size())];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        // The material writes its own fields after tag 6, so its packData output must be exactly
        // size() bytes for the array to come out full.
        audioMaterial.packData(wb);
        return packData;
    }

    public static byte[] __packAddEssayMaterial(long cookie, EssayMaterialInfo ematerial, boolean openAudioTrans) {
        ProtoCodec wb = new ProtoCodec();
        // Field count is 2 when the audio flag is left out and 3 when it is sent; the same value
        // later decides whether the two extra bytes are written.
        byte flag = 2;
        if (openAudioTrans) {
            flag = 3;
        }
        int cLen = (ProtoCodec.varintSize(cookie) + 3) + ematerial.size();
        // The extra 2 bytes are tag 1 and the single boolean byte. Example: with openAudioTrans
        // true and a 1-byte cookie varint, cLen = 1 + 3 + ematerial.size() + 2.
        if (flag != 2) {
            cLen += 2;
        }
        byte[] packData = new byte[cLen];
        a.b(wb, packData, flag, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        ematerial.packData(wb);
        if (flag != 2) {
            wb.putByte((byte) 1);
            // This branch runs only when openAudioTrans is true, so it always writes 1; false is
            // expressed by omitting the field and sending a field count of 2.
            wb.putByte((byte) (openAudioTrans ? 1 : 0));
        }
        return packData;
    }

    public static byte[] __packAddFollowUserGroup(long cookie, String name) {
        ProtoCodec wb = new ProtoCodec();
        // One long and one string: the + 3 covers the leading byte, the cookie's tag and tag 3
        // before name, and stringSize gives the string's encoded length.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.sizeOfString(name))];
        a.b(wb, packData, (byte) 2, (byte) 2);
        FieldPacker.pack(wb, cookie, (byte) 3, name);
        return packData;
    }

    public static byte[] __packAddFollowUserGroupMemberBatch(long cookie, long guid, ArrayList<Long> users) {
        ProtoCodec wb = new ProtoCodec();
        // The + 5 covers the leading byte, the tags for cookie, guid and the list, and the
        // element-type byte 2 written just before the count.
        int cLen = (ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(guid);
        // A null list reserves one byte and is sent as a single zero byte where the count would
        // go; otherwise the count varint and each element's size are added.
        if (users == null) {
            cLen++;
        } else {
            cLen = ProtoCodec.varintSize(users.size()) + cLen;
            for (int i = 0; i < users.size(); i++) {
                cLen = h.a(users.get(i), cLen);
            }
        }
        byte[] packData = new byte[cLen];
        a.b(wb, packData, (byte) 3, (byte) 2);
        wb.putLong(cookie);
        // In __packAddToBlackList the list tag 4 is written by its own putByte; here 4 is handed
        // to putTaggedLong, and only the element-type byte 2 follows separately.
        LongPacker.pack(wb, (byte) 2, guid, (byte) 4);
        wb.putByte((byte) 2);
        if (users == null) {
            wb.putByte((byte) 0);
        } else {
            wb.putLong(users.size());
            // The loop body is empty, so the counter advances only through the value the update
            // call returns; that call must return the next index or the loop never ends.
            for (int i2 = 0; i2 < users.size(); i2 = i_2.a(users.get(i2), wb, i2, 1)) {
            }
        }
        return packData;
    }

    public static byte[] __packAddKeywordRule(long cookie, KeywordRule keywordRule, boolean openAudioTrans) {
        ProtoCodec wb = new ProtoCodec();
        // The + 5 covers the leading byte, the cookie's tag, tag 6, tag 1 and the boolean byte.
        // Unlike the essay packer, the boolean is always sent, so the field count is fixed at 3.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 5) + keywordRule.size())];
        a.b(wb, packData, (byte) 3, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        keywordRule.packData(wb);
        wb.putByte((byte) 1);
        wb.putByte(openAudioTrans ? (byte) 1 : 0);
        return packData;
    }

    public static byte[] __packAddPicMaterial(long cookie, PicMaterialInfo picMaterial) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as __packAddAudioMaterial: the cookie, then the picture material as a nested
        // object under tag 6.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + picMaterial.size())];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        picMaterial.packData(wb);
        return packData;
    }

    public static byte[] __packAddToBlackList(long cookie, ArrayList<Long> members) {
        ProtoCodec wb = new ProtoCodec();
        // The + 4 covers the leading byte, the cookie's tag, the list tag 4 and the element-type
        // byte 2; the count and element sizes are added below.
        int cLen = ProtoCodec.varintSize(cookie) + 4;
        if (members == null) {
            cLen++;
        } else {
            cLen = ProtoCodec.varintSize(members.size()) + cLen;
            for (int i = 0; i < members.size(); i++) {
                cLen = h.a(members.get(i), cLen);
            }
        }
        byte[] packData = new byte[cLen];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 4);
        // Element-type byte 2 marks the list items as integers, matching the per-element sizes
        // summed above.
        wb.putByte((byte) 2);
        if (members == null) {
            wb.putByte((byte) 0);
        } else {
            wb.putLong(members.size());
            for (int i2 = 0; i2 < members.size(); i2 = i_2.a(members.get(i2), wb, i2, 1)) {
            }
        }
        return packData;
    }

    public static byte[] __packAddToFollowUserList(long cookie, String guids) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as __packAddFollowUserGroup: a cookie and one string under tag 3. guids
        // travels as one string, not as a list.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.sizeOfString(guids))];
        a.b(wb, packData, (byte) 2, (byte) 2);
        FieldPacker.pack(wb, cookie, (byte) 3, guids);
        return packData;
    }

    public static byte[] __packAddVideoMaterial(long cookie, VideoMaterialInfo videoMaterial) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as the audio and picture packers, with the video material nested under tag
        // 6.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + videoMaterial.size())];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        videoMaterial.packData(wb);
        return packData;
    }

    public static byte[] __packCancelTimerPubRecord(long orgId, long pubId) {
        int cLen;
        // The + 3 covers the field-count byte and two tag bytes. Although the sum names pubId
        // first, orgId is written first.
        byte[] packData = new byte[((ProtoCodec.varintSize(pubId) + 3) + ProtoCodec.varintSize(orgId))];
        // Byte 0 holds the field count 2 and byte 1 the tag 2 for orgId; from here on, i2 always
        // holds the next free index.
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            // The loop keeps the low 7 bits, and when the shifted remainder is zero the last byte
            // is stored after the break without the continuation bit. Example: for orgId 300, 300
            // & 127 = 44 and 300 >>> 7 = 2, so 172 (44 | 128) is stored here; on the next pass 2
            // >>> 7 = 0, the loop breaks and 2 is stored, giving bytes 172, 2.
            cLen = (int) (orgId & 127);
            orgId >>>= 7;
            // Because >>> shifts in zeros, a negative value turns non-negative after one shift and
            // ends after ten bytes, while zero yields the single byte 0. The allocation relies on
            // ProtoCodec.varintSize returning the same byte counts.
            if (orgId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        // Stores the final orgId byte at i2, then writes tag 2 for pubId at the next index,
        // leaving i2 on the first pubId byte.
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & pubId);
            pubId >>>= 7;
            if (pubId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        // When the size sum is right, the last pubId byte lands in the array's final slot.
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packCheckSensitiveWords(String str) {
        ProtoCodec wb = new ProtoCodec();
        // A single string field: one leading byte and one tag byte, plus the string's encoded
        // size.
        byte[] packData = new byte[((ProtoCodec.sizeOfString(str) + 1) + 1)];
        k1_2.d(wb, packData, (byte) 1, (byte) 3, str);
        return packData;
    }

    public static byte[] __packChoiceLeaveMsg(long cookie, long pubId, int state, long operatorId) {
        ProtoCodec wb = new ProtoCodec();
        // Four fields: the + 5 is the leading byte plus four tag bytes, and the rest is the
        // varints of cookie, pubId, state and operatorId.
        byte[] packData = new byte[((((ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.varintSize(operatorId))];
        a.b(wb, packData, (byte) 4, (byte) 2);
        wb.putLong(cookie);
        // No putByte comes between this call and wb.putInt(state); the trailing 2 passed here is
        // the only tag-like value written between pubId and state.
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putLong(state);
        wb.putByte((byte) 2);
        wb.putLong(operatorId);
        return packData;
    }

    public static byte[] __packCloseServiceNum(long orgId) {
        int cLen;
        // One field: field-count byte 1, tag 2, then the orgId varint, hence varintSize + 2.
        byte[] packData = new byte[(ProtoCodec.varintSize(orgId) + 2)];
        int i = 0 + 1;
        packData[0] = (byte) 1;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (orgId & 127);
            orgId >>>= 7;
            if (orgId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        // The last varint byte has no continuation bit; for orgId 0 it is the only byte and holds
        // 0.
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDelAudioMaterial(long cookie, long materialId) {
        int cLen;
        // Same two-varint layout as __packCancelTimerPubRecord, with cookie first and materialId
        // second.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(materialId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & materialId);
            materialId >>>= 7;
            if (materialId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDelEssayMaterial(long cookie, long materialId) {
        int cLen;
        // For the same arguments this produces byte-for-byte the same output as
        // __packDelAudioMaterial.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(materialId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & materialId);
            materialId >>>= 7;
            if (materialId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDelKeywordRule(long cookie, int ruleIndex) {
        ProtoCodec wb = new ProtoCodec();
        // ruleIndex is an int sent as a varint under tag 2, after the cookie.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(ruleIndex))];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 2);
        wb.putLong(ruleIndex);
        return packData;
    }

    public static byte[] __packDelLeaveMsg(long cookie, long pubId, int state, long operatorId) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as __packChoiceLeaveMsg; equal arguments yield identical bytes.
        byte[] packData = new byte[((((ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.varintSize(operatorId))];
        a.b(wb, packData, (byte) 4, (byte) 2);
        wb.putLong(cookie);
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putLong(state);
        wb.putByte((byte) 2);
        wb.putLong(operatorId);
        return packData;
    }

    public static byte[] __packDelPicMaterial(long cookie, long materialId) {
        int cLen;
        // Two varints again, cookie then materialId, each preceded by tag 2.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(materialId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & materialId);
            materialId >>>= 7;
            if (materialId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDelPubRecord(long orgId, long pubId) {
        int cLen;
        // Identical layout to __packCancelTimerPubRecord: orgId first, then pubId.
        byte[] packData = new byte[((ProtoCodec.varintSize(pubId) + 3) + ProtoCodec.varintSize(orgId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (orgId & 127);
            orgId >>>= 7;
            if (orgId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & pubId);
            pubId >>>= 7;
            if (pubId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDelReplyLeaveMsg(long cookie, long pubId, int state, long questionId, long answerId) {
        ProtoCodec wb = new ProtoCodec();
        // Five fields: the + 6 is the leading byte plus five tags, followed by the varints of
        // cookie, pubId, state, questionId and answerId.
        byte[] packData = new byte[(((((ProtoCodec.varintSize(cookie) + 6) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.varintSize(questionId)) + ProtoCodec.varintSize(answerId))];
        a.b(wb, packData, (byte) 5, (byte) 2);
        wb.putLong(cookie);
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putLong(state);
        // questionId and answerId each get their own tag 2, in that order.
        wb.putByte((byte) 2);
        wb.putLong(questionId);
        wb.putByte((byte) 2);
        wb.putLong(answerId);
        return packData;
    }

    public static byte[] __packDelToBlackList(long cookie, ArrayList<Long> members) {
        ProtoCodec wb = new ProtoCodec();
        // Sized and written exactly like __packAddToBlackList, so the same list yields the same
        // bytes.
        int cLen = ProtoCodec.varintSize(cookie) + 4;
        if (members == null) {
            cLen++;
        } else {
            cLen = ProtoCodec.varintSize(members.size()) + cLen;
            for (int i = 0; i < members.size(); i++) {
                cLen = h.a(members.get(i), cLen);
            }
        }
        byte[] packData = new byte[cLen];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 4);
        wb.putByte((byte) 2);
        if (members == null) {
            wb.putByte((byte) 0);
        } else {
            wb.putLong(members.size());
            for (int i2 = 0; i2 < members.size(); i2 = i_2.a(members.get(i2), wb, i2, 1)) {
            }
        }
        return packData;
    }

    public static byte[] __packDelVideoMaterial(long cookie, long materialId) {
        int cLen;
        // Two-varint layout: cookie, then materialId.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(materialId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & materialId);
            materialId >>>= 7;
            if (materialId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packDoApprove(long cookie, long pubId, int state, String cause) {
        ProtoCodec wb = new ProtoCodec();
        // The + 5 is the leading byte and four tags; cause comes last as a string under tag 3, so
        // its stringSize is added.
        byte[] packData = new byte[((((ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.sizeOfString(cause))];
        a.b(wb, packData, (byte) 4, (byte) 2);
        wb.putLong(cookie);
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putLong(state);
        wb.putByte((byte) 3);
        wb.putString(cause);
        return packData;
    }

    public static byte[] __packEditUrlWhiteList(long cookie, ArrayList<String> whiteList) {
        ProtoCodec wb = new ProtoCodec();
        // The + 4 covers the leading byte, the cookie's tag, the list tag 4 and the element-type
        // byte, which is 3 here because the items are strings.
        int cLen = ProtoCodec.varintSize(cookie) + 4;
        if (whiteList == null) {
            cLen++;
        } else {
            cLen = ProtoCodec.varintSize(whiteList.size()) + cLen;
            for (int i = 0; i < whiteList.size(); i++) {
                // Each entry adds its own encoded size, so the array length grows directly with
                // the strings' lengths.
                cLen += ProtoCodec.sizeOfString(whiteList.get(i));
            }
        }
        byte[] packData = new byte[cLen];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 4);
        // Element type 3 marks string items, where the integer lists elsewhere in the file use 2.
        wb.putByte((byte) 3);
        if (whiteList == null) {
            wb.putByte((byte) 0);
        } else {
            wb.putLong(whiteList.size());
            for (int i2 = 0; i2 < whiteList.size(); i2++) {
                wb.putString(whiteList.get(i2));
            }
        }
        return packData;
    }

    public static byte[] __packExportPubRecords(long cookie, PubRecordScreen screen) {
        ProtoCodec wb = new ProtoCodec();
        // screen is a nested object under tag 6, and its size() must match what its packData
        // writes.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + screen.size())];
        a.b(wb, packData, (byte) 2, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 6);
        screen.packData(wb);
        return packData;
    }

    public static byte[] __packGetApproveInfo(long cookie, long pubId) {
        int cLen;
        // Two-varint layout: cookie, then pubId.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(pubId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & pubId);
            pubId >>>= 7;
            if (pubId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        packData[i2] = (byte) cLen;
        return packData;
    }

    public static byte[] __packGetAudioMaterialList(long cookie, int offset, int count, String keyword) {
        byte screenType;
        byte[] packData;
        ProtoCodec wb = new ProtoCodec();
        // Only an empty keyword drops the keyword field and sends 3 fields; any other keyword
        // sends 4, adding tag 3 and the string.
        if ("".equals(keyword)) {
            screenType = 3;
        } else {
            screenType = 4;
        }
        // The base size is the leading byte and three tags (+ 4) plus three varints. Example:
        // cookie 1, offset 0, count 20 and keyword "" give 4 + 1 + 1 + 1 = 7 bytes, since values
        // under 128 take one varint byte.
        int cLen = ((ProtoCodec.varintSize(cookie) + 4) + ProtoCodec.varintSize(offset)) + ProtoCodec.varintSize(count);
        if (screenType == 3) {
            packData = new byte[cLen];
        } else {
            // A non-empty keyword adds its tag byte and the string's encoded size.
            packData = new byte[((cLen + 1) + ProtoCodec.sizeOfString(keyword))];
        }
        a.b(wb, packData, screenType, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 2);
        wb.putLong(offset);
        wb.putByte((byte) 2);
        wb.putLong(count);
        if (screenType != 3) {
            wb.putByte((byte) 3);
            wb.putString(keyword);
        }
        return packData;
    }

    public static byte[] __packGetAutoReplySetting(long cookie) {
        // One field: field-count byte 1, tag 2, then the cookie varint.
        byte[] packData = new byte[(ProtoCodec.varintSize(cookie) + 2)];
        int i = 0 + 1;
        packData[0] = (byte) 1;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            int cLen = (int) (cookie & 127);
            cookie >>>= 7;
            // Unlike the other direct-write loops, this one returns from inside the loop as soon
            // as the final byte is stored.
            if (cookie > 0) {
                cLen |= 128;
                i = i2;
                i2 = i + 1;
                packData[i] = (byte) cLen;
            } else {
                packData[i2] = (byte) cLen;
                return packData;
            }
        }
    }

    public static byte[] __packGetBlackList(long cookie, int offset, int count) {
        ProtoCodec wb = new ProtoCodec();
        // Three fields: the + 4 is the leading byte and three tags, followed by the varints of
        // cookie, offset and count.
        byte[] packData = new byte[(((ProtoCodec.varintSize(cookie) + 4) + ProtoCodec.varintSize(offset)) + ProtoCodec.varintSize(count))];
        a.b(wb, packData, (byte) 3, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 2);
        wb.putLong(offset);
        wb.putByte((byte) 2);
        wb.putLong(count);
        return packData;
    }

    public static byte[] __packGetEssayMaterialDetail(long cookie, long materialId) {
        int cLen;
        // Two-varint layout: cookie first, then materialId.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.varintSize(materialId))];
        int i = 0 + 1;
        packData[0] = (byte) 2;
        int i2 = i + 1;
        packData[i] = (byte) 2;
        // varint: 7 bits per byte, high bit set while more bytes follow
        while (true) {
            cLen = (int) (cookie & 127);
            cookie >>>= 7;
            if (cookie <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        i = i2 + 1;
        packData[i2] = (byte) cLen;
        i2 = i + 1;
        packData[i] = (byte) 2;
        while (true) {
            cLen = (int) (127 & materialId);
            materialId >>>= 7;
            if (materialId <= 0) {
                break;
            }
            cLen |= 128;
            i = i2;
            i2 = i + 1;
            packData[i] = (byte) cLen;
        }
        // The final materialId byte fills the array's last slot.
        packData[i2] = (byte) cLen;
        return packData;
    }


    /**
     * The operation string passed to invoke is always the Java method's own name, and the service
     * string is always "ServiceNumMgr". timeout and enc are passed to invoke unchanged, so their
     * meaning is set by AaceHandler.
     */
    public int delEssayMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelEssayMaterial(invoke("ServiceNumMgr","delEssayMaterial", __packDelEssayMaterial(id, materialId), timeout, enc), out0);
    }

    public int delKeywordRule(long id, int keywordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelKeywordRule(invoke("ServiceNumMgr","delKeywordRule", __packDelKeywordRule(id, keywordId), timeout, enc), out0);
    }

    /**
     * delLeaveMsg, topLeaveMsg, untopLeaveMsg and unchoiceLeaveMsg all identify a message by the
     * same four values, serviceNumId, userId, type and essayId, and pack them in that order.
     * replyLeaveMsg adds content after them, and delReplyLeaveMsg adds replyId.
     */
    public int delLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelLeaveMsg(invoke("ServiceNumMgr","delLeaveMsg", __packDelLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int delPicMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelPicMaterial(invoke("ServiceNumMgr","delPicMaterial", __packDelPicMaterial(id, materialId), timeout, enc), out0);
    }

    public int delPubRecord(long id, long recordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelPubRecord(invoke("ServiceNumMgr","delPubRecord", __packDelPubRecord(id, recordId), timeout, enc), out0);
    }

    public int delReplyLeaveMsg(long serviceNumId, long userId, int type, long essayId, long replyId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelReplyLeaveMsg(invoke("ServiceNumMgr","delReplyLeaveMsg", __packDelReplyLeaveMsg(serviceNumId, userId, type, essayId, replyId), timeout, enc), out0);
    }

    /**
     * The list of user ids goes straight to the pack step. This method does not check it for null
     * or emptiness before invoking.
     */
    public int delToBlackList(long id, ArrayList<java.lang.Long> userIds, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelToBlackList(invoke("ServiceNumMgr","delToBlackList", __packDelToBlackList(id, userIds), timeout, enc), out0);
    }

    public int delVideoMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelVideoMaterial(invoke("ServiceNumMgr","delVideoMaterial", __packDelVideoMaterial(id, materialId), timeout, enc), out0);
    }

    public int doApprove(long id, long approver, int status, java.lang.String remark, StringHolder out0, int timeout, boolean enc) {
        return __unpackDoApprove(invoke("ServiceNumMgr","doApprove", __packDoApprove(id, approver, status, remark), timeout, enc), out0);
    }

    public int editUrlWhiteList(long id, ArrayList<String> urlList, StringHolder out0, int timeout, boolean enc) {
        return __unpackEditUrlWhiteList(invoke("ServiceNumMgr","editUrlWhiteList", __packEditUrlWhiteList(id, urlList), timeout, enc), out0);
    }

    /**
     * The reply fills two string holders. They reach the unpack step in the order out0, out1, so
     * swapping the arguments swaps which value each holder gets.
     */
    public int exportPubRecords(long id, PubRecordScreen filter, StringHolder out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackExportPubRecords(invoke("ServiceNumMgr","exportPubRecords", __packExportPubRecords(id, filter), timeout, enc), out0, out1);
    }

    /**
     * out0 is an ApproveInfo the caller creates beforehand and passes in. Its fields come from the
     * reply through the unpack step, and nothing new is returned in its place.
     */
    public int getApproveInfo(long id, long approveId, ApproveInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetApproveInfo(invoke("ServiceNumMgr","getApproveInfo", __packGetApproveInfo(id, approveId), timeout, enc), out0, out1);
    }

    /**
     * Paged lists here give their results through three outputs: an IntHolder, a list and a
     * StringHolder. This call pages by pageNo and pageSize, while the other list calls in this
     * class take offset and count.
     */
    public int getAudioMaterialList(long id, int pageNo, int pageSize, String searchKey, groupsync.IntHolder out0, ArrayList<AudioMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetAudioMaterialList(invoke("ServiceNumMgr","getAudioMaterialList", __packGetAudioMaterialList(id, pageNo, pageSize, searchKey), timeout, enc), out0, out1, out2);
    }

    public int getAutoReplySetting(long id, AutoReplySetting out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetAutoReplySetting(invoke("ServiceNumMgr","getAutoReplySetting", __packGetAutoReplySetting(id), timeout, enc), out0, out1);
    }

    /**
     * Paging uses offset and count, both forwarded as given. Any check on their range is left to
     * the far side.
     */
    public int getBlackList(long id, int offset, int count, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetBlackList(invoke("ServiceNumMgr","getBlackList", __packGetBlackList(id, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getEssayMaterialDetail(long id, long materialId, EssayMaterialInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetEssayMaterialDetail(invoke("ServiceNumMgr","getEssayMaterialDetail", __packGetEssayMaterialDetail(id, materialId), timeout, enc), out0, out1);
    }

    /**
     * isMulti is an int, not a boolean, and it is packed after searchKey exactly as passed.
     */
    public int getEssayMaterialList(long id, int offset, int count, String searchKey, int isMulti, groupsync.IntHolder out0, ArrayList<EssayMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetEssayMaterialList(invoke("ServiceNumMgr","getEssayMaterialList", __packGetEssayMaterialList(id, offset, count, searchKey, isMulti), timeout, enc), out0, out1, out2);
    }

    public int getFollowUserGroupList(long id, ArrayList<FollowUserGroup> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetFollowUserGroupList(invoke("ServiceNumMgr","getFollowUserGroupList", __packGetFollowUserGroupList(id), timeout, enc), out0, out1);
    }

    public int getFollowUserGroupMemberList(long id, long groupId, int offset, int count, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetFollowUserGroupMemberList(invoke("ServiceNumMgr","getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(id, groupId, offset, count), timeout, enc), out0, out1, out2);
    }

    /**
     * selectedGroupId is packed after the paging values, so the argument order of the pack call
     * must stay in step with this signature.
     */
    public int getFollowUserList(long id, int offset, int count, long selectedGroupId, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetFollowUserList(invoke("ServiceNumMgr","getFollowUserList", __packGetFollowUserList(id, offset, count, selectedGroupId), timeout, enc), out0, out1, out2);
    }

    /**
     * getHisTaskList, getMyApplicationList and getTodoList take the same ApproveScreen filter and
     * paging values, and they fill the same three output kinds. They differ only in the operation
     * name passed to invoke.
     */
    public int getHisTaskList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetHisTaskList(invoke("ServiceNumMgr","getHisTaskList", __packGetHisTaskList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getLeaveMsgList(long serviceNumId, long userId, int type, int offset, int count, groupsync.IntHolder out0, ArrayList<LeaveMsgInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetLeaveMsgList(invoke("ServiceNumMgr","getLeaveMsgList", __packGetLeaveMsgList(serviceNumId, userId, type, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getMyApplicationList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetMyApplicationList(invoke("ServiceNumMgr","getMyApplicationList", __packGetMyApplicationList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getPicMaterialList(long id, int offset, int count, String searchKey, groupsync.IntHolder out0, ArrayList<PicMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPicMaterialList(invoke("ServiceNumMgr","getPicMaterialList", __packGetPicMaterialList(id, offset, count, searchKey), timeout, enc), out0, out1, out2);
    }

    /**
     * Takes no input arguments. Its request body is the fixed one-byte array from
     * __packGetPresetCause, and the string list out0 is its only output.
     */
    public int getPresetCause(ArrayList<java.lang.String> out0, int timeout, boolean enc) {
        return __unpackGetPresetCause(invoke("ServiceNumMgr","getPresetCause", __packGetPresetCause(), timeout, enc), out0);
    }

    /**
     * isRefresh is a long and is forwarded unchanged. Unlike the other list calls, the list comes
     * first (out0), and the second output is a BooleanHolder rather than a count.
     */
    public int getPubEssayList(long serviceNumId, long isRefresh, int offset, int count, ArrayList<EssayInfo> out0, groupsync.BooleanHolder out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPubEssayList(invoke("ServiceNumMgr","getPubEssayList", __packGetPubEssayList(serviceNumId, isRefresh, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getPubRecordDetail(long id, long recordId, PubRecord out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetPubRecordDetail(invoke("ServiceNumMgr","getPubRecordDetail", __packGetPubRecordDetail(id, recordId), timeout, enc), out0, out1);
    }

    public int getPubRecordList(long id, PubRecordScreen filter, int offset, int count, groupsync.IntHolder out0, ArrayList<PubRecord> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPubRecordList(invoke("ServiceNumMgr","getPubRecordList", __packGetPubRecordList(id, filter, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getServiceNumBaiscByMgr(long id, ServiceNumBasicMgr out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetServiceNumBaiscByMgr(invoke("ServiceNumMgr","getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(id), timeout, enc), out0, out1);
    }

    public int getServiceNumButtons(long id, ServiceNumButtonInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetServiceNumButtons(invoke("ServiceNumMgr","getServiceNumButtons", __packGetServiceNumButtons(id), timeout, enc), out0, out1);
    }

    /**
     * Takes no input, so it uses the fixed one-byte request from __packGetServiceNumId. The reply
     * fills a LongHolder, an IntHolder and a StringHolder, in that order.
     */
    public int getServiceNumId(groupsync.LongHolder out0, groupsync.IntHolder out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumId(invoke("ServiceNumMgr","getServiceNumId", __packGetServiceNumId(), timeout, enc), out0, out1, out2);
    }

    public int getServiceNumMsgList(long id, int offset, int count, ServiceNumMsgScreen screen, groupsync.IntHolder out0, ArrayList<ServiceNumMsgInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumMsgList(invoke("ServiceNumMgr","getServiceNumMsgList", __packGetServiceNumMsgList(id, offset, count, screen), timeout, enc), out0, out1, out2);
    }

    /**
     * msgId is a String here, while replyServiceNumMsg takes a long msgId. out1 is a single
     * ServiceNumUserMsg object the caller provides, not a list.
     */
    public int getServiceNumUserMsgList(long id, String msgId, int beginTime, int msgType, groupsync.IntHolder out0, ServiceNumUserMsg out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumUserMsgList(invoke("ServiceNumMgr","getServiceNumUserMsgList", __packGetServiceNumUserMsgList(id, msgId, beginTime, msgType), timeout, enc), out0, out1, out2);
    }

    public int getTimerPubRecordList(long id, ArrayList<PubRecord> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetTimerPubRecordList(invoke("ServiceNumMgr","getTimerPubRecordList", __packGetTimerPubRecordList(id), timeout, enc), out0, out1);
    }

    public int getTodoList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetTodoList(invoke("ServiceNumMgr","getTodoList", __packGetTodoList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getTodoNum(long id, groupsync.IntHolder out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetTodoNum(invoke("ServiceNumMgr","getTodoNum", __packGetTodoNum(id), timeout, enc), out0, out1);
    }

    public int getUrlWhiteList(long id, ArrayList<String> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetUrlWhiteList(invoke("ServiceNumMgr","getUrlWhiteList", __packGetUrlWhiteList(id), timeout, enc), out0, out1);
    }

    /**
     * The ids are strings, unlike the long ids used elsewhere. The caller supplies the TreeMap,
     * keyed by String, that the unpack step receives.
     */
    public int getUserIconName(ArrayList<java.lang.String> userids, TreeMap<String, UserIconName> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetUserIconName(invoke("ServiceNumMgr","getUserIconName", __packGetUserIconName(userids), timeout, enc), out0, out1);
    }

    public int getVideoMaterialList(long serviceNumId, int offset, int count, java.lang.String searchKey, groupsync.IntHolder out0, ArrayList<VideoMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetVideoMaterialList(invoke("ServiceNumMgr","getVideoMaterialList", __packGetVideoMaterialList(serviceNumId, offset, count, searchKey), timeout, enc), out0, out1, out2);
    }

    /**
     * The mod*Material calls send the whole material object together with the service id. What the
     * far side keeps or changes is not decided here.
     */
    public int modAudioMaterial(long id, AudioMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModAudioMaterial(invoke("ServiceNumMgr","modAudioMaterial", __packModAudioMaterial(id, material), timeout, enc), out0);
    }

    /**
     * isPublish is packed after the material info. The same operation name is sent whether it is
     * true or false.
     */
    public int modEssayMaterial(long id, EssayMaterialInfo materialInfo, boolean isPublish, StringHolder out0, int timeout, boolean enc) {
        return __unpackModEssayMaterial(invoke("ServiceNumMgr","modEssayMaterial", __packModEssayMaterial(id, materialInfo, isPublish), timeout, enc), out0);
    }

    public int modFollowUserGroupName(long id, long groupId, String name, StringHolder out0, int timeout, boolean enc) {
        return __unpackModFollowUserGroupName(invoke("ServiceNumMgr","modFollowUserGroupName", __packModFollowUserGroupName(id, groupId, name), timeout, enc), out0);
    }

    /**
     * isAdd only travels in the request. modKeywordRule uses one operation name for both values,
     * and setKeywordReply below does the same.
     */
    public int modKeywordRule(long id, KeywordRule keywordRule, boolean isAdd, StringHolder out0, int timeout, boolean enc) {
        return __unpackModKeywordRule(invoke("ServiceNumMgr","modKeywordRule", __packModKeywordRule(id, keywordRule, isAdd), timeout, enc), out0);
    }

    public int modPicMaterial(long id, PicMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModPicMaterial(invoke("ServiceNumMgr","modPicMaterial", __packModPicMaterial(id, material), timeout, enc), out0);
    }

    /**
     * modPubEssay and recallPubEssay both identify the target by essayId plus an int index.
     * modPubEssay also carries an EssayBasic.
     */
    public int modPubEssay(long serviceNumId, long essayId, int index, EssayBasic basic, StringHolder out0, int timeout, boolean enc) {
        return __unpackModPubEssay(invoke("ServiceNumMgr","modPubEssay", __packModPubEssay(serviceNumId, essayId, index, basic), timeout, enc), out0);
    }

    /**
     * Takes a ServiceNumCreateInfo keyed by userId. It is the same type that __packAddServiceNum
     * serializes, but the bytes come from a separate pack method.
     */
    public int modServiceNum(long userId, ServiceNumCreateInfo serviceNum, StringHolder out0, int timeout, boolean enc) {
        return __unpackModServiceNum(invoke("ServiceNumMgr","modServiceNum", __packModServiceNum(userId, serviceNum), timeout, enc), out0);
    }

    public int modVideoMaterial(long id, VideoMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModVideoMaterial(invoke("ServiceNumMgr","modVideoMaterial", __packModVideoMaterial(id, material), timeout, enc), out0);
    }

    public int recallPubEssay(long serviceNumId, long essayId, int index, StringHolder out0, int timeout, boolean enc) {
        return __unpackRecallPubEssay(invoke("ServiceNumMgr","recallPubEssay", __packRecallPubEssay(serviceNumId, essayId, index), timeout, enc), out0);
    }

    public int recallPublication(long id, long recordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackRecallPublication(invoke("ServiceNumMgr","recallPublication", __packRecallPublication(id, recordId), timeout, enc), out0);
    }

    public int removeFollowUserGroupMemberBatch(long id, long grpId, ArrayList<Long> userIds, StringHolder out0, int timeout, boolean enc) {
        return __unpackRemoveFollowUserGroupMemberBatch(invoke("ServiceNumMgr","removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(id, grpId, userIds), timeout, enc), out0);
    }

    public int replyLeaveMsg(long serviceNumId, long userId, int type, long essayId, String content, StringHolder out0, int timeout, boolean enc) {
        return __unpackReplyLeaveMsg(invoke("ServiceNumMgr","replyLeaveMsg", __packReplyLeaveMsg(serviceNumId, userId, type, essayId, content), timeout, enc), out0);
    }

    public int replyServiceNumMsg(long id, long msgId, String content, StringHolder out0, int timeout, boolean enc) {
        return __unpackReplyServiceNumMsg(invoke("ServiceNumMgr","replyServiceNumMsg", __packReplyServiceNumMsg(id, msgId, content), timeout, enc), out0);
    }

    public int searchServiceNum(java.lang.String companyId, ArrayList<ServiceNumBasic> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackSearchServiceNum(invoke("ServiceNumMgr","searchServiceNum", __packSearchServiceNum(companyId), timeout, enc), out0, out1);
    }

    public int sendPubRecordByEssayMaterial(long id, long essayId, SendPubRecordSetting setting, StringHolder out0, int timeout, boolean enc) {
        return __unpackSendPubRecordByEssayMaterial(invoke("ServiceNumMgr","sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(id, essayId, setting), timeout, enc), out0);
    }

    public int setKeywordReply(long id, KeywordReply keywordReply, boolean isAdd, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetKeywordReply(invoke("ServiceNumMgr","setKeywordReply", __packSetKeywordReply(id, keywordReply, isAdd), timeout, enc), out0);
    }

    /**
     * setNewFollowReply and setNewMessageReply send a message together with the isOpen flag. The
     * setOpen* calls below send only the flag for the same id.
     */
    public int setNewFollowReply(long id, AutoMsg welcomeMsg, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetNewFollowReply(invoke("ServiceNumMgr","setNewFollowReply", __packSetNewFollowReply(id, welcomeMsg, isOpen), timeout, enc), out0);
    }

    public int setNewMessageReply(long id, AutoMsg defaultMsg, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetNewMessageReply(invoke("ServiceNumMgr","setNewMessageReply", __packSetNewMessageReply(id, defaultMsg, isOpen), timeout, enc), out0);
    }

    public int setOpenKeywordReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenKeywordReply(invoke("ServiceNumMgr","setOpenKeywordReply", __packSetOpenKeywordReply(id, isOpen), timeout, enc), out0);
    }

    public int setOpenNewFollowReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenNewFollowReply(invoke("ServiceNumMgr","setOpenNewFollowReply", __packSetOpenNewFollowReply(id, isOpen), timeout, enc), out0);
    }

    public int setOpenNewMessageReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenNewMessageReply(invoke("ServiceNumMgr","setOpenNewMessageReply", __packSetOpenNewMessageReply(id, isOpen), timeout, enc), out0);
    }

    /**
     * The button list and the pub flag are packed together, so changing the buttons and the pub
     * flag happens in a single remote call.
     */
    public int setServiceNumButtons(long id, ArrayList<ButtonInfo> buttonInfos, boolean pub, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetServiceNumButtons(invoke("ServiceNumMgr","setServiceNumButtons", __packSetServiceNumButtons(id, buttonInfos, pub), timeout, enc), out0);
    }

    public int submitEssayMaterial(long serviceNumId, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackSubmitEssayMaterial(invoke("ServiceNumMgr","submitEssayMaterial", __packSubmitEssayMaterial(serviceNumId, essayId), timeout, enc), out0);
    }

    public int topLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackTopLeaveMsg(invoke("ServiceNumMgr","topLeaveMsg", __packTopLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int unchoiceLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackUnchoiceLeaveMsg(invoke("ServiceNumMgr","unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int untopLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackUntopLeaveMsg(invoke("ServiceNumMgr","untopLeaveMsg", __packUntopLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    /**
     * Builds a request whose first byte tells whether info is present. When it is absent the
     * result is {0}. When it is present, the size is worked out before packing, so info.size()
     * must equal the number of bytes packData writes. For example, if size() is 10, the array
     * holds 12 bytes: the flag at index 0, a tag at index 1, and a 10-byte body.
     */
    public static byte[] __packAddServiceNum(ServiceNumCreateInfo info) {
        ProtoCodec codec = new ProtoCodec();
        // isNull is set inside the array-size expression. It is 1 when info is non-null and 0
        // otherwise, and that one value decides both the length and the first byte written.
        byte isNull;
        // one byte for the presence flag, plus a type tag and the packed body when info is present
        byte buffer[] = new byte[(isNull = (byte)((info == null) ? 0 : 1)) != 0 ? info.size()+2 : 1];
        // The buffer is attached before any put, so every write lands in the array this method
        // returns.
        codec.setBuffer(buffer);
        codec.putByte(isNull);
        if(isNull != 0) {
            // A constant tag byte is written ahead of the body, and only when info is present.
            codec.putByte((byte)6);
            info.packData(codec);
        }
        // The codec wrote into this array directly, so it is returned as filled, with no copy.
        return buffer;
    }

    /**
     * The single zero byte has the same shape __packAddServiceNum produces for a null argument.
     */
    public static byte[] __packGetPresetCause() {
        return new byte[]{0};
    }

    /**
     * Same one-byte body as __packGetPresetCause, because this operation also sends no arguments.
     */
    public static byte[] __packGetServiceNumId() {
        return new byte[]{0};
    }

    /**
     * Returns the shared client, creating it on first use. Callers reach all the instance methods
     * through this one object.
     */
    public static ServiceNumMgrClient get() {
        // Once the instance exists, this check returns it without touching the lock.
        if(uniqInstance != null) return uniqInstance;
        // Reached only while the field was seen as null. The check that follows sees any instance
        // another thread set after the first test.
        uniqLock_.lock();
        if(uniqInstance != null) { uniqLock_.unlock(); return uniqInstance; }
        // Created with the no-argument constructor. Any setup AaceHandler needs happens in that
        // constructor, not here.
        uniqInstance = new ServiceNumMgrClient();
        // The lock is released only after the field has been assigned, so a later get() reads the
        // new instance.
        uniqLock_.unlock();
        return uniqInstance;
    }
    public static byte[] __packGetEssayMaterialList(long serviceNumId, int offset, int count, String keyword, int type) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Trailing optional fields are left out while they hold their default value
        byte fieldCount = (byte) 4;
        // A nonzero type forces all five fields, so keyword is sent even when it is empty, keeping
        // type in fifth place. With type 0, an empty keyword is dropped as well, leaving only
        // three numeric fields.
        if (type != 0) {
            fieldCount = 5;
        } else if ("".equals(keyword)) {
            fieldCount = 3;
        }
        // The constant 4 is the count byte plus the tags of the three numeric fields. Example:
        // serviceNumId 300, offset 0, count 20, empty keyword and type 0 give fieldCount 3. If
        // varintSize agrees with the encoding loops below, the size is 4 + 2 + 1 + 1 = 8 bytes.
        int size = ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4));
        if (fieldCount != 3) {
            // The keyword adds its tag byte plus stringSize. The type adds its tag byte plus its
            // varint, and is counted only when there are five fields.
            size += ProtoCodec.sizeOfString(keyword) + 1;
            if (fieldCount != 4) {
                size += 1 + ProtoCodec.varintSize(type);
            }
        }
        byte[] buffer = new byte[size];
        // The helper is given the codec, the buffer, the field count and tag 2 for the first
        // field. The returned buffer is filled only through protoCodec from here on, so this call
        // must come before any write.
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        // These writes follow the same branches as the size sum. Writing the keyword without
        // having counted it would not fit in the buffer.
        if (fieldCount != 3) {
            protoCodec.putByte((byte) 3);
            protoCodec.putString(keyword);
            if (fieldCount != 4) {
                protoCodec.putByte((byte) 2);
                protoCodec.putLong(type);
            }
        }
        return buffer;
    }

    /**
     * Encodes the request by hand: byte 0 is the field count 1, byte 1 is tag 2, and the remaining
     * bytes hold serviceNumId as a varint. That makes the buffer exactly varintSize plus two
     * header bytes.
     */
    public static byte[] __packGetFollowUserGroupList(long serviceNumId) {
        byte[] buffer = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            // Takes the low seven bits first and sets the high bit 128 while more bits remain.
            // Example: for 300, 300 & 0x7f = 44 and 300 >>> 7 = 2, so the first byte is 44 | 128 =
            // 0xAC and the second is 0x02.
            byte chunk = (byte) (int) (serviceNumId & 0x7fL);
            // The unsigned shift clears the sign bit, so a negative id still reaches zero, after
            // ten bytes. After the first shift the value is never negative, so the > 0 test is the
            // same as != 0.
            serviceNumId >>>= 7;
            if (serviceNumId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            // The test runs after the write, so an input of zero still emits a single 0x00 byte.
            if (serviceNumId <= 0) {
                return buffer;
            }
        }
    }

    /**
     * Four numbers, always sent, in the order serviceNumId, groupId, offset, count. The 5 in the
     * size is the count byte plus four tags.
     */
    public static byte[] __packGetFollowUserGroupMemberList(long serviceNumId, long groupId, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(groupId) + (ProtoCodec.varintSize(serviceNumId) + 5)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(serviceNumId);
        // LongPacker.pack gets groupId between tag 2 and tag 2, the second being the tag for
        // offset. Offset is then written with no tag call of its own, and both tags are counted in
        // the constant 5.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    public static byte[] __packGetFollowUserList(long serviceNumId, int offset, int count, long groupId) {
        int fieldCount = 4;
        ProtoCodec protoCodec = new ProtoCodec();
        // A groupId of 0 is left off. That gives three fields and a buffer shorter by one tag byte
        // plus varintSize(groupId).
        if (groupId == 0) {
            fieldCount = 3;
        }
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : 1 + ProtoCodec.varintSize(groupId))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        if (fieldCount != 3) {
            protoCodec.putByte((byte) 2);
            protoCodec.putLong(groupId);
        }
        return buffer;
    }

    /**
     * The constant 5 is the count byte plus four tags, including tag 6 before the nested
     * ApproveScreen, whose size() and packData must agree. A null approveScreen throws
     * NullPointerException at size() before any buffer exists.
     */
    public static byte[] __packGetHisTaskList(long id, ApproveScreen approveScreen, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(id) + 5 + approveScreen.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(id);
        protoCodec.putByte((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    /**
     * All five fields are always sent, zeros included. The constant 6 is the count byte plus five
     * tags.
     */
    public static byte[] __packGetLeaveMsgList(long serviceNumId, long lastId, int offset, int count, int type) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(lastId) + (ProtoCodec.varintSize(serviceNumId) + 6)))) + ProtoCodec.varintSize(type)];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 5, (byte) 2);
        protoCodec.putLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, lastId, (byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(type);
        return buffer;
    }

    /**
     * Uses the same layout as the other ApproveScreen requests: id, the screen under tag 6, then
     * offset and count. approveScreen must be non-null.
     */
    public static byte[] __packGetMyApplicationList(long id, ApproveScreen approveScreen, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(id) + 5 + approveScreen.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(id);
        protoCodec.putByte((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    public static byte[] __packGetPicMaterialList(long serviceNumId, int offset, int count, String keyword) {
        byte fieldCount = (byte) 4;
        ProtoCodec protoCodec = new ProtoCodec();
        // Only the exact empty string drops the keyword. A null keyword is not equal to "", so it
        // keeps four fields and is passed to stringSize and writeString.
        if ("".equals(keyword)) {
            fieldCount = 3;
        }
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : ProtoCodec.sizeOfString(keyword) + 1)];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        if (fieldCount != 3) {
            protoCodec.putByte((byte) 3);
            protoCodec.putString(keyword);
        }
        return buffer;
    }

    public static byte[] __packGetPubEssayList(long serviceNumId, long recordId, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 5)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    /**
     * Encodes two fields by hand: count 2, tag 2, the serviceNumId varint, tag 2, then the
     * recordId varint. The 3 in the size is the count byte plus two tags.
     */
    public static byte[] __packGetPubRecordDetail(long serviceNumId, long recordId) {
        byte[] buffer = new byte[ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 3)];
        buffer[0] = 2;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (serviceNumId <= 0) {
                // This loop uses break rather than return because recordId still has to follow.
                break;
            }
        }
        // Tag for recordId, written between the two varints.
        buffer[pos++] = 2;
        while (true) {
            byte chunk = (byte) (int) (recordId & 0x7fL);
            recordId >>>= 7;
            if (recordId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (recordId <= 0) {
                return buffer;
            }
        }
    }

    /**
     * pubRecordScreen is always sent under tag 6, so it must be non-null. Its size() and packData
     * set the length of the middle of the payload.
     */
    public static byte[] __packGetPubRecordList(long serviceNumId, PubRecordScreen pubRecordScreen, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 5 + pubRecordScreen.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        pubRecordScreen.packData(protoCodec);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    /**
     * Uses the same single-number layout as __packGetFollowUserGroupList: count 1, tag 2, then id
     * as a varint.
     */
    public static byte[] __packGetServiceNumBaiscByMgr(long id) {
        byte[] buffer = new byte[ProtoCodec.varintSize(id) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (id & 0x7fL);
            id >>>= 7;
            if (id > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (id <= 0) {
                return buffer;
            }
        }
    }

    /**
     * Uses the same single-number layout: count 1, tag 2, then serviceNumId as a varint.
     */
    public static byte[] __packGetServiceNumButtons(long serviceNumId) {
        byte[] buffer = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (serviceNumId <= 0) {
                return buffer;
            }
        }
    }

    public static byte[] __packGetServiceNumMsgList(long serviceNumId, int offset, int count, ServiceNumMsgScreen serviceNumMsgScreen) {
        byte fieldCount = (byte) 4;
        ProtoCodec protoCodec = new ProtoCodec();
        // A null screen drops the fourth field. The ternary in the size sum and the guard on the
        // final write both keep serviceNumMsgScreen from being used when it is null.
        if (serviceNumMsgScreen == null) {
            fieldCount = 3;
        }
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : 1 + serviceNumMsgScreen.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        if (fieldCount != 3) {
            protoCodec.putByte((byte) 6);
            serviceNumMsgScreen.packData(protoCodec);
        }
        return buffer;
    }

    public static byte[] __packGetServiceNumUserMsgList(long serviceNumId, String userId, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.sizeOfString(userId) + (ProtoCodec.varintSize(serviceNumId) + 5)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        // FieldPacker.pack receives serviceNumId, tag 3 and userId, covering the first value, the
        // string's tag and the string. The 5 in the size counts the count byte and four tags.
        FieldPacker.pack(protoCodec, serviceNumId, (byte) 3, userId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    /**
     * Uses the same single-number layout: count 1, tag 2, then serviceNumId as a varint.
     */
    public static byte[] __packGetTimerPubRecordList(long serviceNumId) {
        byte[] buffer = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (serviceNumId <= 0) {
                return buffer;
            }
        }
    }

    public static byte[] __packGetTodoList(long id, ApproveScreen approveScreen, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(id) + 5 + approveScreen.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(id);
        protoCodec.putByte((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        return buffer;
    }

    /**
     * Uses the same single-number layout as the other one-id requests.
     */
    public static byte[] __packGetTodoNum(long id) {
        byte[] buffer = new byte[ProtoCodec.varintSize(id) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (id & 0x7fL);
            id >>>= 7;
            if (id > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (id <= 0) {
                return buffer;
            }
        }
    }

    /**
     * Uses the same single-number layout as the other one-id requests.
     */
    public static byte[] __packGetUrlWhiteList(long id) {
        byte[] buffer = new byte[ProtoCodec.varintSize(id) + 2];
        buffer[0] = 1;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (id & 0x7fL);
            id >>>= 7;
            if (id > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (id <= 0) {
                return buffer;
            }
        }
    }

    /**
     * Sends a single field that is a list of strings: count 1, list tag 4, element tag 3, then the
     * length and each string. Example: ["a", "bc"] is sized as 3 + varintSize(2) + stringSize("a")
     * + stringSize("bc").
     */
    public static byte[] __packGetUserIconName(ArrayList<String> userIds) {
        int index = 0;
        ProtoCodec protoCodec = new ProtoCodec();
        int size = 4;
        // A null list costs 4 bytes: the three header bytes plus one zero byte that stands in the
        // length's place.
        if (userIds != null) {
            size = ProtoCodec.varintSize(userIds.size()) + 3;
            for (int sizeIndex = 0; sizeIndex < userIds.size(); sizeIndex++) {
                size += ProtoCodec.sizeOfString(userIds.get(sizeIndex));
            }
        }
        byte[] buffer = new byte[size];
        // The buffer is bound here by hand, because the first tag is the list tag 4 rather than
        // the 2 that the helper call elsewhere takes. It must be bound before the header bytes go
        // out.
        protoCodec.setBuffer(buffer);
        protoCodec.putByte((byte) 1);
        protoCodec.putByte((byte) 4);
        protoCodec.putByte((byte) 3);
        if (userIds == null) {
            protoCodec.putByte((byte) 0);
        } else {
            protoCodec.putLong(userIds.size());
            while (index < userIds.size()) {
                protoCodec.putString(userIds.get(index));
                index++;
            }
        }
        return buffer;
    }

    public static byte[] __packGetVideoMaterialList(long serviceNumId, int offset, int count, String keyword) {
        byte fieldCount = (byte) 4;
        ProtoCodec protoCodec = new ProtoCodec();
        // Only the exact empty string drops the keyword and leaves three fields. Any other value,
        // null included, is counted and written as the fourth field.
        if ("".equals(keyword)) {
            fieldCount = 3;
        }
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : ProtoCodec.sizeOfString(keyword) + 1)];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(offset);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(count);
        if (fieldCount != 3) {
            protoCodec.putByte((byte) 3);
            protoCodec.putString(keyword);
        }
        return buffer;
    }

    /**
     * Two fields, serviceNumId and the nested audioMaterialInfo under tag 6. The 3 is the count
     * byte plus two tags.
     */
    public static byte[] __packModAudioMaterial(long serviceNumId, AudioMaterialInfo audioMaterialInfo) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 3 + audioMaterialInfo.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 2, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        audioMaterialInfo.packData(protoCodec);
        return buffer;
    }

    public static byte[] __packModEssayMaterial(long serviceNumId, EssayMaterialInfo essayMaterialInfo, boolean flag) {
        int flagValue = 2;
        ProtoCodec protoCodec = new ProtoCodec();
        byte fieldCount = 3;
        // The trailing boolean is sent only when flag is true. False leaves two fields.
        if (!flag) {
            fieldCount = 2;
        }
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 3 + essayMaterialInfo.size())];
        if (fieldCount != 2) {
            // Three fields need two more bytes, tag 1 and the boolean byte, so the first buffer is
            // replaced by a larger one before any write.
            buffer = new byte[((buffer.length + 1) + 1)];
        }
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        essayMaterialInfo.packData(protoCodec);
        if (fieldCount != 2) {
            protoCodec.putByte((byte) 1);
            if (flag) {
                // Inside this branch flag is already true, so the boolean byte written is 1.
                flagValue = 1;
            }
            protoCodec.putByte((byte) flagValue);
        }
        return buffer;
    }

    public static byte[] __packModFollowUserGroupName(long serviceNumId, long groupId, String name) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Three fields: serviceNumId, groupId, then name. The 4 is the count byte plus three tags.
        byte[] buffer = new byte[(ProtoCodec.sizeOfString(name) + (ProtoCodec.varintSize(groupId) + (ProtoCodec.varintSize(serviceNumId) + 4)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.putLong(serviceNumId);
        // The last argument, 3, is the string tag for name, which is written straight after.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 3);
        protoCodec.putString(name);
        return buffer;
    }

    public static byte[] __packModKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean enabled) {
        ProtoCodec protoCodec = new ProtoCodec();
        // The 5 counts the count byte, three tags and the one boolean value byte.
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 5 + keywordRule.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        keywordRule.packData(protoCodec);
        protoCodec.putByte((byte) 1);
        // The boolean is always sent as tag 1 followed by a single byte, 1 or 0.
        protoCodec.putByte((byte) (enabled ? 1 : 0));
        return buffer;
    }

    /**
     * Two fields, serviceNumId and picMaterialInfo under tag 6. picMaterialInfo must be non-null.
     */
    public static byte[] __packModPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 3 + picMaterialInfo.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 2, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        picMaterialInfo.packData(protoCodec);
        return buffer;
    }

    public static byte[] __packModPubEssay(long serviceNumId, long recordId, int index, EssayBasic essayBasic) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Order is serviceNumId, recordId, index, then essayBasic under tag 6. The 5 counts the
        // count byte and four tags.
        byte[] buffer = new byte[(ProtoCodec.varintSize(index) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 5) + essayBasic.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.putLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.putLong(index);
        protoCodec.putByte((byte) 6);
        essayBasic.packData(protoCodec);
        return buffer;
    }

    /**
     * Two fields, id and serviceNumCreateInfo under tag 6, sized by that object's own size().
     */
    public static byte[] __packModServiceNum(long id, ServiceNumCreateInfo serviceNumCreateInfo) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(id) + 3 + serviceNumCreateInfo.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 2, (byte) 2);
        protoCodec.putLong(id);
        protoCodec.putByte((byte) 6);
        serviceNumCreateInfo.packData(protoCodec);
        return buffer;
    }

    /**
     * Two fields, serviceNumId and videoMaterialInfo under tag 6. videoMaterialInfo must be
     * non-null.
     */
    public static byte[] __packModVideoMaterial(long serviceNumId, VideoMaterialInfo videoMaterialInfo) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 3 + videoMaterialInfo.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 2, (byte) 2);
        protoCodec.putLong(serviceNumId);
        protoCodec.putByte((byte) 6);
        videoMaterialInfo.packData(protoCodec);
        return buffer;
    }

    public static byte[] __packRecallPubEssay(long serviceNumId, long recordId, int index) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Three numbers with no optional fields. The 4 is the count byte plus three tags.
        byte[] buffer = new byte[ProtoCodec.varintSize(index) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 4))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.putLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.putLong(index);
        return buffer;
    }

    /**
     * Uses the same hand-written two-number layout as __packGetPubRecordDetail: count 2, then tag
     * 2 and a varint for each id.
     */
    public static byte[] __packRecallPublication(long serviceNumId, long recordId) {
        byte[] buffer = new byte[ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 3)];
        buffer[0] = 2;
        buffer[1] = 2;
        int pos = 2;
        // Varint encoding, seven bits per byte
        while (true) {
            byte chunk = (byte) (int) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (serviceNumId <= 0) {
                break;
            }
        }
        buffer[pos++] = 2;
        while (true) {
            byte chunk = (byte) (int) (recordId & 0x7fL);
            recordId >>>= 7;
            if (recordId > 0) {
                chunk = (byte) (chunk | 128);
            }
            buffer[pos++] = chunk;
            if (recordId <= 0) {
                return buffer;
            }
        }
    }

    public static byte[] __packRemoveFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userIds) {
        ProtoCodec protoCodec = new ProtoCodec();
        // The 5 is the count byte, the tags of serviceNumId and groupId, list tag 4 and element
        // tag 2.
        int size = ProtoCodec.varintSize(groupId) + (ProtoCodec.varintSize(serviceNumId) + 5);
        if (userIds == null) {
            // A null list needs one extra byte, for the zero written in place of its length.
            size++;
        } else {
            size = ProtoCodec.varintSize(userIds.size()) + size;
            // h.a adds the packed size of each id
            for (int index = 0; index < userIds.size(); index++) {
                size = h.a(userIds.get(index), size);
            }
        }
        byte[] buffer = new byte[size];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.putLong(serviceNumId);
        // The last argument, 4, is the list tag that follows groupId.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 4);
        // Element tag 2: every id in the list is a number.
        protoCodec.putByte((byte) 2);
        if (userIds == null) {
            // A null list goes out as length 0 with no elements.
            protoCodec.putByte((byte) 0);
        } else {
            // The list length comes first, so the reader knows how many ids follow.
            protoCodec.putLong(userIds.size());
            // i_2.a writes one id and returns the next index
            for (int index = 0; index < userIds.size(); index = i_2.a(userIds.get(index), protoCodec, index, 1)) {
            }
        }
        return buffer;
    }

    /**
     * Five fields, uid, topicId, type, time and atUid, so the constant 6 is one count byte plus
     * one type byte per field, and the varint and string sizes cover the values. For uid=1,
     * topicId=1, type=0, time=1 and an atUid whose stringSize is 3, the array is 6+1+1+1+1+3 = 13
     * bytes.
     */
    public static byte[] __packReplyLeaveMsg(long uid, long topicId, int type, long time, String atUid) {
        ProtoCodec os = new ProtoCodec();
        byte[] sendBuf = new byte[6 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.varintSize(type) + ProtoCodec.varintSize(time) + ProtoCodec.sizeOfString(atUid)];
        com.google.android.gms.ads.identifier.a.b(os, sendBuf, (byte) 5, (byte) 2);
        os.putLong(uid);
        // topicId goes out after its own type byte 2, and the last argument supplies the type byte
        // of the next field, type. Compare 3 before a string in __packReplyServiceNumMsg and 6
        // before a struct in __packSendPubRecordByEssayMaterial.
        LongPacker.pack(os, (byte) 2, topicId, (byte) 2);
        os.putLong(type);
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
        byte[] sendBuf = new byte[4 + ProtoCodec.varintSize(uid) + ProtoCodec.varintSize(topicId) + ProtoCodec.sizeOfString(atUid)];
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
        byte[] sendBuf = new byte[2 + ProtoCodec.sizeOfString(atUid)];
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
            os.putLong(buttons.size());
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
        os.putLong(type);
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
        os.putLong(type);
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
        os.putLong(type);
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            // The first long in the body is the server's return code, narrowed to int; if even
            // that cannot be read, the method returns -90006 at once.
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        // on a malformed body the server's code wins, if it had one
        try {
            // Only a lower bound is checked, so extra trailing fields are ignored; fewer than two
            // marks the body as malformed.
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // If checkId's header then fails to match, topicId keeps the value already stored, so
            // a nonzero return does not mean the holders are unset.
            topicId.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type 2 must precede the long and type 3 the string; a mismatch is treated as a
            // malformed body rather than skipped.
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            gId.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            ids.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oid.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            name.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            newOid.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // The cast keeps only the low 32 bits of the decoded long.
            contactOid.value = (int)__is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // code here is the holder argument, distinct from __result__.code checked at entry.
            code.value = (int)__is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            oId.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            topicId.value = __is__.getLong();
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            checkId.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            ids.value = __is__.getString();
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
        __is__.setBuffer(__result__.data);
        int __ret__ = 0;
        try {
            __ret__ = (int)__is__.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            if (__is__.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type 4 marks the list, and it is checked before the element count is read.
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 4)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // The list's element count comes first as a long, narrowed to int.
            int ___sensitivelist_size__ = (int)__is__.getLong();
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
                ____sensitivelist_elm__ = __is__.getString();
                sensitiveList.add(____sensitivelist_elm__);
            }
            if (!ProtoCodec.matchType(__is__.readFieldType().type, (byte) 3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            processText.value = __is__.getString();
        } catch (PackException e) {
            if (__ret__ == 0) {
                __ret__ = -90006;
            }
        }
        return __ret__;
    }

    // Each unpack helper reads the return code, then the reply fields in order.
    // A malformed reply yields -90006 unless the server already sent a non-zero code.
    public static int __unpackChoiceLeaveMsg(ResponseData r, StringHolder unique) {
        // A non-zero invoke code is passed straight back without looking at r.data, so unique
        // keeps whatever value it had before the call.
        if (r.code != 0) {
            return r.code;
        }
        // Preset so that a failure in the very first readInt still gives a non-zero result; rcode
        // is only replaced once the server code has been read.
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            // The server code comes first in the reply and is kept even if later fields fail,
            // unless it is 0.
            rcode = (int) codec.readInt();
            // The body runs once and leaves through break after the last field; a decoding failure
            // leaves through the exception instead.
            while (true) {
                // The threshold matches the number of fields still to read after the code, here
                // the single string.
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // peekTag inspects the next field without consuming it, so a field of the wrong
                // type is rejected before readString can misread it.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            // Only a success code is overwritten, because 0 with a missing or mistyped field would
            // tell the caller that unique is valid.
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }
    
    /**
     * Same single-string layout as the helper above; on success unique holds the string that
     * follows the return code.
     */
    public static int __unpackCloseServiceNum(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            // If this read fails, rcode is still -90006 from the preset, and the catch block
            // leaves it unchanged.
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads one string after the return code; a non-zero server code is returned as the result
     * even when that string is read successfully.
     */
    public static int __unpackDelAudioMaterial(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // A reply holding only the return code fails here, and the result then depends on
                // that code as described in the catch block.
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply; unique is written only after its tag has been checked.
     */
    public static int __unpackDelEssayMaterial(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply with the same return rules as the helpers above.
     */
    public static int __unpackDelKeywordRule(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply. Example: code 0 followed by a field of a different tag type throws at
     * the type check and returns -90006.
     */
    public static int __unpackDelLeaveMsg(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply. The codec is local to each call, so concurrent calls do not share read
     * positions.
     */
    public static int __unpackDelPicMaterial(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply; unique is assigned only when the whole decode succeeds up to that
     * field.
     */
    public static int __unpackDelPubRecord(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply with the same length check, tag check and error rules.
     */
    public static int __unpackDelReplyLeaveMsg(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply; a non-zero invoke code skips decoding entirely.
     */
    public static int __unpackDelToBlackList(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply decoded from r.data after the return code.
     */
    public static int __unpackDelVideoMaterial(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply; a server error code with no fields after it is still reported as that
     * code.
     */
    public static int __unpackDoApprove(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Single-string reply; it is the last of the one-field helpers before the multi-field layouts
     * below.
     */
    public static int __unpackEditUrlWhiteList(ResponseData r, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads two strings after the return code, unique first and then accesskey. Both use the same
     * tag type, so swapping the two reads would put each value in the other holder without any
     * error.
     */
    public static int __unpackExportPubRecords(ResponseData r, StringHolder unique, StringHolder accesskey) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: unique and accesskey.
                if (codec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                // Checked separately because passing the first tag check says nothing about the
                // type of the second field.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                accesskey.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads an ApproveInfo struct, then unique. The struct must be decoded in full before the
     * string's tag can be reached.
     */
    public static int __unpackGetApproveInfo(ResponseData r, ApproveInfo approveInfo, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: the struct and the string.
                if (codec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                ApproveInfo _out_param_ApproveInfo = approveInfo;
                // A null argument is replaced by a new local instance, so that unpackData still
                // consumes the struct's bytes and the codec reaches the string field.
                if (_out_param_ApproveInfo == null) {
                    _out_param_ApproveInfo = new ApproveInfo();
                }
                // unpackData moves the codec past the whole struct; a failure inside it propagates
                // as a PackException to the catch block.
                _out_param_ApproveInfo.unpackData(codec);
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads totalCount, then a counted list of AudioMaterialInfo that is appended to the caller's
     * list, then unique.
     */
    public static int __unpackGetAudioMaterialList(ResponseData r, IntHolder totalCount, ArrayList<AudioMaterialInfo> audioMaterialInfo, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Three fields must remain: totalCount, the list and unique.
                if (codec.getByte() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // totalCount is stored as sent and is never compared with the number of list
                // elements that follow.
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The element count is read after the list tag has been checked, and the elements
                // follow it.
                int count_3 = (int) codec.readInt();
                // Negative counts and counts above 10485760 are rejected before any capacity is
                // reserved, so a corrupt count cannot force a huge allocation. A count of 0 passes
                // and adds nothing.
                if (count_3 > 10485760 || count_3 < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                ArrayList<AudioMaterialInfo> _out_param_AudioMaterialInfo = audioMaterialInfo;
                // Elements are appended with add, so any entries already in the list stay ahead of
                // the decoded ones.
                _out_param_AudioMaterialInfo.ensureCapacity(count_3);
                // Example: a count of 2 decodes two objects in wire order. If the second one
                // fails, the first stays in the list and the exception ends the method.
                for (int i_3 = 0; i_3 < count_3; i_3++) {
                    AudioMaterialInfo _out_elem_AudioMaterialInfo = new AudioMaterialInfo();
                    _out_elem_AudioMaterialInfo.unpackData(codec);
                    _out_param_AudioMaterialInfo.add(_out_elem_AudioMaterialInfo);
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads an AutoReplySetting struct, then unique, using the same struct-then-string layout as
     * the approve-info helper.
     */
    public static int __unpackGetAutoReplySetting(ResponseData r, AutoReplySetting autoReplySetting, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                AutoReplySetting _out_param_AutoReplySetting = autoReplySetting;
                // A null argument still gets a fresh instance, so the struct's bytes are consumed
                // before the string tag is peeked.
                if (_out_param_AutoReplySetting == null) {
                    _out_param_AutoReplySetting = new AutoReplySetting();
                }
                _out_param_AutoReplySetting.unpackData(codec);
                // This check runs only after unpackData has returned, so the tag it sees belongs
                // to the field after the struct.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Same layout as the audio list (totalCount, counted list, unique), but the elements are
     * FollowUser objects added to blacks.
     */
    public static int __unpackGetBlackList(ResponseData r, IntHolder totalCount, ArrayList<FollowUser> blacks, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int count_3 = (int) codec.readInt();
                // The same bound applies to every list in this class; a count outside 0..10485760
                // ends decoding with a length error.
                if (count_3 > 10485760 || count_3 < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                ArrayList<FollowUser> _out_param_FollowUser = blacks;
                _out_param_FollowUser.ensureCapacity(count_3);
                // Each FollowUser is a new object filled by its own unpackData, so no element
                // shares state with another.
                for (int i_3 = 0; i_3 < count_3; i_3++) {
                    FollowUser _out_elem_FollowUser = new FollowUser();
                    _out_elem_FollowUser.unpackData(codec);
                    _out_param_FollowUser.add(_out_elem_FollowUser);
                }
                // The list must be fully consumed before unique's tag can be checked; a short
                // element decode leaves the codec misaligned, and this check then fails.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads one EssayMaterialInfo struct and then unique; the struct is filled in place when the
     * caller supplies one.
     */
    public static int __unpackGetEssayMaterialDetail(ResponseData r, EssayMaterialInfo essayMaterialInfo, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // The struct field must carry tag type 6, the same type the other struct helpers
                // check.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                EssayMaterialInfo _out_param_EssayMaterialInfo = essayMaterialInfo;
                if (_out_param_EssayMaterialInfo == null) {
                    _out_param_EssayMaterialInfo = new EssayMaterialInfo();
                }
                _out_param_EssayMaterialInfo.unpackData(codec);
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads totalCount, a counted list of EssayMaterialInfo appended to essayMaterialInfos, and
     * unique, in that order.
     */
    public static int __unpackGetEssayMaterialList(ResponseData r, IntHolder totalCount, ArrayList<EssayMaterialInfo> essayMaterialInfos, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.getByte() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // Stored before the list is decoded, so totalCount is already set even if a later
                // field fails.
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int count_3 = (int) codec.readInt();
                // An out-of-range count throws before the list is touched, leaving
                // essayMaterialInfos unchanged.
                if (count_3 > 10485760 || count_3 < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                ArrayList<EssayMaterialInfo> _out_param_EssayMaterialInfo = essayMaterialInfos;
                _out_param_EssayMaterialInfo.ensureCapacity(count_3);
                // Example: a count of 3 reads three structs back to back; the string tag is peeked
                // only after the third one.
                for (int i_3 = 0; i_3 < count_3; i_3++) {
                    EssayMaterialInfo _out_elem_EssayMaterialInfo = new EssayMaterialInfo();
                    _out_elem_EssayMaterialInfo.unpackData(codec);
                    _out_param_EssayMaterialInfo.add(_out_elem_EssayMaterialInfo);
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Reads a counted list of FollowUserGroup and then unique; unlike the other list helpers it
     * has no totalCount field, so only two fields are required.
     */
    public static int __unpackGetFollowUserGroupList(ResponseData r, ArrayList<FollowUserGroup> followUserGroups, StringHolder unique) {
        if (r.code != 0) {
            return r.code;
        }
        int rcode = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: the list and the string.
                if (codec.getByte() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // The first field after the return code must carry the list tag type 4; any other
                // type throws.
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int count_3 = (int) codec.readInt();
                if (count_3 > 10485760 || count_3 < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                ArrayList<FollowUserGroup> _out_param_FollowUserGroup = followUserGroups;
                // Reserves room only for the validated count; the loop below appends exactly that
                // many groups.
                _out_param_FollowUserGroup.ensureCapacity(count_3);
                for (int i_3 = 0; i_3 < count_3; i_3++) {
                    FollowUserGroup _out_elem_FollowUserGroup = new FollowUserGroup();
                    _out_elem_FollowUserGroup.unpackData(codec);
                    _out_param_FollowUserGroup.add(_out_elem_FollowUserGroup);
                }
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.getString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

    /**
     * Expects a reply laid out as result, count, a list of FollowUser, then errMsg. It fills
     * count, appends users to followUser and sets errMsg. It returns the transport code, the
     * server result, or -90006 when decoding fails while the result is zero. Example: result 0
     * with two encoded users returns 0 with two entries appended.
     */
    public static int __unpackGetFollowUserGroupMemberList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<FollowUser> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        // A transport failure is returned before the payload is touched, so every output keeps
        // whatever the caller put in it.
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         // A fresh codec per call holds the read cursor, and every later unpack advances it,
         // including the element unpackData calls. Reads must therefore stay in wire order.
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         // The leading integer is the server's own result code and is read before the field count;
         // the cast keeps only its low 32 bits.
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            // If even this header cannot be read, -90006 is returned at once and no output is
            // written.
            res = -90006;
            return res;
        }
        try{
         // At least three fields are required. A reply carrying more is accepted, and any fields
         // past the third are never read.
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             // Each field is preceded by a type code, and a mismatch with the expected code (2
             // before this integer) aborts the rest of the decode through the catch below.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // count is written immediately, so it stays set even if a later field fails.
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The element count comes first. It is cast to int before the range test, so the test sees
        // the narrowed value.
        int  _tempSize3=(int) _tempuis.getLong();
        // Counts above 0xa00000 (10,485,760) or below zero fail the decode before ensureCapacity
        // runs, so a corrupt length cannot size the backing array.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Entries are appended to whatever the list already holds. A count of 0 reads no element
        // and leaves the list unchanged.
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            FollowUser _temp2 = new FollowUser();
            // Each element decodes itself from the shared codec with no per-element type-code
            // check. If one throws, the entries already added stay in the list.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // errMsg is the last field read, and the server's text is stored even when result is
        // nonzero.
        errMsg.value=_tempuis.getString();
        // On full success the return value is the server's result, which may itself be nonzero.
        res = result;
        }catch(PackException ex)
        {
            // After the header is read, a nonzero server result is kept over a decode failure, and
            // only a zero result becomes -90006. Example: result 5 with a bad type code on errMsg
            // returns 5; result 0 with the same fault returns -90006.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Same layout and failure rules as __unpackGetFollowUserGroupMemberList: result, count, a list
     * of FollowUser, then errMsg, with users appended to followUser.
     */
    public static int __unpackGetFollowUserList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<FollowUser> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        // The count is bounded the same way, 0 through 10,485,760 after the int cast.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            FollowUser _temp2 = new FollowUser();
            // If an element's unpackData throws, the users added before it stay in the list and
            // count stays set.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            // Partial output survives here too: with result 0 the caller gets -90006, while count
            // may already hold the server's value.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads result, count, a list and errMsg. The list parameter is named followUser but receives
     * ApproveBasicInfo elements, one built per decoded count.
     */
    public static int __unpackGetHisTaskList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<ApproveBasicInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        // A length outside 0..0xa00000 fails the decode before any element is created.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Appending to the caller's list means reusing one list across calls accumulates the
        // entries from every reply decoded into it.
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ApproveBasicInfo _temp2 = new ApproveBasicInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with LeaveMsgInfo elements appended to the list named
     * followUser. All failure rules match the other list decoders.
     */
    public static int __unpackGetLeaveMsgList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<LeaveMsgInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        // With this bound, one call can append at most 10,485,760 LeaveMsgInfo objects.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            LeaveMsgInfo _temp2 = new LeaveMsgInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Same shape and element type as __unpackGetHisTaskList: count, then ApproveBasicInfo entries
     * appended to followUser, then errMsg.
     */
    public static int __unpackGetMyApplicationList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<ApproveBasicInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         // Three fields minimum, as in every count, list and errMsg decoder.
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ApproveBasicInfo _temp2 = new ApproveBasicInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with PicMaterialInfo elements appended to the list named
     * followUser.
     */
    public static int __unpackGetPicMaterialList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<PicMaterialInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            PicMaterialInfo _temp2 = new PicMaterialInfo();
            // Each PicMaterialInfo consumes its own bytes from the shared codec, so the errMsg
            // type code is only reached after the last element decodes fully.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads a reply with a single field after the result: a list of strings appended to causes.
     * There is no count holder and no errMsg, so the minimum field count is 1.
     */
    public static int __unpackGetPresetCause(ResponseData _tempinvokeResult, ArrayList<String> causes)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 1) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //causes
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize4=(int) _tempuis.getLong();
        // The same 0..0xa00000 bound applies to the string count.
        if(_tempSize4 > 0xa00000 ||_tempSize4 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        causes.ensureCapacity(_tempSize4);
        for(int _tempind3 = 0;_tempind3 < _tempSize4;++_tempind3)
        {
            String _temp3 = "";
            // Each cause is read directly as a string, with no type-code check per element; only
            // the list itself was checked against code 4.
            _temp3=_tempuis.getString();
            causes.add(_temp3);
        }
        res = result;
        }catch(PackException ex)
        {
            // The catch follows the shared rule: a nonzero result is kept and zero becomes -90006.
            // Strings appended before a failure stay in causes.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads the list first, then a boolean, then errMsg. This order differs from the count-first
     * decoders, so a reply laid out the other way fails on the first type-code check.
     */
    public static int __unpackGetPubEssayList(ResponseData _tempinvokeResult, ArrayList<EssayInfo> essays, BooleanHolder hasMore, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //essays
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        essays.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            EssayInfo _temp2 = new EssayInfo();
            _temp2.unpackData(_tempuis);
            essays.add(_temp2);
        }
        //hasMore
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)1)){
             // hasMore is the only boolean read in this class, and it is matched against type code
             // 1 before unpackBool.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // hasMore is written only after every essay has decoded, so a failure inside the list
        // leaves it as the caller set it.
        hasMore.value=_tempuis.readBoolean();
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads result, a single PubRecord struct and errMsg. The struct is filled in place by its own
     * unpackData, so the caller must pass the instance it wants populated.
     */
    public static int __unpackGetPubRecordDetail(ResponseData _tempinvokeResult, PubRecord pubRecord, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         // Two fields minimum: the struct and errMsg.
         if (_tempuis.getByte() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //pubRecord
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // When pubRecord is null, a new instance is made only inside this method. The parameter is
        // reassigned locally, so the caller's reference stays null and receives nothing, but the
        // codec still consumes the struct's bytes so errMsg can be read.
        if(pubRecord == null)
            pubRecord = new  PubRecord();
        pubRecord.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with PubRecord elements appended to pubRecord. This differs
     * from __unpackGetPubRecordDetail, which decodes one struct in place.
     */
    public static int __unpackGetPubRecordList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<PubRecord> pubRecord, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.getLong();
        //pubRecord
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Existing list contents are kept, and a count of 0 leaves the list as passed in.
        pubRecord.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            PubRecord _temp2 = new PubRecord();
            _temp2.unpackData(_tempuis);
            pubRecord.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Struct reply: result, a ServiceNumBasicMgr filled in place, then errMsg, with the same
     * local-only null replacement as __unpackGetPubRecordDetail.
     */
    public static int __unpackGetServiceNumBaiscByMgr(ResponseData _tempinvokeResult, ServiceNumBasicMgr serviceNumberInfo, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumberInfo
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)6)){
             // A struct field must carry type code 6; a list or scalar in this position fails the
             // decode.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if(serviceNumberInfo == null)
            serviceNumberInfo = new  ServiceNumBasicMgr();
        serviceNumberInfo.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Struct reply: result, a ServiceNumButtonInfo filled in place, then errMsg. A decode failure
     * inside the struct leaves it partly filled and errMsg untouched.
     */
    public static int __unpackGetServiceNumButtons(ResponseData _tempinvokeResult, ServiceNumButtonInfo serviceNumButtonInfo, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumButtonInfo
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // A null argument gets a local instance only, so its decoded values are not visible to the
        // caller.
        if(serviceNumButtonInfo == null)
            serviceNumButtonInfo = new  ServiceNumButtonInfo();
        serviceNumButtonInfo.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads two integers and a string. serviceNumId keeps the full 64-bit value from unpackLong,
     * serviceNumStatus is cast to int, and the string goes to errInfo.
     */
    public static int __unpackGetServiceNumId(ResponseData _tempinvokeResult, LongHolder serviceNumId, IntHolder serviceNumStatus, StringHolder errInfo)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumId
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // No cast here, so an id larger than the int range survives intact.
        serviceNumId.value = _tempuis.getLong();
        //serviceNumStatus
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The status is narrowed to int, keeping the low 32 bits of the decoded value.
        serviceNumStatus.value =(int) _tempuis.getLong();
        //errInfo
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errInfo.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout. The count goes to totalCount and ServiceNumMsgInfo entries
     * are appended to infos. totalCount is taken as sent and is never compared with the number of
     * entries decoded.
     */
    public static int __unpackGetServiceNumMsgList(ResponseData _tempinvokeResult, IntHolder totalCount, ArrayList<ServiceNumMsgInfo> infos, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //totalCount
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        totalCount.value =(int) _tempuis.getLong();
        //infos
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.getLong();
        // The list length, not totalCount, drives the loop and is the only value checked against
        // the 0..0xa00000 bound.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        infos.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ServiceNumMsgInfo _temp2 = new ServiceNumMsgInfo();
            _temp2.unpackData(_tempuis);
            infos.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Mixed shape: an integer totalCount, then a single ServiceNumUserMsg struct rather than a
     * list, then errMsg. Code 6 is expected where the list decoders expect 4.
     */
    public static int __unpackGetServiceNumUserMsgList(ResponseData _tempinvokeResult, IntHolder totalCount, ServiceNumUserMsg infos, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.setBuffer(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.getLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.getByte() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //totalCount
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        totalCount.value =(int) _tempuis.getLong();
        //infos
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // As with the other struct decoders, a null infos is replaced only locally, so the caller
        // sees totalCount and errMsg but no struct.
        if(infos == null)
            infos = new  ServiceNumUserMsg();
        infos.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.readFieldType().type,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.getString();
        res = result;
        }catch(PackException ex)
        {
            // The catch follows the shared rule: a nonzero server result is kept and zero becomes
            // -90006. totalCount may already be set when this runs.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Handles a reply whose only out value is one string after the leading code. Worked cases:
     * server code 0 with the string present returns 0 and sets stringHolder.value. Code 0 with the
     * string missing returns -90006. Code 7 with a field of the wrong type returns 7 and leaves
     * stringHolder untouched.
     */
    public static int __unpackSendPubRecordByEssayMaterial(final ResponseData invokeResult, final StringHolder stringHolder) {
        // This code comes from the invocation and not from the payload, so it takes priority over
        // anything the data holds.
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        // Each call gets its own codec, so the read position starts at the first byte of
        // invokeResult.data.
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            // The cast keeps only the low 32 bits of the long, so a server code outside the int
            // range arrives with a different value.
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            // No server code has been read yet, so there is nothing to keep and the fixed decode
            // error is returned.
            return -90006;
        }
        try {
            // Without this check the peek below would run on an exhausted codec; here an empty
            // remainder becomes a length error that the catch below handles.
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 3 is the tag checked before every string read in this class; any other tag
            // falls through to the mismatch error.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads the same shape as __unpackSendPubRecordByEssayMaterial: the leading code, then exactly
     * one string. The string is assigned only on the success path.
     */
    public static int __unpackModServiceNum(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            // A codec error on this first read means no code is available to return, hence the
            // early -90006 below.
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // On a mismatch, stringHolder.value keeps whatever value the caller gave it, because
            // the assignment is skipped.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply. It decodes the same way as the other string-only methods, so a change
     * to the wire layout must be made in each copy.
     */
    public static int __unpackModKeywordRule(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // An available() count of at least 1 is the only length check; the string's own length
            // is left to readString.
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads the leading code, then a list of ServiceNumBasic, then the trailing string. Every
     * element is decoded from the shared codec, so the trailing string lines up only if each
     * unpackData consumes exactly its own fields.
     */
    public static int __unpackSearchServiceNum(final ResponseData invokeResult, final ArrayList<ServiceNumBasic> arrayList, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The minimum of 2 covers the list count and the trailing string that are still to be
            // read.
            if (protoCodec.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 4 is checked before the element count of a list.
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The count is read as a long and cast, so the range check below sees the truncated
            // int.
            final int n2 = (int)protoCodec.getLong();
            // Range-checked before ensureCapacity, so a negative or oversize count never reaches
            // the allocation. For example, a count of -1 or 10485761 becomes a length error, and
            // the method returns n, or -90006 when n is 0.
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            arrayList.ensureCapacity(n2);
            // Elements are appended after whatever the list already holds. If an element fails to
            // decode, the elements added before it stay in the list.
            for (int i = 0; i < n2; ++i) {
                final ServiceNumBasic serviceNumBasic = new ServiceNumBasic();
                serviceNumBasic.unpackData(protoCodec);
                arrayList.add(serviceNumBasic);
            }
            // No available() check is made here; this peek relies on the codec to report an
            // exhausted buffer through PackException.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply, decoded like the other string-only methods in this class.
     */
    public static int __unpackSetKeywordReply(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            // A failure here can only come from reading the string, so the server's code n is
            // already known and is kept when it is non-zero.
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply. A transport error, a server error and a decode failure all arrive as
     * the int return value, and the caller must tell them apart by value.
     */
    public static int __unpackReplyServiceNumMsg(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The string is read only after the tag matches, so a reply with a different field
            // here never changes stringHolder.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply with the same three exits: invokeResult.code, the early -90006, or n
     * after the string is read.
     */
    public static int __unpackReplyLeaveMsg(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            // Worked case: n is 3 and the string field is missing. The method returns 3 and the
            // string is never set.
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply; only stringHolder is written, and only when decoding succeeds.
     */
    public static int __unpackModVideoMaterial(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            // Reads the server's code; later failures fall back to this value unless it is 0.
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply, decoded the same way as the other string-only methods above.
     */
    public static int __unpackModFollowUserGroupName(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Any tag other than 3 leads to PACK_TYPEMATCH_ERROR, which the catch turns into n or
            // -90006.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply. The caller's StringHolder must be non-null whenever decoding reaches
     * the string assignment.
     */
    public static int __unpackModPicMaterial(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Tag check and read happen together; stringHolder.value is assigned only after
            // readString returns.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply; the leading-code handling is the same as in every method of this class.
     */
    public static int __unpackRecallPubEssay(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            // Success from the server is never reported once decoding fails: a code of 0 is
            // replaced by -90006.
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply with the layout shared by the other string-only methods.
     */
    public static int __unpackModEssayMaterial(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The same single-field length guard as in the other string-only methods, which raises
            // a length error when nothing follows the code.
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply. It returns the server's code n only when the trailing string is read or
     * when decoding fails after n is non-zero.
     */
    public static int __unpackModAudioMaterial(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // As elsewhere, the return inside the tag check is the only success exit.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply, decoded like the other string-only methods.
     */
    public static int __unpackRecallPublication(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // Once the leading code has been read, a reply that holds nothing more is treated as a
            // length error.
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads a list of PubRecord between the leading code and the trailing string. The list
     * handling matches __unpackSearchServiceNum.
     */
    public static int __unpackGetTimerPubRecordList(final ResponseData invokeResult, final ArrayList<PubRecord> arrayList, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The threshold is 2 because a count and a string remain after the code.
            if (protoCodec.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int n2 = (int)protoCodec.getLong();
            // Worked case: a count of 10485760 passes this check, while 10485761 is rejected
            // before any record is created.
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            arrayList.ensureCapacity(n2);
            // Each PubRecord reads its own fields from the shared codec in turn, so a fault in one
            // record stops the loop, and the records already added stay in arrayList.
            for (int i = 0; i < n2; ++i) {
                final PubRecord pubRecord = new PubRecord();
                pubRecord.unpackData(protoCodec);
                arrayList.add(pubRecord);
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads an int, then a list of VideoMaterialInfo, then the trailing string, so the length
     * guard requires 3.
     */
    public static int __unpackGetVideoMaterialList(final ResponseData invokeResult, final IntHolder intHolder, final ArrayList<VideoMaterialInfo> arrayList, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 2 is checked before the int out value is read.
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // intHolder is written before the list is checked, so it keeps this value even if a
            // later field fails to decode.
            intHolder.value = (int)protoCodec.getLong();
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The list count uses the same 0 to 10485760 range as the other list readers.
            final int n2 = (int)protoCodec.getLong();
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            arrayList.ensureCapacity(n2);
            // Video entries are appended in wire order, and none is skipped or deduplicated.
            for (int i = 0; i < n2; ++i) {
                final VideoMaterialInfo videoMaterialInfo = new VideoMaterialInfo();
                videoMaterialInfo.unpackData(protoCodec);
                arrayList.add(videoMaterialInfo);
            }
            // Reached only after all n2 entries decode without a PackException.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads one int and then the trailing string after the leading code.
     */
    public static int __unpackGetTodoNum(final ResponseData invokeResult, final IntHolder intHolder, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The length guard asks for 2 because the int and the string both remain.
            if (protoCodec.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The cast keeps only the low 32 bits; intHolder stays set even when the string read
            // that follows fails.
            intHolder.value = (int)protoCodec.getLong();
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply, decoded like the other string-only methods.
     */
    public static int __unpackModPubEssay(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            // With n at 0, any failure in the trailing string turns this call's result into
            // -90006.
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads an int, a list of ApproveBasicInfo and the trailing string, in the same layout as
     * __unpackGetVideoMaterialList.
     */
    public static int __unpackGetTodoList(final ResponseData invokeResult, final IntHolder intHolder, final ArrayList<ApproveBasicInfo> arrayList, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // Three out values follow the code, hence the minimum of 3.
            if (protoCodec.getByte() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The int comes first on the wire; swapping this read with the list read would
            // misalign every later field.
            intHolder.value = (int)protoCodec.getLong();
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int n2 = (int)protoCodec.getLong();
            // A count out of range turns into a length error, and anything already written to
            // intHolder is left in place.
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            arrayList.ensureCapacity(n2);
            // Each ApproveBasicInfo is decoded from the shared codec and appended after any
            // entries the caller's list already holds.
            for (int i = 0; i < n2; ++i) {
                final ApproveBasicInfo approveBasicInfo = new ApproveBasicInfo();
                approveBasicInfo.unpackData(protoCodec);
                arrayList.add(approveBasicInfo);
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Single-string reply with the usual leading-code handling.
     */
    public static int __unpackRemoveFollowUserGroupMemberBatch(final ResponseData invokeResult, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // As in the other single-string readers, the guard asks for at least one more field.
            if (protoCodec.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads a list of strings and then the trailing string.
     */
    public static int __unpackGetUrlWhiteList(final ResponseData invokeResult, final ArrayList<String> list, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The list count is bounded to 0 through 10485760 before the list's capacity is
            // reserved.
            final int n2 = (int)protoCodec.getLong();
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            list.ensureCapacity(n2);
            // Elements are read with readString directly, with no per-element peekType check like
            // the one made before the leading fields.
            for (int i = 0; i < n2; ++i) {
                list.add(protoCodec.getString());
            }
            // The trailing string's tag is checked only after all n2 strings have been consumed.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }
    
    /**
     * Reads a map of string keys to UserIconName, then the trailing string.
     */
    public static int __unpackGetUserIconName(final ResponseData invokeResult, final TreeMap<String, UserIconName> treeMap, final StringHolder stringHolder) {
        final int code = invokeResult.code;
        if (code != 0) {
            return code;
        }
        final ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.getLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 5 is checked before the entry count of a map, where lists use 4.
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The entry count is bounded the same way as list counts. TreeMap has no capacity to
            // reserve, so no call like ensureCapacity follows.
            final int n2 = (int)protoCodec.getLong();
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Each entry is a key string followed by that key's UserIconName, read in that order
            // from the same codec.
            for (int i = 0; i < n2; ++i) {
                final String string = protoCodec.getString();
                final UserIconName userIconName = new UserIconName();
                userIconName.unpackData(protoCodec);
                // put replaces the value of an existing key, so duplicate keys leave the later
                // entry. For example, 3 entries with one repeated key yield 2 map entries.
                treeMap.put(string, userIconName);
            }
            // After the loop, the trailing string must carry tag 3, or the mismatch error sends
            // control to the catch.
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)3)) {
                stringHolder.value = protoCodec.getString();
                return n;
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        catch (PackException ex2) {
            if (n == 0) {
                n = -90006;
            }
            return n;
        }
    }

	/**
	 * Decodes in three stages. A nonzero result.code is returned untouched. A body too short for
	 * the leading integer gives -90006. Once that integer is read it becomes the answer, unless
	 * the string after it is missing or mistyped; then -90006 is returned only if the integer was
	 * 0. Example: a body of 7 with no string returns 7, and a body of 0 with no string returns
	 * -90006.
	 */
	public static int __unpackSetNewFollowReply(ResponseData result, StringHolder response) {
		// Checked before result.data is touched, so a failed invocation never has its payload
		// parsed and response keeps its prior value.
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		// A fresh codec per call keeps the read position local, so concurrent calls to this static
		// method share no parse state.
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		// Shared failure code, used both when the leading integer can't be read and when the
		// string fails after a zero result code.
		int code = -90006;
		int retCode;
		try {
			// The leading field is read as a long and narrowed by the int cast, so only its low 32
			// bits reach the caller.
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			// A body holding only the result code is caught here and routed through the catch
			// below instead of reaching peekHeader.
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// peekHeader inspects the next field without consuming it, which lets readString then
			// read that same field; its type must pass checkType against 3.
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// The only write to response; on every failure path the holder keeps whatever the
			// caller left in it.
			response.value = iop.getString();
			// A nonzero retCode is returned here with response already filled, so a set string
			// alone does not mean the call succeeded.
			return retCode;
		} catch (PackException ex) {
			// A nonzero code from the reply wins over the decoding error, keeping the reply's own
			// reason. A zero code can't be reported as success without its string, so it falls
			// back to -90006.
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Same three-stage decode as __unpackSetNewFollowReply. A reply of 0 followed by a valid
	 * string returns 0 and stores the string.
	 */
	public static int __unpackSetNewMessageReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// Reached only after the length and type checks both pass.
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. A nonzero result.code such as -1 is returned before the body is read, so
	 * response stays untouched.
	 */
	public static int __unpackSetOpenKeywordReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. An empty body fails readLong and returns -90006 without any further
	 * checks.
	 */
	public static int __unpackSetOpenNewFollowReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. A body with result code 0 whose next field fails checkType returns -90006,
	 * not 0.
	 */
	public static int __unpackSetOpenNewMessageReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Its name lacks the Reply suffix of the methods above, but the wire shape
	 * it expects is the same integer-then-string layout.
	 */
	public static int __unpackSetServiceNumButtons(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Result code 12 followed by a mistyped field returns 12, and response is
	 * not written.
	 */
	public static int __unpackSubmitEssayMaterial(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. The string is read only after the result code, so the field order in the
	 * body must be integer first.
	 */
	public static int __unpackTopLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Only one string is read; any bytes after it are ignored by this method.
	 */
	public static int __unpackUnchoiceLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode, last of the integer-then-string group; it returns retCode on success
	 * whatever its value.
	 */
	public static int __unpackUntopLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setBuffer(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.getLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.getByte() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.matchType(iop.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.getString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Blocking form that appends 10000 and true to its arguments. mediaId and shortId are handed
	 * on unchanged as the holders for the results, and the int code is returned as is.
	 */
	public int addAudioMaterial(long uid, AudioMaterialInfo audio, LongHolder mediaId, StringHolder shortId) {
		return addAudioMaterial(uid, audio, mediaId, shortId, 10000, true);
	}

	/**
	 * flag is passed through as given; this method adds no meaning or check of its own.
	 */
	public int addEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, LongHolder mediaId, StringHolder shortId) {
		return addEssayMaterial(uid, essay, flag, mediaId, shortId, 10000, true);
	}

	public int addFollowUserGroup(long uid, String groupName, LongHolder groupId, StringHolder message) {
		return addFollowUserGroup(uid, groupName, groupId, message, 10000, true);
	}

	/**
	 * The userIds list is forwarded by reference, so changes the caller makes to it before the
	 * call returns are visible to the fuller overload.
	 */
	public int addFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> userIds, StringHolder message) {
		return addFollowUserGroupMemberBatch(uid, groupId, userIds, message, 10000, true);
	}

	/**
	 * Same shape as addEssayMaterial's forwarding: the rule and flag go on unchanged, with only
	 * message as an output holder.
	 */
	public int addKeywordRule(long uid, KeywordRule rule, boolean flag, StringHolder message) {
		return addKeywordRule(uid, rule, flag, message, 10000, true);
	}

	public int addPicMaterial(long uid, PicMaterialInfo pic, LongHolder mediaId, StringHolder shortId) {
		return addPicMaterial(uid, pic, mediaId, shortId, 10000, true);
	}

	/**
	 * The only add operation here without a uid argument; the target is described entirely by
	 * info.
	 */
	public int addServiceNum(ServiceNumCreateInfo info, LongHolder serviceNumId, StringHolder message) {
		return addServiceNum(info, serviceNumId, message, 10000, true);
	}

	public int addToBlackList(long uid, ArrayList<Long> userIds, StringHolder message) {
		return addToBlackList(uid, userIds, message, 10000, true);
	}

	/**
	 * Takes two IntHolder outputs, status and type, plus message, all forwarded in that order.
	 */
	public int addToFollowUserList(long uid, String userId, IntHolder status, IntHolder type, StringHolder message) {
		return addToFollowUserList(uid, userId, status, type, message, 10000, true);
	}

	public int addVideoMaterial(long uid, VideoMaterialInfo video, LongHolder mediaId, StringHolder shortId) {
		return addVideoMaterial(uid, video, mediaId, shortId, 10000, true);
	}

	/**
	 * The boolean comes straight from the fuller async overload; the operation's outcome arrives
	 * through callback rather than as a return value.
	 */
	public boolean async_addAudioMaterial(long uid, AudioMaterialInfo audio, AddAudioMaterialCallback callback) {
		return async_addAudioMaterial(uid, audio, callback, 10000, true);
	}

	public boolean async_addEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, AddEssayMaterialCallback callback) {
		return async_addEssayMaterial(uid, essay, flag, callback, 10000, true);
	}

	public boolean async_addFollowUserGroup(long uid, String groupName, AddFollowUserGroupCallback callback) {
		return async_addFollowUserGroup(uid, groupName, callback, 10000, true);
	}

	/**
	 * Matches addFollowUserGroupMemberBatch but swaps the message holder for a callback.
	 */
	public boolean async_addFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> userIds,
			AddFollowUserGroupMemberBatchCallback callback) {
		return async_addFollowUserGroupMemberBatch(uid, groupId, userIds, callback, 10000, true);
	}

	public boolean async_addKeywordRule(long uid, KeywordRule rule, boolean flag, AddKeywordRuleCallback callback) {
		return async_addKeywordRule(uid, rule, flag, callback, 10000, true);
	}

	public boolean async_addPicMaterial(long uid, PicMaterialInfo pic, AddPicMaterialCallback callback) {
		return async_addPicMaterial(uid, pic, callback, 10000, true);
	}

	public boolean async_addServiceNum(ServiceNumCreateInfo info, AddServiceNumCallback callback) {
		return async_addServiceNum(info, callback, 10000, true);
	}

	public boolean async_addToBlackList(long uid, ArrayList<Long> userIds, AddToBlackListCallback callback) {
		return async_addToBlackList(uid, userIds, callback, 10000, true);
	}

	public boolean async_addToFollowUserList(long uid, String userId, AddToFollowUserListCallback callback) {
		return async_addToFollowUserList(uid, userId, callback, 10000, true);
	}

	public boolean async_addVideoMaterial(long uid, VideoMaterialInfo video, AddVideoMaterialCallback callback) {
		return async_addVideoMaterial(uid, video, callback, 10000, true);
	}

	/**
	 * Forwards the two ids in the order uid, recordId; swapping them would go unnoticed since both
	 * are long.
	 */
	public boolean async_cancelTimerPubRecord(long uid, long recordId, CancelTimerPubRecordCallback callback) {
		return async_cancelTimerPubRecord(uid, recordId, callback, 10000, true);
	}

	/**
	 * Takes no uid; only the text and callback are forwarded.
	 */
	public boolean async_checkSensitiveWords(String text, CheckSensitiveWordsCallback callback) {
		return async_checkSensitiveWords(text, callback, 10000, true);
	}

	public boolean async_choiceLeaveMsg(long uid, long essayId, int type, long msgId, ChoiceLeaveMsgCallback callback) {
		return async_choiceLeaveMsg(uid, essayId, type, msgId, callback, 10000, true);
	}

	public boolean async_closeServiceNum(long uid, CloseServiceNumCallback callback) {
		return async_closeServiceNum(uid, callback, 10000, true);
	}

	public boolean async_delAudioMaterial(long uid, long materialId, DelAudioMaterialCallback callback) {
		return async_delAudioMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delEssayMaterial(long uid, long materialId, DelEssayMaterialCallback callback) {
		return async_delEssayMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delKeywordRule(long uid, int ruleId, DelKeywordRuleCallback callback) {
		return async_delKeywordRule(uid, ruleId, callback, 10000, true);
	}

	/**
	 * Same four-argument order as async_choiceLeaveMsg (uid, essayId, type, msgId), so both
	 * address a message the same way.
	 */
	public boolean async_delLeaveMsg(long uid, long essayId, int type, long msgId, DelLeaveMsgCallback callback) {
		return async_delLeaveMsg(uid, essayId, type, msgId, callback, 10000, true);
	}

	public boolean async_delPicMaterial(long uid, long materialId, DelPicMaterialCallback callback) {
		return async_delPicMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delPubRecord(long uid, long recordId, DelPubRecordCallback callback) {
		return async_delPubRecord(uid, recordId, callback, 10000, true);
	}

	/**
	 * Adds replyId after msgId; all four ids except type are long, so argument order is the only
	 * thing keeping them apart.
	 */
	public boolean async_delReplyLeaveMsg(long uid, long essayId, int type, long msgId, long replyId, DelReplyLeaveMsgCallback callback) {
		return async_delReplyLeaveMsg(uid, essayId, type, msgId, replyId, callback, 10000, true);
	}

	public boolean async_delToBlackList(long uid, ArrayList<Long> userIds, DelToBlackListCallback callback) {
		return async_delToBlackList(uid, userIds, callback, 10000, true);
	}

	public boolean async_delVideoMaterial(long uid, long materialId, DelVideoMaterialCallback callback) {
		return async_delVideoMaterial(uid, materialId, callback, 10000, true);
	}

	/**
	 * result here is an int argument sent with the request, unrelated to any ResponseData.
	 */
	public boolean async_doApprove(long uid, long approveId, int result, String comment, DoApproveCallback callback) {
		return async_doApprove(uid, approveId, result, comment, callback, 10000, true);
	}

	public boolean async_editUrlWhiteList(long uid, ArrayList<String> urls, EditUrlWhiteListCallback callback) {
		return async_editUrlWhiteList(uid, urls, callback, 10000, true);
	}

	public boolean async_exportPubRecords(long uid, PubRecordScreen screen, ExportPubRecordsCallback callback) {
		return async_exportPubRecords(uid, screen, callback, 10000, true);
	}

	public boolean async_getApproveInfo(long uid, long approveId, GetApproveInfoCallback callback) {
		return async_getApproveInfo(uid, approveId, callback, 10000, true);
	}

	/**
	 * Paging arguments start and size come before keyword, a pattern shared by the other material
	 * list calls.
	 */
	public boolean async_getAudioMaterialList(long uid, int start, int size, String keyword, GetAudioMaterialListCallback callback) {
		return async_getAudioMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	public boolean async_getAutoReplySetting(long uid, GetAutoReplySettingCallback callback) {
		return async_getAutoReplySetting(uid, callback, 10000, true);
	}

	public boolean async_getBlackList(long uid, int start, int size, GetBlackListCallback callback) {
		return async_getBlackList(uid, start, size, callback, 10000, true);
	}

	public boolean async_getEssayMaterialDetail(long uid, long materialId, GetEssayMaterialDetailCallback callback) {
		return async_getEssayMaterialDetail(uid, materialId, callback, 10000, true);
	}

	/**
	 * Like async_getAudioMaterialList but with an extra int type after keyword.
	 */
	public boolean async_getEssayMaterialList(long uid, int start, int size, String keyword, int type,
			GetEssayMaterialListCallback callback) {
		return async_getEssayMaterialList(uid, start, size, keyword, type, callback, 10000, true);
	}

	public boolean async_getFollowUserGroupList(long uid, GetFollowUserGroupListCallback callback) {
		return async_getFollowUserGroupList(uid, callback, 10000, true);
	}

	/**
	 * groupId precedes start and size here, while async_getFollowUserList puts groupId after them.
	 */
	public boolean async_getFollowUserGroupMemberList(long uid, long groupId, int start, int size,
			GetFollowUserGroupMemberListCallback callback) {
		return async_getFollowUserGroupMemberList(uid, groupId, start, size, callback, 10000, true);
	}

	public boolean async_getFollowUserList(long uid, int start, int size, long groupId, GetFollowUserListCallback callback) {
		return async_getFollowUserList(uid, start, size, groupId, callback, 10000, true);
	}

	/**
	 * screen comes before start and size, as in async_getTodoList and async_getMyApplicationList.
	 */
	public boolean async_getHisTaskList(long uid, ApproveScreen screen, int start, int size, GetHisTaskListCallback callback) {
		return async_getHisTaskList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getLeaveMsgList(long uid, long essayId, int type, int start, int size, GetLeaveMsgListCallback callback) {
		return async_getLeaveMsgList(uid, essayId, type, start, size, callback, 10000, true);
	}

	public boolean async_getMyApplicationList(long uid, ApproveScreen screen, int start, int size,
			GetMyApplicationListCallback callback) {
		return async_getMyApplicationList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getPicMaterialList(long uid, int start, int size, String keyword, GetPicMaterialListCallback callback) {
		return async_getPicMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	/**
	 * The only call taking nothing but a callback besides async_getServiceNumId.
	 */
	public boolean async_getPresetCause(GetPresetCauseCallback callback) {
		return async_getPresetCause(callback, 10000, true);
	}

	public boolean async_getPubEssayList(long uid, long recordId, int start, int size, GetPubEssayListCallback callback) {
		return async_getPubEssayList(uid, recordId, start, size, callback, 10000, true);
	}

	public boolean async_getPubRecordDetail(long uid, long recordId, GetPubRecordDetailCallback callback) {
		return async_getPubRecordDetail(uid, recordId, callback, 10000, true);
	}

	/**
	 * screen sits before the paging pair here, but after it in async_getServiceNumMsgList.
	 */
	public boolean async_getPubRecordList(long uid, PubRecordScreen screen, int start, int size,
			GetPubRecordListCallback callback) {
		return async_getPubRecordList(uid, screen, start, size, callback, 10000, true);
	}

	/**
	 * The method name is forwarded exactly as spelled, so the fuller overload must carry the same
	 * spelling.
	 */
	public boolean async_getServiceNumBaiscByMgr(long uid, GetServiceNumBaiscByMgrCallback callback) {
		return async_getServiceNumBaiscByMgr(uid, callback, 10000, true);
	}

	public boolean async_getServiceNumButtons(long uid, GetServiceNumButtonsCallback callback) {
		return async_getServiceNumButtons(uid, callback, 10000, true);
	}

	public boolean async_getServiceNumId(GetServiceNumIdCallback callback) {
		return async_getServiceNumId(callback, 10000, true);
	}

	/**
	 * start and size precede screen, the reverse of the approve-list calls.
	 */
	public boolean async_getServiceNumMsgList(long uid, int start, int size, ServiceNumMsgScreen screen,
			GetServiceNumMsgListCallback callback) {
		return async_getServiceNumMsgList(uid, start, size, screen, callback, 10000, true);
	}

	/**
	 * userId is a String here, unlike the long uid that leads the argument list.
	 */
	public boolean async_getServiceNumUserMsgList(long uid, String userId, int start, int size,
			GetServiceNumUserMsgListCallback callback) {
		return async_getServiceNumUserMsgList(uid, userId, start, size, callback, 10000, true);
	}

	public boolean async_getTimerPubRecordList(long uid, GetTimerPubRecordListCallback callback) {
		return async_getTimerPubRecordList(uid, callback, 10000, true);
	}

	public boolean async_getTodoList(long uid, ApproveScreen screen, int start, int size, GetTodoListCallback callback) {
		return async_getTodoList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getTodoNum(long uid, GetTodoNumCallback callback) {
		return async_getTodoNum(uid, callback, 10000, true);
	}

	public boolean async_getUrlWhiteList(long uid, GetUrlWhiteListCallback callback) {
		return async_getUrlWhiteList(uid, callback, 10000, true);
	}

	/**
	 * Takes a list of String ids and no uid.
	 */
	public boolean async_getUserIconName(ArrayList<String> userIds, GetUserIconNameCallback callback) {
		return async_getUserIconName(userIds, callback, 10000, true);
	}

	public boolean async_getVideoMaterialList(long uid, int start, int size, String keyword, GetVideoMaterialListCallback callback) {
		return async_getVideoMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	public boolean async_modAudioMaterial(long uid, AudioMaterialInfo audio, ModAudioMaterialCallback callback) {
		return async_modAudioMaterial(uid, audio, callback, 10000, true);
	}

	/**
	 * Mirrors async_addEssayMaterial, forwarding essay and flag unchanged.
	 */
	public boolean async_modEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, ModEssayMaterialCallback callback) {
		return async_modEssayMaterial(uid, essay, flag, callback, 10000, true);
	}

	public boolean async_modFollowUserGroupName(long uid, long groupId, String groupName, ModFollowUserGroupNameCallback callback) {
		return async_modFollowUserGroupName(uid, groupId, groupName, callback, 10000, true);
	}

	public boolean async_modKeywordRule(long uid, KeywordRule rule, boolean flag, ModKeywordRuleCallback callback) {
		return async_modKeywordRule(uid, rule, flag, callback, 10000, true);
	}

	public boolean async_modPicMaterial(long uid, PicMaterialInfo pic, ModPicMaterialCallback callback) {
		return async_modPicMaterial(uid, pic, callback, 10000, true);
	}

	/**
	 * index picks an entry within the record identified by recordId; basic supplies the new
	 * content.
	 */
	public boolean async_modPubEssay(long uid, long recordId, int index, EssayBasic basic, ModPubEssayCallback callback) {
		return async_modPubEssay(uid, recordId, index, basic, callback, 10000, true);
	}

	public boolean async_modServiceNum(long uid, ServiceNumCreateInfo info, ModServiceNumCallback callback) {
		return async_modServiceNum(uid, info, callback, 10000, true);
	}

	public boolean async_modVideoMaterial(long uid, VideoMaterialInfo video, ModVideoMaterialCallback callback) {
		return async_modVideoMaterial(uid, video, callback, 10000, true);
	}

	/**
	 * Same uid, recordId, index order as async_modPubEssay, without the content argument.
	 */
	public boolean async_recallPubEssay(long uid, long recordId, int index, RecallPubEssayCallback callback) {
		return async_recallPubEssay(uid, recordId, index, callback, 10000, true);
	}

    
    /**
     * Returns the boolean of the full async_recallPublication overload unchanged; the outcome of
     * the recall arrives through the callback, not through this return value.
     */
    public boolean async_recallPublication(long orgId,long id,RecallPublicationCallback callback)
    {
        return async_recallPublication(orgId, id, callback, 10000, true);
    }
    
    /**
     * The uids list is forwarded as the same reference, so changing it before the full overload
     * packs it would change what is requested.
     */
    public boolean async_removeFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,RemoveFollowUserGroupMemberBatchCallback callback)
    {
        return async_removeFollowUserGroupMemberBatch(orgId, groupId, uids, callback, 10000, true);
    }
    
    /**
     * All four identifiers plus content go through in their declared order; several are long
     * values, so reordering arguments here would still compile and silently send the wrong ids.
     */
    public boolean async_replyLeaveMsg(long orgId,long id,int subPubId,long msgId,String content,ReplyLeaveMsgCallback callback)
    {
        return async_replyLeaveMsg(orgId, id, subPubId, msgId, content, callback, 10000, true);
    }
    
    /**
     * Unlike replyLeaveMsg, this reply takes only orgId and msgId, with no id or subPubId, and
     * forwards them as given.
     */
    public boolean async_replyServiceNumMsg(long orgId,long msgId,String content,ReplyServiceNumMsgCallback callback)
    {
        return async_replyServiceNumMsg(orgId, msgId, content, callback, 10000, true);
    }
    
    /**
     * One of the few calls with no orgId; the search keyword alone is passed on.
     */
    public boolean async_searchServiceNum(String keyword,SearchServiceNumCallback callback)
    {
        return async_searchServiceNum(keyword, callback, 10000, true);
    }
    
    /**
     * The setting object is passed by reference to the full overload, which packs it; this method
     * does not inspect or copy it.
     */
    public boolean async_sendPubRecordByEssayMaterial(long orgId,long materialId,SendPubRecordSetting setting,SendPubRecordByEssayMaterialCallback callback)
    {
        return async_sendPubRecordByEssayMaterial(orgId, materialId, setting, callback, 10000, true);
    }
    
    /**
     * The open flag is forwarded beside the reply content, so the content and its on/off state go
     * out in one request.
     */
    public boolean async_setKeywordReply(long orgId,KeywordReply autoMsg,boolean open,SetKeywordReplyCallback callback)
    {
        return async_setKeywordReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    /**
     * Same shape as setNewMessageReply, with an AutoMsg plus open flag; only the operation name
     * reached in the full overload differs.
     */
    public boolean async_setNewFollowReply(long orgId,AutoMsg autoMsg,boolean open,SetNewFollowReplyCallback callback)
    {
        return async_setNewFollowReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    public boolean async_setNewMessageReply(long orgId,AutoMsg autoMsg,boolean open,SetNewMessageReplyCallback callback)
    {
        return async_setNewMessageReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    /**
     * Carries only the open flag, so it toggles keyword replies without resending any KeywordReply
     * content.
     */
    public boolean async_setOpenKeywordReply(long orgId,boolean open,SetOpenKeywordReplyCallback callback)
    {
        return async_setOpenKeywordReply(orgId, open, callback, 10000, true);
    }
    
    public boolean async_setOpenNewFollowReply(long orgId,boolean open,SetOpenNewFollowReplyCallback callback)
    {
        return async_setOpenNewFollowReply(orgId, open, callback, 10000, true);
    }
    
    public boolean async_setOpenNewMessageReply(long orgId,boolean open,SetOpenNewMessageReplyCallback callback)
    {
        return async_setOpenNewMessageReply(orgId, open, callback, 10000, true);
    }
    
    /**
     * buttonsEnabled travels with the button list, so one request both replaces buttons and sets
     * whether they are enabled.
     */
    public boolean async_setServiceNumButtons(long orgId,ArrayList<ButtonInfo> buttonsInfo,boolean buttonsEnabled,SetServiceNumButtonsCallback callback)
    {
        return async_setServiceNumButtons(orgId, buttonsInfo, buttonsEnabled, callback, 10000, true);
    }
    
    public boolean async_submitEssayMaterial(long orgId,long materialId,SubmitEssayMaterialCallback callback)
    {
        return async_submitEssayMaterial(orgId, materialId, callback, 10000, true);
    }
    
    /**
     * topLeaveMsg, untopLeaveMsg and unchoiceLeaveMsg share the parameters (orgId, id, subPubId,
     * msgId) and differ only in the callback type and the full overload they reach.
     */
    public boolean async_topLeaveMsg(long orgId,long id,int subPubId,long msgId,TopLeaveMsgCallback callback)
    {
        return async_topLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    public boolean async_unchoiceLeaveMsg(long orgId,long id,int subPubId,long msgId,UnchoiceLeaveMsgCallback callback)
    {
        return async_unchoiceLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    public boolean async_untopLeaveMsg(long orgId,long id,int subPubId,long msgId,UntopLeaveMsgCallback callback)
    {
        return async_untopLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    /**
     * Returns the int of the five-argument overload unchanged; error is passed through and never
     * read or cleared here.
     */
    public int cancelTimerPubRecord(long orgId,long recordId,StringHolder error)
    {
        return cancelTimerPubRecord(orgId, recordId, error, 10000, true);
    }
    
    /**
     * No orgId is involved; word_filter is handed on as the same list object the caller supplied.
     */
    public int checkSensitiveWords(String content,ArrayList<String> word_filter,StringHolder error)
    {
        return checkSensitiveWords(content, word_filter, error, 10000, true);
    }
    
    public int choiceLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return choiceLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    /**
     * Takes just orgId and the error holder, so the whole request is identified by orgId.
     */
    public int closeServiceNum(long orgId,StringHolder error)
    {
        return closeServiceNum(orgId, error, 10000, true);
    }
    
    public int delAudioMaterial(long orgId,long materialId,StringHolder error)
    {
        return delAudioMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delEssayMaterial(long orgId,long materialId,StringHolder error)
    {
        return delEssayMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delKeywordRule(long orgId,int ruleId,StringHolder error)
    {
        return delKeywordRule(orgId, ruleId, error, 10000, true);
    }
    
    /**
     * Needs the same id, subPubId and msgId triple as the other leave-message calls; replyId is
     * added only in delReplyLeaveMsg.
     */
    public int delLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return delLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    public int delPicMaterial(long orgId,long materialId,StringHolder error)
    {
        return delPicMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delPubRecord(long orgId,long recordId,StringHolder error)
    {
        return delPubRecord(orgId, recordId, error, 10000, true);
    }
    
    public int delReplyLeaveMsg(long orgId,long id,int subPubId,long msgId,long replyId,StringHolder error)
    {
        return delReplyLeaveMsg(orgId, id, subPubId, msgId, replyId, error, 10000, true);
    }
    
    /**
     * Takes a list of uids, the counterpart of addToBlackList below, which packs orgId and uids
     * the same way.
     */
    public int delToBlackList(long orgId,ArrayList<Long> uids,StringHolder error)
    {
        return delToBlackList(orgId, uids, error, 10000, true);
    }
    
    public int delVideoMaterial(long orgId,long materialId,StringHolder error)
    {
        return delVideoMaterial(orgId, materialId, error, 10000, true);
    }
    
    /**
     * type and comment are forwarded as given; no value of type is checked in this method.
     */
    public int doApprove(long orgId,long id,int type,String comment,StringHolder error)
    {
        return doApprove(orgId, id, type, comment, error, 10000, true);
    }
    
    public int editUrlWhiteList(long orgId,ArrayList<String> urls,StringHolder error)
    {
        return editUrlWhiteList(orgId, urls, error, 10000, true);
    }
    
    /**
     * Besides error, uuid is a second StringHolder; both are passed on untouched, so which one the
     * full overload writes is fixed by their positions.
     */
    public int exportPubRecords(long orgId,PubRecordScreen filter,StringHolder uuid,StringHolder error)
    {
        return exportPubRecords(orgId, filter, uuid, error, 10000, true);
    }
    
    /**
     * outInfo is an object the caller allocates and passes in; this overload neither creates nor
     * resets it.
     */
    public int getApproveInfo(long orgId,long id,ApproveInfo outInfo,StringHolder error)
    {
        return getApproveInfo(orgId, id, outInfo, error, 10000, true);
    }
    
    /**
     * offset, count and calendar shape the page requested, while total and outMaterialList are
     * handed on untouched for the full overload to use; the same paging shape recurs in the other
     * list calls.
     */
    public int getAudioMaterialList(long orgId,int offset,int count,String calendar,IntHolder total,ArrayList<AudioMaterialInfo> outMaterialList,StringHolder error)
    {
        return getAudioMaterialList(orgId, offset, count, calendar, total, outMaterialList, error, 10000, true);
    }
    
    public int getAutoReplySetting(long orgId,AutoReplySetting setting,StringHolder error)
    {
        return getAutoReplySetting(orgId, setting, error, 10000, true);
    }
    
    /**
     * Paged like the material lists, but with no calendar filter; members is the caller's list
     * passed straight through.
     */
    public int getBlackList(long orgId,int offset,int count,IntHolder total,ArrayList<FollowUser> members,StringHolder error)
    {
        return getBlackList(orgId, offset, count, total, members, error, 10000, true);
    }
    
    public int getEssayMaterialDetail(long orgId,long materialId,EssayMaterialInfo outInfo,StringHolder error)
    {
        return getEssayMaterialDetail(orgId, materialId, outInfo, error, 10000, true);
    }
    
    /**
     * Adds a status int after calendar; both are forwarded in that order, so swapping count and
     * status at a call site would still compile.
     */
    public int getEssayMaterialList(long orgId,int offset,int count,String calendar,int status,IntHolder total,ArrayList<EssayMaterialInfo> outMaterialList,StringHolder error)
    {
        return getEssayMaterialList(orgId, offset, count, calendar, status, total, outMaterialList, error, 10000, true);
    }
    
    public int getFollowUserGroupList(long orgId,ArrayList<FollowUserGroup> outFollowUserGroupList,StringHolder error)
    {
        return getFollowUserGroupList(orgId, outFollowUserGroupList, error, 10000, true);
    }
    
    /**
     * groupId comes before offset here, while getFollowUserList takes offset and count first and
     * groupId after them, so the two similar calls differ in argument order.
     */
    public int getFollowUserGroupMemberList(long orgId,long groupId,int offset,int count,IntHolder total,ArrayList<FollowUser> groupMemnerList,StringHolder error)
    {
        return getFollowUserGroupMemberList(orgId, groupId, offset, count, total, groupMemnerList, error, 10000, true);
    }
    
    public int getFollowUserList(long orgId,int offset,int count,long groupId,IntHolder total,ArrayList<FollowUser> members,StringHolder error)
    {
        return getFollowUserList(orgId, offset, count, groupId, total, members, error, 10000, true);
    }
    
    /**
     * getHisTaskList, getMyApplicationList and getTodoList share the (screen, offset, count,
     * total, list, error) shape and differ only in which full overload they reach.
     */
    public int getHisTaskList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getHisTaskList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getLeaveMsgList(long orgId,long id,int subPubId,int offset,int count,IntHolder total,ArrayList<LeaveMsgInfo> msgList,StringHolder error)
    {
        return getLeaveMsgList(orgId, id, subPubId, offset, count, total, msgList, error, 10000, true);
    }
    
    public int getMyApplicationList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getMyApplicationList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getPicMaterialList(long orgId,int offset,int count,String calendar,IntHolder total,ArrayList<PicMaterialInfo> outMaterialList,StringHolder error)
    {
        return getPicMaterialList(orgId, offset, count, calendar, total, outMaterialList, error, 10000, true);
    }
    
    /**
     * Has no orgId and no error holder; the int from the full overload is the only status the
     * caller gets back.
     */
    public int getPresetCause(ArrayList<String> causes)
    {
        return getPresetCause(causes, 10000, true);
    }
    
    /**
     * Reports paging through a BooleanHolder named more instead of an IntHolder total.
     */
    public int getPubEssayList(long orgId,long essayId,int offset,int count,ArrayList<EssayInfo> outList,BooleanHolder more,StringHolder error)
    {
        return getPubEssayList(orgId, essayId, offset, count, outList, more, error, 10000, true);
    }
    
    public int getPubRecordDetail(long orgId,long recordId,PubRecord outPubRecord,StringHolder error)
    {
        return getPubRecordDetail(orgId, recordId, outPubRecord, error, 10000, true);
    }
    
    public int getPubRecordList(long orgId,PubRecordScreen filter,int offset,int count,IntHolder total,ArrayList<PubRecord> pubRecordList,StringHolder error)
    {
        return getPubRecordList(orgId, filter, offset, count, total, pubRecordList, error, 10000, true);
    }
    
    public int getServiceNumBaiscByMgr(long orgId,ServiceNumBasicMgr basis,StringHolder error)
    {
        return getServiceNumBaiscByMgr(orgId, basis, error, 10000, true);
    }
    
    public int getServiceNumButtons(long orgId,ServiceNumButtonInfo buttons_info,StringHolder error)
    {
        return getServiceNumButtons(orgId, buttons_info, error, 10000, true);
    }
    
    /**
     * orgId here is a LongHolder rather than a plain long, and it is forwarded alongside the
     * IntHolder enterpriseId.
     */
    public int getServiceNumId(LongHolder orgId,IntHolder enterpriseId,StringHolder error)
    {
        return getServiceNumId(orgId, enterpriseId, error, 10000, true);
    }
    
    public int getServiceNumMsgList(long orgId,int offset,int count,ServiceNumMsgScreen filter,IntHolder total,ArrayList<ServiceNumMsgInfo> msgList,StringHolder error)
    {
        return getServiceNumMsgList(orgId, offset, count, filter, total, msgList, error, 10000, true);
    }
    
    /**
     * Paging results go to total, while the messages go into a single ServiceNumUserMsg object
     * rather than a list.
     */
    public int getServiceNumUserMsgList(long orgId,String key,int offset,int count,IntHolder total,ServiceNumUserMsg userMsg,StringHolder error)
    {
        return getServiceNumUserMsgList(orgId, key, offset, count, total, userMsg, error, 10000, true);
    }
    
    public int getTimerPubRecordList(long orgId,ArrayList<PubRecord> outList,StringHolder error)
    {
        return getTimerPubRecordList(orgId, outList, error, 10000, true);
    }
    
    public int getTodoList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getTodoList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getTodoNum(long orgId,IntHolder total,StringHolder error)
    {
        return getTodoNum(orgId, total, error, 10000, true);
    }
    
    public int getUrlWhiteList(long orgId,ArrayList<String> outUrls,StringHolder error)
    {
        return getUrlWhiteList(orgId, outUrls, error, 10000, true);
    }
    
    /**
     * iconList is a TreeMap keyed by String, passed through as the caller's instance, so its
     * String ordering is whatever TreeMap gives.
     */
    public int getUserIconName(ArrayList<String> mobiles,TreeMap<String,UserIconName> iconList,StringHolder error)
    {
        return getUserIconName(mobiles, iconList, error, 10000, true);
    }
    
    public int getVideoMaterialList(long orgId,int offset,int count,String keyword,IntHolder total,ArrayList<VideoMaterialInfo> outMaterialList,StringHolder error)
    {
        return getVideoMaterialList(orgId, offset, count, keyword, total, outMaterialList, error, 10000, true);
    }
    
    public int modAudioMaterial(long orgId,AudioMaterialInfo inMaterial,StringHolder error)
    {
        return modAudioMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    /**
     * isAdd is forwarded unchanged, so one operation serves both of the cases this boolean chooses
     * between.
     */
    public int modEssayMaterial(long orgId,EssayMaterialInfo essayMaterial,boolean isAdd,StringHolder error)
    {
        return modEssayMaterial(orgId, essayMaterial, isAdd, error, 10000, true);
    }
    
    public int modFollowUserGroupName(long orgId,long groupId,String groupName,StringHolder error)
    {
        return modFollowUserGroupName(orgId, groupId, groupName, error, 10000, true);
    }
    
    public int modKeywordRule(long orgId,KeywordRule rule,boolean open,StringHolder error)
    {
        return modKeywordRule(orgId, rule, open, error, 10000, true);
    }
    
    public int modPicMaterial(long orgId,PicMaterialInfo inMaterial,StringHolder error)
    {
        return modPicMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    /**
     * Takes outerEnterpriseId in place of orgId, as recallPubEssay does; both are long, so passing
     * an orgId compiles without complaint.
     */
    public int modPubEssay(long outerEnterpriseId,long id,int type,EssayBasic summary,StringHolder error)
    {
        return modPubEssay(outerEnterpriseId, id, type, summary, error, 10000, true);
    }
    
    /**
     * Has no error holder; the third argument is a StringHolder named serviceId, whereas
     * addServiceNum below returns serviceId in a LongHolder plus a separate error.
     */
    public int modServiceNum(long orgId,ServiceNumCreateInfo createInfo,StringHolder serviceId)
    {
        return modServiceNum(orgId, createInfo, serviceId, 10000, true);
    }
    
    public int modVideoMaterial(long orgId,VideoMaterialInfo inMaterial,StringHolder error)
    {
        return modVideoMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    public int recallPubEssay(long outerEnterpriseId,long id,int type,StringHolder error)
    {
        return recallPubEssay(outerEnterpriseId, id, type, error, 10000, true);
    }
    
    public int recallPublication(long orgId,long id,StringHolder error)
    {
        return recallPublication(orgId, id, error, 10000, true);
    }
    
    /**
     * Mirror of addFollowUserGroupMemberBatch with the same (orgId, groupId, uids) inputs.
     */
    public int removeFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,StringHolder error)
    {
        return removeFollowUserGroupMemberBatch(orgId, groupId, uids, error, 10000, true);
    }
    
    public int replyLeaveMsg(long orgId,long id,int subPubId,long msgId,String content,StringHolder error)
    {
        return replyLeaveMsg(orgId, id, subPubId, msgId, content, error, 10000, true);
    }
    
    public int replyServiceNumMsg(long orgId,long msgId,String content,StringHolder error)
    {
        return replyServiceNumMsg(orgId, msgId, content, error, 10000, true);
    }
    
    public int searchServiceNum(String keyword,ArrayList<ServiceNumBasic> outServiceNumBasicList,StringHolder error)
    {
        return searchServiceNum(keyword, outServiceNumBasicList, error, 10000, true);
    }
    
    public int sendPubRecordByEssayMaterial(long orgId,long materialId,SendPubRecordSetting setting,StringHolder error)
    {
        return sendPubRecordByEssayMaterial(orgId, materialId, setting, error, 10000, true);
    }
    
    /**
     * KeywordReply is passed under the name autoMsg, as in the async form; only the type tells it
     * apart from AutoMsg.
     */
    public int setKeywordReply(long orgId,KeywordReply autoMsg,boolean open,StringHolder error)
    {
        return setKeywordReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setNewFollowReply(long orgId,AutoMsg autoMsg,boolean open,StringHolder error)
    {
        return setNewFollowReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setNewMessageReply(long orgId,AutoMsg autoMsg,boolean open,StringHolder error)
    {
        return setNewMessageReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setOpenKeywordReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenKeywordReply(orgId, open, error, 10000, true);
    }
    
    public int setOpenNewFollowReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenNewFollowReply(orgId, open, error, 10000, true);
    }
    
    public int setOpenNewMessageReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenNewMessageReply(orgId, open, error, 10000, true);
    }
    
    /**
     * Blocking twin of async_setServiceNumButtons; both reach full overloads that take the same
     * buttonsInfo and buttonsEnabled pair.
     */
    public int setServiceNumButtons(long orgId,ArrayList<ButtonInfo> buttonsInfo,boolean buttonsEnabled,StringHolder error)
    {
        return setServiceNumButtons(orgId, buttonsInfo, buttonsEnabled, error, 10000, true);
    }
    
    public int submitEssayMaterial(long orgId,long materialId,StringHolder error)
    {
        return submitEssayMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int topLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return topLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    public int unchoiceLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return unchoiceLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    /**
     * The last short overload; like every one above it, it only adds the 10000 timeout and enc
     * true and returns the full overload's result unchanged.
     */
    public int untopLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return untopLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }

    /**
     * __packAddAudioMaterial runs first, as an argument to invoke, and __unpackAddAudioMaterial
     * receives only invoke's return plus the holders, so materialId and error can be written only
     * after invoke returns; the request is built from orgId and materail alone.
     */
    public int addAudioMaterial(long orgId,AudioMaterialInfo materail,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddAudioMaterial(invoke("ServiceNumMgr", "addAudioMaterial", __packAddAudioMaterial(orgId,materail), timeout, enc), materialId, error);
    }
    
    /**
     * subscribe is packed with the material, and the material id comes back in materialId, with
     * error as the last holder.
     */
    public int addEssayMaterial(long orgId,EssayMaterialInfo material,boolean subscribe,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddEssayMaterial(invoke("ServiceNumMgr", "addEssayMaterial", __packAddEssayMaterial(orgId,material,subscribe), timeout, enc), materialId, error);
    }
    
    /**
     * The new group's id is returned through the groupId LongHolder; groupName is the only other
     * packed value besides orgId.
     */
    public int addFollowUserGroup(long orgId,String groupName,LongHolder groupId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddFollowUserGroup(invoke("ServiceNumMgr", "addFollowUserGroup", __packAddFollowUserGroup(orgId,groupName), timeout, enc), groupId, error);
    }
    
    /**
     * Only error is passed to the unpack helper, so nothing about the individual uids comes back
     * through this method.
     */
    public int addFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddFollowUserGroupMemberBatch(invoke("ServiceNumMgr", "addFollowUserGroupMemberBatch", __packAddFollowUserGroupMemberBatch(orgId,groupId,uids), timeout, enc), error);
    }
    
    /**
     * The rule and its open flag are packed together; like addFollowUserGroupMemberBatch, only
     * error is given to the unpack helper.
     */
    public int addKeywordRule(long orgId,KeywordRule rule,boolean open,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddKeywordRule(invoke("ServiceNumMgr", "addKeywordRule", __packAddKeywordRule(orgId,rule,open), timeout, enc), error);
    }
    
    public int addPicMaterial(long orgId,PicMaterialInfo material,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddPicMaterial(invoke("ServiceNumMgr", "addPicMaterial", __packAddPicMaterial(orgId,material), timeout, enc), materialId, error);
    }
    
    /**
     * The only add call without an orgId; createInfo alone is packed, and serviceId is a
     * LongHolder here.
     */
    public int addServiceNum(ServiceNumCreateInfo createInfo,LongHolder serviceId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddServiceNum(invoke("ServiceNumMgr", "addServiceNum", __packAddServiceNum(createInfo), timeout, enc), serviceId, error);
    }
    
    public int addToBlackList(long orgId,ArrayList<Long> uids,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddToBlackList(invoke("ServiceNumMgr", "addToBlackList", __packAddToBlackList(orgId,uids), timeout, enc), error);
    }
    
    /**
     * resultType and fromType are both IntHolders handed to the unpack helper in that order before
     * error, so swapping them would compile and mix up the two results.
     */
    public int addToFollowUserList(long orgId,String orgName,IntHolder resultType,IntHolder fromType,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddToFollowUserList(invoke("ServiceNumMgr", "addToFollowUserList", __packAddToFollowUserList(orgId,orgName), timeout, enc), resultType, fromType, error);
    }
    
    /**
     * The LongHolder is named error and the StringHolder error2; they reach
     * __unpackAddVideoMaterial in the same positions where addAudioMaterial passes materialId and
     * error.
     */
    public int addVideoMaterial(long orgId,VideoMaterialInfo materail,LongHolder error,StringHolder error2,int timeout,boolean enc)
    {
        return __unpackAddVideoMaterial(invoke("ServiceNumMgr", "addVideoMaterial", __packAddVideoMaterial(orgId,materail), timeout, enc), error, error2);
    }
    
    /**
     * Builds the request with the same __packAddAudioMaterial as the blocking form, so both send
     * the same packed arguments; the callback replaces the output holders.
     */
    public boolean async_addAudioMaterial(long orgId,AudioMaterialInfo materail,AddAudioMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addAudioMaterial", __packAddAudioMaterial(orgId,materail),callback,  timeout, enc);
    }
    
    public boolean async_addEssayMaterial(long orgId,EssayMaterialInfo material,boolean subscribe,AddEssayMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addEssayMaterial", __packAddEssayMaterial(orgId,material,subscribe),callback,  timeout, enc);
    }
    
    /**
     * The operation name "addFollowUserGroup" must stay the same as in the blocking method, since
     * both forms reach the same remote operation only by this string.
     */
    public boolean async_addFollowUserGroup(long orgId,String groupName,AddFollowUserGroupCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addFollowUserGroup", __packAddFollowUserGroup(orgId,groupName),callback,  timeout, enc);
    }
    
    public boolean async_addFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,AddFollowUserGroupMemberBatchCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addFollowUserGroupMemberBatch", __packAddFollowUserGroupMemberBatch(orgId,groupId,uids),callback,  timeout, enc);
    }
    
    public boolean async_addKeywordRule(long orgId,KeywordRule rule,boolean open,AddKeywordRuleCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addKeywordRule", __packAddKeywordRule(orgId,rule,open),callback,  timeout, enc);
    }
    
    public boolean async_addPicMaterial(long orgId,PicMaterialInfo material,AddPicMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addPicMaterial", __packAddPicMaterial(orgId,material),callback,  timeout, enc);
    }
    
    /**
     * Returns asyncCall's boolean directly; the created serviceId goes to AddServiceNumCallback
     * rather than to a holder.
     */
    public boolean async_addServiceNum(ServiceNumCreateInfo createInfo,AddServiceNumCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addServiceNum", __packAddServiceNum(createInfo),callback,  timeout, enc);
    }
    
    /**
     * Last of the async add calls; its packed orgId and uids match addToBlackList, with the
     * callback taking the place of the error holder.
     */
    public boolean async_addToBlackList(long orgId,ArrayList<Long> uids,AddToBlackListCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addToBlackList", __packAddToBlackList(orgId,uids),callback,  timeout, enc);
    }

    /**
     * uids is a single String here, whereas delToBlackList takes a list of Long. Whatever form the
     * server expects for it must be built by the caller, because nothing here splits or checks the
     * value.
     */
    public boolean async_addToFollowUserList(long uid, String uids, AddToFollowUserListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "addToFollowUserList", __packAddToFollowUserList(uid, uids), callback, numOuttimes, properties);
    }

    /**
     * Java evaluates arguments left to right, so __packAddVideoMaterial runs before asyncCall. Any
     * exception thrown while packing videoMaterialInfo surfaces on the calling thread, and no call
     * is started.
     */
    public boolean async_addVideoMaterial(long uid, VideoMaterialInfo videoMaterialInfo, AddVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "addVideoMaterial", __packAddVideoMaterial(uid, videoMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * Uses the same __packCancelTimerPubRecord helper and operation string as the blocking
     * cancelTimerPubRecord below, so both forms send an identical request. Renaming the remote
     * operation means changing both literals.
     */
    public boolean async_cancelTimerPubRecord(long uid, long recordId, CancelTimerPubRecordCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(uid, recordId), callback, numOuttimes, properties);
    }

    /**
     * Only the sentence is packed, with no uid. The blocking checkSensitiveWords below hands the
     * response to an unpack step together with a caller-supplied list of words.
     */
    public boolean async_checkSensitiveWords(String sentence, CheckSensitiveWordsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(sentence), callback, numOuttimes, properties);
    }

    /**
     * Packs uid, serviceNumId, msgType and msgId in that order. delLeaveMsg, topLeaveMsg,
     * untopLeaveMsg and unchoiceLeaveMsg use the same order. Swapping two of the long ids still
     * compiles but sends the wrong ids.
     */
    public boolean async_choiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, ChoiceLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    /**
     * Only uid is packed. The boolean from asyncCall is returned as is, with no check made here.
     */
    public boolean async_closeServiceNum(long uid, CloseServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(uid), callback, numOuttimes, properties);
    }

    /**
     * Has the same (uid, materialId) shape as async_delPicMaterial. Only the operation literal
     * tells the server which kind of material the id refers to, so copying one method into the
     * other needs that string changed too.
     */
    public boolean async_delAudioMaterial(long uid, long materialId, DelAudioMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(uid, materialId), callback, numOuttimes, properties);
    }

    /**
     * The id is named essayId, but it is packed exactly like the material ids of the audio and
     * picture deletes. The "delEssayMaterial" literal alone routes it.
     */
    public boolean async_delEssayMaterial(long uid, long essayId, DelEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delEssayMaterial", __packDelEssayMaterial(uid, essayId), callback, numOuttimes, properties);
    }

    /**
     * ruleId is an int, while the other ids in this client are long. A long id must be cast to
     * fit, and the cast keeps only the low 32 bits: for example, 2147483648L becomes -2147483648
     * before it is packed.
     */
    public boolean async_delKeywordRule(long uid, int ruleId, DelKeywordRuleCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delKeywordRule", __packDelKeywordRule(uid, ruleId), callback, numOuttimes, properties);
    }

    /**
     * Same four ids in the same order as async_choiceLeaveMsg. Only the operation literal tells
     * the two apart.
     */
    public boolean async_delLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, DelLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delLeaveMsg", __packDelLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_delPicMaterial(long uid, long materialId, DelPicMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delPicMaterial", __packDelPicMaterial(uid, materialId), callback, numOuttimes, properties);
    }

    /**
     * Takes the same (uid, recordId) pair as async_cancelTimerPubRecord. The record id is passed
     * through untouched, and the operation string alone picks delete rather than cancel.
     */
    public boolean async_delPubRecord(long uid, long recordId, DelPubRecordCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delPubRecord", __packDelPubRecord(uid, recordId), callback, numOuttimes, properties);
    }

    /**
     * Extends the four-id leave-message order with replyId as a fifth long, packed last.
     */
    public boolean async_delReplyLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, long replyId, DelReplyLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delReplyLeaveMsg", __packDelReplyLeaveMsg(uid, serviceNumId, msgType, msgId, replyId), callback, numOuttimes, properties);
    }

    /**
     * The list holds boxed Long values. It is passed to the pack helper as given, so an empty list
     * or duplicate entries reach the server unchanged.
     */
    public boolean async_delToBlackList(long uid, ArrayList<Long> uids, DelToBlackListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delToBlackList", __packDelToBlackList(uid, uids), callback, numOuttimes, properties);
    }

    public boolean async_delVideoMaterial(long uid, long videoMaterialId, DelVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delVideoMaterial", __packDelVideoMaterial(uid, videoMaterialId), callback, numOuttimes, properties);
    }

    /**
     * resultType and comment follow workId in that order, and comment is passed as given with no
     * check for null or empty.
     */
    public boolean async_doApprove(long uid, long workId, int resultType, String comment, DoApproveCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "doApprove", __packDoApprove(uid, workId, resultType, comment), callback, numOuttimes, properties);
    }

    /**
     * The urls list is packed whole and sent unchanged; no filtering, de-duplication or checking
     * happens here.
     */
    public boolean async_editUrlWhiteList(long uid, ArrayList<String> urls, EditUrlWhiteListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "editUrlWhiteList", __packEditUrlWhiteList(uid, urls), callback, numOuttimes, properties);
    }

    /**
     * Takes only a PubRecordScreen and no paging values. async_getPubRecordList adds limit and
     * offset after the same screen type.
     */
    public boolean async_exportPubRecords(long uid, PubRecordScreen screen, ExportPubRecordsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "exportPubRecords", __packExportPubRecords(uid, screen), callback, numOuttimes, properties);
    }

    public boolean async_getApproveInfo(long uid, long businessId, GetApproveInfoCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getApproveInfo", __packGetApproveInfo(uid, businessId), callback, numOuttimes, properties);
    }

    /**
     * pageNo and pageSize are packed as given, with no range check, so zero or negative values
     * reach the server unchanged. audioName follows them as the last argument.
     */
    public boolean async_getAudioMaterialList(long uid, int pageNo, int pageSize, String audioName, GetAudioMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getAudioMaterialList", __packGetAudioMaterialList(uid, pageNo, pageSize, audioName), callback, numOuttimes, properties);
    }

    public boolean async_getAutoReplySetting(long uid, GetAutoReplySettingCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getAutoReplySetting", __packGetAutoReplySetting(uid), callback, numOuttimes, properties);
    }

    public boolean async_getBlackList(long uid, int pageNo, int pageSize, GetBlackListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getBlackList", __packGetBlackList(uid, pageNo, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getEssayMaterialDetail(long uid, long essayId, GetEssayMaterialDetailCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getEssayMaterialDetail", __packGetEssayMaterialDetail(uid, essayId), callback, numOuttimes, properties);
    }

    /**
     * Adds title and then an int type after the paging pair. Because title is a String and type an
     * int, the compiler rejects swapping those two.
     */
    public boolean async_getEssayMaterialList(long uid, int pageNo, int pageSize, String title, int type, GetEssayMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getEssayMaterialList", __packGetEssayMaterialList(uid, pageNo, pageSize, title, type), callback, numOuttimes, properties);
    }

    public boolean async_getFollowUserGroupList(long uid, GetFollowUserGroupListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserGroupList", __packGetFollowUserGroupList(uid), callback, numOuttimes, properties);
    }

    /**
     * groupId comes before the paging ints here, but after them in async_getFollowUserList. An int
     * fits a long slot by widening, while a long in an int slot fails to compile, so only some
     * misorderings are caught.
     */
    public boolean async_getFollowUserGroupMemberList(long uid, long groupId, int pageNo, int pageSize, GetFollowUserGroupMemberListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(uid, groupId, pageNo, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getFollowUserList(long uid, int pageNo, int pageSize, long groupId, GetFollowUserListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserList", __packGetFollowUserList(uid, pageNo, pageSize, groupId), callback, numOuttimes, properties);
    }

    /**
     * The ApproveScreen queries (getHisTaskList, getMyApplicationList, getTodoList) take limit
     * before offset. The pubRecord list uses the same order, but the material lists use pageNo and
     * pageSize instead.
     */
    public boolean async_getHisTaskList(long uid, ApproveScreen screen, int limit, int offset, GetHisTaskListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getHisTaskList", __packGetHisTaskList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    /**
     * Paging here uses page rather than pageNo, followed by pageSize and then an int type. All
     * three ints are packed in that order, with nothing checked here.
     */
    public boolean async_getLeaveMsgList(long uid, long serviceNumId, int page, int pageSize, int type, GetLeaveMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getLeaveMsgList", __packGetLeaveMsgList(uid, serviceNumId, page, pageSize, type), callback, numOuttimes, properties);
    }

    public boolean async_getMyApplicationList(long uid, ApproveScreen screen, int limit, int offset, GetMyApplicationListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getMyApplicationList", __packGetMyApplicationList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    public boolean async_getPicMaterialList(long uid, int pageNo, int pageSize, String picName, GetPicMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPicMaterialList", __packGetPicMaterialList(uid, pageNo, pageSize, picName), callback, numOuttimes, properties);
    }

    /**
     * Takes no request arguments, yet still calls __packGetPresetCause(). Every call therefore
     * goes through a pack step, even when there is nothing to pack.
     */
    public boolean async_getPresetCause(GetPresetCauseCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPresetCause", __packGetPresetCause(), callback, numOuttimes, properties);
    }

    public boolean async_getPubEssayList(long uid, long recordId, int page, int pageSize, GetPubEssayListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubEssayList", __packGetPubEssayList(uid, recordId, page, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getPubRecordDetail(long uid, long recordId, GetPubRecordDetailCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubRecordDetail", __packGetPubRecordDetail(uid, recordId), callback, numOuttimes, properties);
    }

    public boolean async_getPubRecordList(long uid, PubRecordScreen screen, int limit, int offset, GetPubRecordListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubRecordList", __packGetPubRecordList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    /**
     * The operation literal is sent exactly as written. The Java name and the string have to stay
     * identical to the remote operation name, or the call routes elsewhere.
     */
    public boolean async_getServiceNumBaiscByMgr(long uid, GetServiceNumBaiscByMgrCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(uid), callback, numOuttimes, properties);
    }

    public boolean async_getServiceNumButtons(long uid, GetServiceNumButtonsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumButtons", __packGetServiceNumButtons(uid), callback, numOuttimes, properties);
    }

    /**
     * Like async_getPresetCause, it packs no arguments and identifies nothing but the operation.
     */
    public boolean async_getServiceNumId(GetServiceNumIdCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumId", __packGetServiceNumId(), callback, numOuttimes, properties);
    }

    /**
     * The ServiceNumMsgScreen is the last packed argument, after pageNo and pageSize.
     */
    public boolean async_getServiceNumMsgList(long uid, int pageNo, int pageSize, ServiceNumMsgScreen screen, GetServiceNumMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumMsgList", __packGetServiceNumMsgList(uid, pageNo, pageSize, screen), callback, numOuttimes, properties);
    }

    /**
     * keyword comes before the paging values here, while the material lists put their name filter
     * after them.
     */
    public boolean async_getServiceNumUserMsgList(long uid, String keyword, int page, int pageSize, GetServiceNumUserMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(uid, keyword, page, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getTimerPubRecordList(long uid, GetTimerPubRecordListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTimerPubRecordList", __packGetTimerPubRecordList(uid), callback, numOuttimes, properties);
    }

    public boolean async_getTodoList(long uid, ApproveScreen screen, int limit, int offset, GetTodoListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTodoList", __packGetTodoList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    public boolean async_getTodoNum(long uid, GetTodoNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTodoNum", __packGetTodoNum(uid), callback, numOuttimes, properties);
    }

    public boolean async_getUrlWhiteList(long uid, GetUrlWhiteListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getUrlWhiteList", __packGetUrlWhiteList(uid), callback, numOuttimes, properties);
    }

    /**
     * Takes no uid, and its uids are Strings, unlike the Long list of delToBlackList and the
     * single String of addToFollowUserList.
     */
    public boolean async_getUserIconName(ArrayList<String> uids, GetUserIconNameCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getUserIconName", __packGetUserIconName(uids), callback, numOuttimes, properties);
    }

    public boolean async_getVideoMaterialList(long uid, int pageNo, int pageSize, String videoName, GetVideoMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getVideoMaterialList", __packGetVideoMaterialList(uid, pageNo, pageSize, videoName), callback, numOuttimes, properties);
    }

    public boolean async_modAudioMaterial(long uid, AudioMaterialInfo audioMaterialInfo, ModAudioMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modAudioMaterial", __packModAudioMaterial(uid, audioMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * needPub is packed after the essay info. That flag is the only difference in the request from
     * a plain modify call.
     */
    public boolean async_modEssayMaterial(long uid, EssayMaterialInfo essayMaterialInfo, boolean needPub, ModEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modEssayMaterial", __packModEssayMaterial(uid, essayMaterialInfo, needPub), callback, numOuttimes, properties);
    }

    public boolean async_modFollowUserGroupName(long uid, long groupId, String name, ModFollowUserGroupNameCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modFollowUserGroupName", __packModFollowUserGroupName(uid, groupId, name), callback, numOuttimes, properties);
    }

    /**
     * enable is packed after keywordRule. The rule and its switch travel in one request rather
     * than two.
     */
    public boolean async_modKeywordRule(long uid, KeywordRule keywordRule, boolean enable, ModKeywordRuleCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modKeywordRule", __packModKeywordRule(uid, keywordRule, enable), callback, numOuttimes, properties);
    }

    public boolean async_modPicMaterial(long uid, PicMaterialInfo picMaterialInfo, ModPicMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modPicMaterial", __packModPicMaterial(uid, picMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * timerTime is an int packed between recordId and essayBasic. A long value must be cast to fit
     * there, which keeps only the low 32 bits.
     */
    public boolean async_modPubEssay(long uid, long recordId, int timerTime, EssayBasic essayBasic, ModPubEssayCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modPubEssay", __packModPubEssay(uid, recordId, timerTime, essayBasic), callback, numOuttimes, properties);
    }

    public boolean async_modServiceNum(long uid, ServiceNumCreateInfo createInfo, ModServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modServiceNum", __packModServiceNum(uid, createInfo), callback, numOuttimes, properties);
    }

    public boolean async_modVideoMaterial(long uid, VideoMaterialInfo videoMaterialInfo, ModVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modVideoMaterial", __packModVideoMaterial(uid, videoMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * Takes the same int timerTime as async_modPubEssay. The record is identified by a parameter
     * named id rather than recordId.
     */
    public boolean async_recallPubEssay(long uid, long id, int timerTime, RecallPubEssayCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "recallPubEssay", __packRecallPubEssay(uid, id, timerTime), callback, numOuttimes, properties);
    }

    public boolean async_recallPublication(long uid, long publicationId, RecallPublicationCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "recallPublication", __packRecallPublication(uid, publicationId), callback, numOuttimes, properties);
    }

    /**
     * groupId comes before the uidList. The whole list is packed in one request, so an empty list
     * is still sent.
     */
    public boolean async_removeFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> uidList, RemoveFollowUserGroupMemberBatchCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(uid, groupId, uidList), callback, numOuttimes, properties);
    }

    public boolean async_replyLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, String content, ReplyLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "replyLeaveMsg", __packReplyLeaveMsg(uid, serviceNumId, msgType, msgId, content), callback, numOuttimes, properties);
    }

    /**
     * Identifies the message by msgId alone, without the serviceNumId that the leave-message
     * replies carry.
     */
    public boolean async_replyServiceNumMsg(long uid, long msgId, String content, ReplyServiceNumMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "replyServiceNumMsg", __packReplyServiceNumMsg(uid, msgId, content), callback, numOuttimes, properties);
    }

    /**
     * Packs only the keyword, with no uid.
     */
    public boolean async_searchServiceNum(String keyword, SearchServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "searchServiceNum", __packSearchServiceNum(keyword), callback, numOuttimes, properties);
    }

    /**
     * The SendPubRecordSetting object is packed after materialId and is not inspected here.
     */
    public boolean async_sendPubRecordByEssayMaterial(long uid, long materialId, SendPubRecordSetting setting, SendPubRecordByEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(uid, materialId, setting), callback, numOuttimes, properties);
    }

    public boolean async_setKeywordReply(long uid, KeywordReply keywordReply, boolean enable, SetKeywordReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setKeywordReply", __packSetKeywordReply(uid, keywordReply, enable), callback, numOuttimes, properties);
    }

    /**
     * The first parameter is named serviceNum rather than uid, but it fills the same first long
     * slot. async_setNewMessageReply has the same shape with uid and differs only by its operation
     * string.
     */
    public boolean async_setNewFollowReply(long serviceNum, AutoMsg autoMsg, boolean isAuth, SetNewFollowReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setNewFollowReply", __packSetNewFollowReply(serviceNum, autoMsg, isAuth), callback, numOuttimes, properties);
    }

    public boolean async_setNewMessageReply(long uid, AutoMsg autoMsg, boolean isAuth, SetNewMessageReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setNewMessageReply", __packSetNewMessageReply(uid, autoMsg, isAuth), callback, numOuttimes, properties);
    }

    /**
     * The three setOpen calls share the (serviceNum, isEnable) shape and differ only in their
     * operation literal. Each toggle is sent as its own request.
     */
    public boolean async_setOpenKeywordReply(long serviceNum, boolean isEnable, SetOpenKeywordReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenKeywordReply", __packSetOpenKeywordReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    public boolean async_setOpenNewFollowReply(long serviceNum, boolean isEnable, SetOpenNewFollowReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenNewFollowReply", __packSetOpenNewFollowReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    public boolean async_setOpenNewMessageReply(long serviceNum, boolean isEnable, SetOpenNewMessageReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenNewMessageReply", __packSetOpenNewMessageReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    /**
     * The whole button list and the enable flag go in one request. An empty list is packed and
     * sent like any other.
     */
    public boolean async_setServiceNumButtons(long uid, ArrayList<ButtonInfo> infos, boolean enable, SetServiceNumButtonsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setServiceNumButtons", __packSetServiceNumButtons(uid, infos, enable), callback, numOuttimes, properties);
    }

    /**
     * Packs uid and essayId just as async_delEssayMaterial does. The operation literal alone
     * separates submitting from deleting.
     */
    public boolean async_submitEssayMaterial(long uid, long essayId, SubmitEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "submitEssayMaterial", __packSubmitEssayMaterial(uid, essayId), callback, numOuttimes, properties);
    }

    public boolean async_topLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, TopLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "topLeaveMsg", __packTopLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_unchoiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, UnchoiceLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_untopLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, UntopLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "untopLeaveMsg", __packUntopLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    /**
     * Blocking form: invoke completes before __unpackCancelTimerPubRecord runs, because it is an
     * argument to that call. The int result comes from the unpack step, which also receives trace
     * as an out-parameter.
     */
    public int cancelTimerPubRecord(long uid, long recordId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCancelTimerPubRecord(this.invoke("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(uid, recordId), numOuttimes, properties), trace);
    }

    /**
     * Both words and trace are passed to __unpackCheckSensitiveWords, words first. The caller has
     * to supply both objects before calling.
     */
    public int checkSensitiveWords(String sentence, ArrayList<String> words, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCheckSensitiveWords(this.invoke("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(sentence), numOuttimes, properties), words, trace);
    }

    /**
     * Sends the same four ids in the same order as async_choiceLeaveMsg, then unpacks the reply
     * with only trace as an out-parameter.
     */
    public int choiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackChoiceLeaveMsg(this.invoke("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(uid, serviceNumId, msgType, msgId), numOuttimes, properties), trace);
    }

    /**
     * Packs only uid. The int result comes from __unpackCloseServiceNum and is returned without
     * any check here.
     */
    public int closeServiceNum(long uid, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCloseServiceNum(this.invoke("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(uid), numOuttimes, properties), trace);
    }

    /**
     * Builds the same request as async_delAudioMaterial. Instead of a callback, the response is
     * unpacked immediately, and its int result is returned.
     */
    public int delAudioMaterial(long uid, long materialId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackDelAudioMaterial(this.invoke("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(uid, materialId), numOuttimes, properties), trace);
    }
}
