/*
 * Builds the binary request payloads for service-number management calls. Each static method first
 * adds up the exact byte length, then allocates the buffer and writes into it: a field-count byte,
 * then each field behind a one-byte tag. In the shown code, tag 2 comes before numbers, 3 before
 * strings, 6 before nested objects (which supply their own size() and packData), 1 before booleans
 * and 4 before lists. Optional trailing fields are dropped by lowering the count. The one- and
 * two-number requests hand-write their varints without a codec, and no state is shared between
 * calls.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;

import codec.ProtoCodec;

import packer.FieldPacker;
import packer.LongPacker;

/**
 * Every member shown is static and returns a finished byte array without touching any
 * AaceHandler state. In each method the size sum and the write sequence must match byte for
 * byte, because the buffer is allocated at its final length before anything is written into it.
 */
public class ServiceNumMgrClient extends AaceHandler {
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
            size += ProtoCodec.stringSize(keyword) + 1;
            if (fieldCount != 4) {
                size += 1 + ProtoCodec.varintSize(type);
            }
        }
        byte[] buffer = new byte[size];
        // The helper is given the codec, the buffer, the field count and tag 2 for the first
        // field. The returned buffer is filled only through protoCodec from here on, so this call
        // must come before any write.
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        // These writes follow the same branches as the size sum. Writing the keyword without
        // having counted it would not fit in the buffer.
        if (fieldCount != 3) {
            protoCodec.writeTag((byte) 3);
            protoCodec.writeString(keyword);
            if (fieldCount != 4) {
                protoCodec.writeTag((byte) 2);
                protoCodec.writeInt(type);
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
        protoCodec.writeLong(serviceNumId);
        // LongPacker.pack gets groupId between tag 2 and tag 2, the second being the tag for
        // offset. Offset is then written with no tag call of its own, and both tags are counted in
        // the constant 5.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        if (fieldCount != 3) {
            protoCodec.writeTag((byte) 2);
            protoCodec.writeLong(groupId);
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
        protoCodec.writeLong(id);
        protoCodec.writeTag((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        protoCodec.writeLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, lastId, (byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(type);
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
        protoCodec.writeLong(id);
        protoCodec.writeTag((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : ProtoCodec.stringSize(keyword) + 1)];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        if (fieldCount != 3) {
            protoCodec.writeTag((byte) 3);
            protoCodec.writeString(keyword);
        }
        return buffer;
    }

    public static byte[] __packGetPubEssayList(long serviceNumId, long recordId, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 5)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
        pubRecordScreen.packData(protoCodec);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        if (fieldCount != 3) {
            protoCodec.writeTag((byte) 6);
            serviceNumMsgScreen.packData(protoCodec);
        }
        return buffer;
    }

    public static byte[] __packGetServiceNumUserMsgList(long serviceNumId, String userId, int offset, int count) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.stringSize(userId) + (ProtoCodec.varintSize(serviceNumId) + 5)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        // FieldPacker.pack receives serviceNumId, tag 3 and userId, covering the first value, the
        // string's tag and the string. The 5 in the size counts the count byte and four tags.
        FieldPacker.pack(protoCodec, serviceNumId, (byte) 3, userId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
        protoCodec.writeLong(id);
        protoCodec.writeTag((byte) 6);
        approveScreen.packData(protoCodec);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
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
                size += ProtoCodec.stringSize(userIds.get(sizeIndex));
            }
        }
        byte[] buffer = new byte[size];
        // The buffer is bound here by hand, because the first tag is the list tag 4 rather than
        // the 2 that the helper call elsewhere takes. It must be bound before the header bytes go
        // out.
        protoCodec.setBuffer(buffer);
        protoCodec.writeTag((byte) 1);
        protoCodec.writeTag((byte) 4);
        protoCodec.writeTag((byte) 3);
        if (userIds == null) {
            protoCodec.writeTag((byte) 0);
        } else {
            protoCodec.writeInt(userIds.size());
            while (index < userIds.size()) {
                protoCodec.writeString(userIds.get(index));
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
        byte[] buffer = new byte[(ProtoCodec.varintSize(count) + (ProtoCodec.varintSize(offset) + (ProtoCodec.varintSize(serviceNumId) + 4))) + (fieldCount == 3 ? 0 : ProtoCodec.stringSize(keyword) + 1)];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, fieldCount, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(offset);
        protoCodec.writeTag((byte) 2);
        protoCodec.writeInt(count);
        if (fieldCount != 3) {
            protoCodec.writeTag((byte) 3);
            protoCodec.writeString(keyword);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
        essayMaterialInfo.packData(protoCodec);
        if (fieldCount != 2) {
            protoCodec.writeTag((byte) 1);
            if (flag) {
                // Inside this branch flag is already true, so the boolean byte written is 1.
                flagValue = 1;
            }
            protoCodec.writeTag((byte) flagValue);
        }
        return buffer;
    }

    public static byte[] __packModFollowUserGroupName(long serviceNumId, long groupId, String name) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Three fields: serviceNumId, groupId, then name. The 4 is the count byte plus three tags.
        byte[] buffer = new byte[(ProtoCodec.stringSize(name) + (ProtoCodec.varintSize(groupId) + (ProtoCodec.varintSize(serviceNumId) + 4)))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        // The last argument, 3, is the string tag for name, which is written straight after.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 3);
        protoCodec.writeString(name);
        return buffer;
    }

    public static byte[] __packModKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean enabled) {
        ProtoCodec protoCodec = new ProtoCodec();
        // The 5 counts the count byte, three tags and the one boolean value byte.
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 5 + keywordRule.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
        keywordRule.packData(protoCodec);
        protoCodec.writeTag((byte) 1);
        // The boolean is always sent as tag 1 followed by a single byte, 1 or 0.
        protoCodec.writeTag((byte) (enabled ? 1 : 0));
        return buffer;
    }

    /**
     * Two fields, serviceNumId and picMaterialInfo under tag 6. picMaterialInfo must be non-null.
     */
    public static byte[] __packModPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo) {
        ProtoCodec protoCodec = new ProtoCodec();
        byte[] buffer = new byte[(ProtoCodec.varintSize(serviceNumId) + 3 + picMaterialInfo.size())];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 2, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
        picMaterialInfo.packData(protoCodec);
        return buffer;
    }

    public static byte[] __packModPubEssay(long serviceNumId, long recordId, int index, EssayBasic essayBasic) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Order is serviceNumId, recordId, index, then essayBasic under tag 6. The 5 counts the
        // count byte and four tags.
        byte[] buffer = new byte[(ProtoCodec.varintSize(index) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 5) + essayBasic.size()))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 4, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.writeInt(index);
        protoCodec.writeTag((byte) 6);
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
        protoCodec.writeLong(id);
        protoCodec.writeTag((byte) 6);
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
        protoCodec.writeLong(serviceNumId);
        protoCodec.writeTag((byte) 6);
        videoMaterialInfo.packData(protoCodec);
        return buffer;
    }

    public static byte[] __packRecallPubEssay(long serviceNumId, long recordId, int index) {
        ProtoCodec protoCodec = new ProtoCodec();
        // Three numbers with no optional fields. The 4 is the count byte plus three tags.
        byte[] buffer = new byte[ProtoCodec.varintSize(index) + (ProtoCodec.varintSize(recordId) + (ProtoCodec.varintSize(serviceNumId) + 4))];
        com.google.android.gms.ads.identifier.a.b(protoCodec, buffer, (byte) 3, (byte) 2);
        protoCodec.writeLong(serviceNumId);
        LongPacker.pack(protoCodec, (byte) 2, recordId, (byte) 2);
        protoCodec.writeInt(index);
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
        protoCodec.writeLong(serviceNumId);
        // The last argument, 4, is the list tag that follows groupId.
        LongPacker.pack(protoCodec, (byte) 2, groupId, (byte) 4);
        // Element tag 2: every id in the list is a number.
        protoCodec.writeTag((byte) 2);
        if (userIds == null) {
            // A null list goes out as length 0 with no elements.
            protoCodec.writeTag((byte) 0);
        } else {
            // The list length comes first, so the reader knows how many ids follow.
            protoCodec.writeInt(userIds.size());
            // i_2.a writes one id and returns the next index
            for (int index = 0; index < userIds.size(); index = i_2.a(userIds.get(index), protoCodec, index, 1)) {
            }
        }
        return buffer;
    }
}
