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
    private static ServiceNumMgrClient uniqInstance = null;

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
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.stringSize(name))];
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
            wb.putInt(users.size());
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
            wb.putInt(members.size());
            for (int i2 = 0; i2 < members.size(); i2 = i_2.a(members.get(i2), wb, i2, 1)) {
            }
        }
        return packData;
    }

    public static byte[] __packAddToFollowUserList(long cookie, String guids) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as __packAddFollowUserGroup: a cookie and one string under tag 3. guids
        // travels as one string, not as a list.
        byte[] packData = new byte[((ProtoCodec.varintSize(cookie) + 3) + ProtoCodec.stringSize(guids))];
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
        byte[] packData = new byte[((ProtoCodec.stringSize(str) + 1) + 1)];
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
        wb.putInt(state);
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
        wb.putInt(ruleIndex);
        return packData;
    }

    public static byte[] __packDelLeaveMsg(long cookie, long pubId, int state, long operatorId) {
        ProtoCodec wb = new ProtoCodec();
        // Same layout as __packChoiceLeaveMsg; equal arguments yield identical bytes.
        byte[] packData = new byte[((((ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.varintSize(operatorId))];
        a.b(wb, packData, (byte) 4, (byte) 2);
        wb.putLong(cookie);
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putInt(state);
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
        wb.putInt(state);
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
            wb.putInt(members.size());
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
        byte[] packData = new byte[((((ProtoCodec.varintSize(cookie) + 5) + ProtoCodec.varintSize(pubId)) + ProtoCodec.varintSize(state)) + ProtoCodec.stringSize(cause))];
        a.b(wb, packData, (byte) 4, (byte) 2);
        wb.putLong(cookie);
        LongPacker.pack(wb, (byte) 2, pubId, (byte) 2);
        wb.putInt(state);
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
                cLen += ProtoCodec.stringSize(whiteList.get(i));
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
            wb.putInt(whiteList.size());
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
            packData = new byte[((cLen + 1) + ProtoCodec.stringSize(keyword))];
        }
        a.b(wb, packData, screenType, (byte) 2);
        wb.putLong(cookie);
        wb.putByte((byte) 2);
        wb.putInt(offset);
        wb.putByte((byte) 2);
        wb.putInt(count);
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
        wb.putInt(offset);
        wb.putByte((byte) 2);
        wb.putInt(count);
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
}
