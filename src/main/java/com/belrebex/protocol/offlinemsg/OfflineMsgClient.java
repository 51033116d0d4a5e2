/*
 * Builds request payloads for the offline-message service, sends them through the inherited
 * AaceHandler calls under the component name OfflineMsg, and decodes the replies. Each remote
 * operation has four parts: a static __pack method that sizes a byte array exactly and fills it
 * field by field, a static __unpack method that turns an ResponseData into an int code and fills
 * output holders supplied by the caller, a blocking method that runs pack, invoke and unpack in
 * turn, and an async method that hands the packed bytes and a callback to asyncCall. Short
 * overloads of both forms supply a timeout of 10000 and reconn true. Every payload starts with a
 * field-count byte, and each field is preceded by a one-byte type tag, so most size sums begin
 * with one byte for the count plus one byte per field. The only shared state is a singleton that
 * get() creates lazily.
 */
package com.belrebex.protocol.offlinemsg;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.camera.core.k1_2;

import codec.ProtoCodec;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.groupchat.GetEmojiRecordCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordDescCallback;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import packer.FieldPacker;
import packer.LongPacker;

import packet.model.LargePacket;
import packet.model.ListPacket;
import packet.model.OfflineMsgRecord;

import response.ResponseData;

/**
 * Inherits invoke and asyncCall from AaceHandler and keeps no instance fields of its own, so all
 * per-call data travels in arguments and output holders.
 */
public class OfflineMsgClient extends AaceHandler
{
    /**
     * Encodes one integer field without a ProtoCodec. Byte 0 is the field count 1, byte 1 is the
     * integer tag 2, and the rest is version as an unsigned varint. For version 300, the first
     * byte is 300 & 127 = 44 with bit 128 set, which gives 172, and 300 >>> 7 = 2 gives the final
     * byte 2, so the result is {1, 2, 172, 2}.
     */
    public static byte[] __packCheckDelData(long version)
    {
        // The loop writes into rs without a bounds check of its own, so this length must cover the
        // two header bytes plus every varint byte the loop emits.
        byte[] rs = new byte[ProtoCodec.varintSize(version) + 2];
        int i = 0;

        // two header bytes, then the value as a varint
        for (rs[i] = 1,++i,rs[i] = 2,++i;; ++i) {
            // Holds the lowest seven bits of what remains. Groups are emitted least significant
            // first.
            byte b = (byte)(version & 127);
            // The shift is unsigned, so a negative version is treated as a 64-bit unsigned value
            // and the loop still ends after ten groups instead of spinning on sign bits.
            version >>>= 7;

            // Bit 128 is set only while bits remain after the shift, which tells the reader that
            // another byte follows.
            if (version > 0) {
                b = (byte)(b | 128);
            }

            rs[i] = b;

            // A version of 0 still writes one zero byte before this break, so the shortest payload
            // is three bytes: {1, 2, 0}.
            if (version <= 0) {
                break;
            }
        }

        return rs;
    }

    /**
     * Packs three positional fields: groupId, uid, then msgId. The fixed 4 covers the field-count
     * byte and one tag for each of the three fields, and the three sizeOf terms add the widths of
     * the values, so the sums here give the exact array length.
     */
    public static byte[] __packClearGroupMsg(long groupId, String uid, long msgId)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 4 + ProtoCodec.varintSize(groupId);
        proloadsize += ProtoCodec.sizeOfString(uid);
        // loadsize is the final length. Any field added later needs its tag byte and value width
        // added here too, or rs runs out of room.
        int loadsize = proloadsize + ProtoCodec.varintSize(msgId);
        byte[] rs = new byte[loadsize];

        com.google.android.gms.ads.identifier.a.b(pc, rs, (byte) 3, (byte) 2);
        FieldPacker.pack(pc, groupId, (byte) 3, uid);
        // Tag 2 is the tag these packers write before every integer value, whether it is written
        // with writeLong or writeInt.
        pc.putByte((byte) 2);
        pc.putLong(msgId);
        return rs;
    }

    /**
     * Uses the same hand-built layout as __packCheckDelData, with groupId as the only integer
     * field. groupId 5 packs to {1, 2, 5}, and 200 packs to {1, 2, 200, 1} because 200 needs two
     * seven-bit groups.
     */
    public static byte[] __packClearGroupUnreadCount(long groupId)
    {
        // Two fixed bytes plus the varint width of groupId. Every byte the loop writes must fit in
        // this length.
        byte[] rs = new byte[ProtoCodec.varintSize(groupId) + 2];
        int i = 0;

        // The same two header bytes as the other single-integer packers: field count 1 and integer
        // tag 2.
        for (rs[i] = 1,++i,rs[i] = 2,++i;; ++i) {
            byte b = (byte)(groupId & 127);
            // The unsigned shift guarantees that groupId reaches 0, even from a negative start.
            groupId >>>= 7;

            // Sets the continuation bit only when higher bits are still waiting to be written.
            if (groupId > 0) {
                b = (byte)(b | 128);
            }

            rs[i] = b;

            // Stops right after the byte whose continuation bit is clear.
            if (groupId <= 0) {
                break;
            }
        }

        return rs;
    }

    /**
     * Packs uid, targetUid, then msgId. Fields carry only a type tag and no name, so this write
     * order is the wire order. The fixed 4 counts the field-count byte and three tags.
     */
    public static byte[] __packClearSingleMsg(String uid, String targetUid, long msgId)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 4 + ProtoCodec.sizeOfString(uid);
        proloadsize += ProtoCodec.sizeOfString(targetUid);
        // The two strings and msgId add their encoded widths on top of the four overhead bytes.
        int loadsize = proloadsize + ProtoCodec.varintSize(msgId);
        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        // Tag 3 precedes every string value in these packers.
        pc.putByte((byte) 3);
        pc.putString(targetUid);
        // The integer tag for msgId, the last field.
        pc.putByte((byte) 2);
        pc.putLong(msgId);
        return rs;
    }

    /**
     * A single string field. Its 2 overhead bytes are the field count and the one tag, and
     * sizeOf(uid) supplies the rest.
     */
    public static byte[] __packClearSingleUnreadCount(String uid)
    {
        ProtoCodec pc = new ProtoCodec();
        // An empty uid still contributes whatever width sizeOf reports for it, so the length never
        // drops below the two overhead bytes.
        int loadsize = 2 + ProtoCodec.sizeOfString(uid);
        byte[] rs = new byte[loadsize];
        k1_2.d(pc, rs, (byte) 1, (byte) 3, uid);
        return rs;
    }

    /**
     * Uses the same three-part layout as __packClearGroupUnreadCount and __packHideGroupChat. Only
     * the protocol name sent with the bytes tells these requests apart.
     */
    public static byte[] __packDelGroupChat(long groupId)
    {
        // Two header bytes plus the varint width of groupId.
        byte[] rs = new byte[ProtoCodec.varintSize(groupId) + 2];
        int i = 0;

        // Writes header bytes 1 and 2, then starts the varint at index 2.
        for (rs[i] = 1,++i,rs[i] = 2,++i;; ++i) {
            byte b = (byte)(groupId & 127);
            groupId >>>= 7;

            // Continuation bit while bits remain.
            if (groupId > 0) {
                b = (byte)(b | 128);
            }

            rs[i] = b;

            // A zero remainder ends the encoding, so groupId 0 produces exactly one value byte.
            if (groupId <= 0) {
                break;
            }
        }

        return rs;
    }

    /**
     * Packs groupId, uid and a list of message ids. A list takes two tag bytes, 4 for the list and
     * 2 for its integer elements, so the base of 5 is the field count, two scalar tags and those
     * two list tags.
     */
    public static byte[] __packDelGroupMsg(long groupId, String uid, ArrayList<Long> msgIds)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 5 + ProtoCodec.varintSize(groupId);
        proloadsize += ProtoCodec.sizeOfString(uid);
        int tmpi;

        // A null list still needs a count slot. One byte is budgeted here and a single zero byte
        // is written for it below, so null and empty lists both read as zero elements.
        if (msgIds == null) {
            proloadsize++;
        } else {
            // For a real list, the varint width of the element count comes first, then the loop
            // adds each id.
            proloadsize += ProtoCodec.varintSize(msgIds.size());

            // proloadsize is passed through once for every element. The write loop below walks the
            // same list in the same order, so the two loops must stay in step for rs to be filled
            // exactly.
            for (tmpi = 0; tmpi < msgIds.size(); ++tmpi)
                proloadsize = h.a(msgIds.get(tmpi), proloadsize);
        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        com.google.android.gms.ads.identifier.a.b(pc, rs, (byte) 3, (byte) 2);
        FieldPacker.pack(pc, groupId, (byte) 3, uid);
        // Opens the list with tag 4. The next tag, 2, gives the element type, and these two bytes
        // match the two list tags in the base of 5.
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);

        // Null is sent as a bare zero count, which takes the one byte reserved for it in the
        // sizing branch.
        if (msgIds == null) {
            pc.putByte((byte) 0);
        } else {
            // The element count precedes the elements so the reader knows how many ids to read.
            pc.putLong(msgIds.size());

            // i_2.a returns the next index
            for (tmpi = 0; tmpi < msgIds.size(); tmpi = i_2.a(msgIds.get(tmpi), pc, tmpi, 1)) {
            }
        }

        return rs;
    }

    /**
     * Same bytes as __packClearSingleUnreadCount and __packHideSingleChat: a field count of 1, a
     * string tag and uid. The protocol name sent with the bytes decides what the server does.
     */
    public static byte[] __packDelSingleChat(String uid)
    {
        ProtoCodec pc = new ProtoCodec();
        // Two overhead bytes plus the encoded uid.
        int loadsize = 2 + ProtoCodec.sizeOfString(uid);
        byte[] rs = new byte[loadsize];
        k1_2.d(pc, rs, (byte) 1, (byte) 3, uid);
        return rs;
    }

    /**
     * Packs uid, targetUid and a list of message ids. The base of 5 is the field-count byte, two
     * string tags and the two list tags, 4 and 2.
     */
    public static byte[] __packDelSingleMsg(String uid, String targetUid, ArrayList<Long> msgIds)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 5 + ProtoCodec.sizeOfString(uid);
        proloadsize += ProtoCodec.sizeOfString(targetUid);
        int tmpi;

        // As in the group variant, null costs one byte for a zero count.
        if (msgIds == null) {
            proloadsize++;
        } else {
            // Adds the count's width and then each id's width.
            proloadsize += ProtoCodec.varintSize(msgIds.size());

            for (tmpi = 0; tmpi < msgIds.size(); ++tmpi)
                proloadsize = h.a(msgIds.get(tmpi), proloadsize);
        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        // The second string, targetUid, comes before the list.
        pc.putByte((byte) 3);
        pc.putString(targetUid);
        // List tag 4, then element tag 2 for integer ids.
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);

        // Writes the single zero byte that the null branch of the sizing reserved.
        if (msgIds == null) {
            pc.putByte((byte) 0);
        } else {
            // The count, then the elements.
            pc.putLong(msgIds.size());

            // i_2.a returns the next index
            for (tmpi = 0; tmpi < msgIds.size(); tmpi = i_2.a(msgIds.get(tmpi), pc, tmpi, 1)) {
            }
        }

        return rs;
    }

    /**
     * Packs up to three integer fields, start, count and type, and drops only a trailing run of
     * default values: start 0, count -1, type 0. With start=7, count=-1 and type=0 the field count
     * is 1 and the payload is the count byte, a tag 2 and the varint of 7. start=0, count=20,
     * type=0 still sends start as 0, because count follows it.
     */
    public static byte[] __packGetAsstMsg(long start, int count, int type)
    {
        ProtoCodec pc = new ProtoCodec();
        int tmpi;

        // trailing default values are left out of the packet
        if (type == 0) {
            tmpi = 2;

            // count=-1 can be dropped only because type was already dropped after it.
            if (count == -1) {
                --tmpi;

                // start is checked last, once both later fields are gone. All three defaults
                // together produce a one-byte request that holds a zero field count.
                if (start == 0) {
                    --tmpi;
                }
            }
        } else {
            tmpi = 3;
        }

        // The number of fields actually sent, from 0 to 3. Both the sizing and the writes branch
        // on it.
        byte fieldCount = (byte)tmpi;

        // Starts with the field-count byte. Each kept field then adds one tag byte plus its value
        // width.
        int proloadsize = 1;
        int loadsize;

        // These nested checks keep the same field order and cut-off points as the write block
        // below, so each kept field is counted exactly once.
        if (fieldCount == 0) {
            loadsize = proloadsize;
        } else {
            proloadsize += 1 + ProtoCodec.varintSize(start);

            if (fieldCount == 1) {
                loadsize = proloadsize;
            } else {
                // count is sized as an int, in the same way it is written.
                proloadsize += 1 + ProtoCodec.varintSize(count);

                if (fieldCount == 2) {
                    loadsize = proloadsize;
                } else {
                    proloadsize += 1 + ProtoCodec.varintSize(type);
                    loadsize = proloadsize;
                }
            }
        }

        byte[] rs = new byte[loadsize];

        pc.setBuffer(rs);
        // The count is written first, so the receiver knows how many positional fields follow.
        pc.putByte(fieldCount);

        // Each nested check writes one more field, matching the sizing branches above.
        if (fieldCount != 0) {
            pc.putByte((byte) 2);
            pc.putLong(start);

            if (fieldCount != 1) {
                pc.putByte((byte) 2);
                pc.putLong(count);

                if (fieldCount != 2) {
                    pc.putByte((byte) 2);
                    pc.putLong(type);
                }
            }
        }

        return rs;
    }

    /**
     * Two integer fields, version then count. 1 + 1 counts the field-count byte and version's tag,
     * and the 1 added on the next line is count's tag.
     */
    public static byte[] __packGetChatList(long version, int count)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 1 + 1 + ProtoCodec.varintSize(version);
        loadsize += 1 + ProtoCodec.varintSize(count);

        byte[] rs = new byte[loadsize];

        // Only the value writes follow, so the field count and the tag for version must already be
        // in the buffer after this call; the size budget above has room for exactly those two
        // bytes.
        com.google.android.gms.ads.identifier.a.b(pc, rs, (byte) 2, (byte) 2);
        pc.putLong(version);
        pc.putByte((byte) 2);
        pc.putLong(count);

        return rs;
    }

    /**
     * Packs two lists: uids with string elements and groupIds with integer elements. Each list
     * costs two tag bytes, so the overhead is 1 + 2 + 2 = 5 before counts and elements. For uids =
     * ["ab"] and groupIds = null the length is 5 + sizeOf(1) + sizeOf("ab") + 1.
     */
    public static byte[] __packGetChatName(ArrayList<String> uids, ArrayList<Long> groupIds)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize;
        int tmpi;

        // A null uids list starts the sum at 6, which is the 5 overhead bytes plus its one-byte
        // zero count. Otherwise the sum starts at 5 plus the width of the real count.
        if (uids == null) {
            proloadsize = 6;
        } else {
            proloadsize = 5 + ProtoCodec.varintSize(uids.size());

            // Each uid adds its own encoded width, computed with the same sizeOf used for every
            // other string.
            for (tmpi = 0; tmpi < uids.size(); ++tmpi)
                proloadsize += ProtoCodec.sizeOfString(uids.get(tmpi));
        }

        // groupIds follows the same rule: one byte for null, or the count width plus each element.
        if (groupIds == null) {
            proloadsize++;
        } else {
            proloadsize += ProtoCodec.varintSize(groupIds.size());

            for (tmpi = 0; tmpi < groupIds.size(); ++tmpi)
                proloadsize = h.a(groupIds.get(tmpi), proloadsize);
        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        // Writes the field count 2, then the uids list header: tag 4 for a list and tag 3 for
        // string elements.
        pc.setBuffer(rs);
        pc.putByte((byte) 2);
        pc.putByte((byte) 4);
        pc.putByte((byte) 3);

        // Null uids become a zero count, so the groupIds list that follows still starts where the
        // reader expects it.
        if (uids == null) {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(uids.size());

            for (tmpi = 0; tmpi < uids.size(); ++tmpi) {
                pc.putString(uids.get(tmpi));
            }
        }

        // The second list header: tag 4 with element tag 2, because group ids are integers.
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);

        // A null groupIds list is also sent as a one-byte zero count.
        if (groupIds == null) {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(groupIds.size());

            // i_2.a returns the next index
            for (tmpi = 0; tmpi < groupIds.size(); tmpi = i_2.a(groupIds.get(tmpi), pc, tmpi, 1)) {
            }
        }

        return rs;
    }

    /**
     * Packs uid, then msgId. The overhead of 3 is the field count plus two tags.
     */
    public static byte[] __packGetEmojiRecord(String uid, long msgId)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 3 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.varintSize(msgId);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 2, (byte) 3, uid);
        // msgId's integer tag and value follow the uid field.
        pc.putByte((byte) 2);
        pc.putLong(msgId);

        return rs;
    }

    /**
     * Packs uid, msgId and count. The overhead of 4 is the field count plus one tag for each of
     * the three fields.
     */
    public static byte[] __packGetEmojiRecordDesc(String uid, long msgId, int count)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 4 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.varintSize(msgId);
        loadsize += ProtoCodec.varintSize(count);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        LongPacker.pack(pc, (byte) 2, msgId, (byte) 2);
        // count is the last value in the payload. Only the tag bytes budgeted above may come
        // before it.
        pc.putLong(count);

        return rs;
    }

    /**
     * A single list of integer group ids. A null list costs 4 bytes: the field count, list tag 4,
     * element tag 2 and a zero count.
     */
    public static byte[] __packGetGroupChatName(ArrayList<Long> groupIds)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize;
        int tmpi;

        if (groupIds == null) {
            proloadsize = 4;
        } else {
            // A real list costs the 3 fixed bytes, plus the width of its count, plus each element.
            proloadsize = 3 + ProtoCodec.varintSize(groupIds.size());

            for (tmpi = 0; tmpi < groupIds.size(); ++tmpi)
                proloadsize = h.a(groupIds.get(tmpi), proloadsize);

        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        // Field count 1, then the list header made of tags 4 and 2.
        pc.setBuffer(rs);
        pc.putByte((byte) 1);
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);

        // Null takes the same one-byte zero count as an empty list.
        if (groupIds == null) {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(groupIds.size());

            // i_2.a returns the next index
            for (tmpi = 0; tmpi < groupIds.size(); tmpi = i_2.a(groupIds.get(tmpi), pc, tmpi, 1)) {
            }
        }

        return rs;
    }

    /**
     * No arguments, so the payload is a single field-count byte of 0.
     */
    public static byte[] __packGetSetting()
    {
        return new byte[]{0};
    }

    /**
     * A single list of string uids. Null gives the same 4-byte empty form as the group variant,
     * except that the element tag is 3.
     */
    public static byte[] __packGetSingleChatName(ArrayList<String> uids)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize;
        int tmpi;

        if (uids == null) {
            proloadsize = 4;
        } else {
            // Three fixed bytes plus the width of the count, then each uid's encoded width.
            proloadsize = 3 + ProtoCodec.varintSize(uids.size());

            for (tmpi = 0; tmpi < uids.size(); ++tmpi)
                proloadsize += ProtoCodec.sizeOfString(uids.get(tmpi));

        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        pc.setBuffer(rs);
        pc.putByte((byte) 1);
        pc.putByte((byte) 4);
        // Element tag 3 marks string entries.
        pc.putByte((byte) 3);

        if (uids == null) {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(uids.size());

            for (tmpi = 0; tmpi < uids.size(); ++tmpi) {
                pc.putString(uids.get(tmpi));
            }
        }

        return rs;
    }

    /**
     * Packs uid, msgId, count and the forward flag. The base of 6 is the field count, four tags
     * and the single byte that holds the boolean, written as 1 or 0 after its tag.
     */
    public static byte[] __packGetSingleMsg(String uid, long msgId, int count, boolean forward)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 6 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.varintSize(msgId);
        loadsize += ProtoCodec.varintSize(count);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 4, (byte) 3, uid);
        LongPacker.pack(pc, (byte) 2, msgId, (byte) 2);
        pc.putLong(count);
        // Tag 1 precedes a boolean. Its value then takes exactly one byte.
        pc.putByte((byte) 1);
        // forward=true sends 1 and false sends 0, with no varint encoding involved.
        pc.putByte((byte)(forward ? 1 : 0));

        return rs;
    }

    /**
     * uid, msgId and count are always sent. type and subType are dropped from the end when they
     * equal -1. With both at -1 the field count is 3, and the length is 4 plus the three value
     * widths. subType=3 with type=-1 still sends type as -1, because type sits before subType.
     */
    public static byte[] __packGetSingleMsgByType(String uid, long msgId, int count, int type, int subType)
    {
        ProtoCodec pc = new ProtoCodec();
        int tmpi;

        // trailing default values are left out of the packet
        if (subType == -1) {
            tmpi = 4;

            // type can be dropped only when subType was dropped after it.
            if (type == -1) {
                --tmpi;
            }
        } else {
            // A real subType forces all five fields, including a type of -1.
            tmpi = 5;
        }

        byte fieldCount = (byte)tmpi;

        // The base of 4 covers the field-count byte and the tags of the three fields that are
        // always sent.
        int proloadsize = 4 + ProtoCodec.sizeOfString(uid);
        proloadsize += ProtoCodec.varintSize(msgId);
        proloadsize += ProtoCodec.varintSize(count);

        // Each optional field adds one tag byte plus its width. The write block below has the same
        // nesting.
        if (fieldCount != 3) {
            proloadsize += 1 + ProtoCodec.varintSize(type);

            if (fieldCount != 4) {
                proloadsize += 1 + ProtoCodec.varintSize(subType);
            }
        }

        int loadsize = proloadsize;
        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, fieldCount, (byte) 3, uid);
        LongPacker.pack(pc, (byte) 2, msgId, (byte) 2);
        pc.putLong(count);

        // fieldCount 3 stops after count, and fieldCount 4 stops after type.
        if (fieldCount != 3) {
            pc.putByte((byte) 2);
            pc.putLong(type);

            if (fieldCount != 4) {
                pc.putByte((byte) 2);
                pc.putLong(subType);
            }
        }

        return rs;
    }

    /**
     * Same single zero byte as __packGetSetting. Only the protocol name differs.
     */
    public static byte[] __packGetSingleUnreadMsg()
    {
        return new byte[]{0};
    }

    /**
     * Packs type, then time. The bytes are the same as those from __packSetUserClearAll for the
     * same arguments, so only the protocol name tells the two requests apart.
     */
    public static byte[] __packGetUserClear(int type, long time)
    {
        ProtoCodec pc = new ProtoCodec();
        // 1 + 1 is the field-count byte and the tag for type. The next line adds the tag for time.
        int loadsize = 1 + 1 + ProtoCodec.varintSize(type);
        loadsize += 1 + ProtoCodec.varintSize(time);

        byte[] rs = new byte[loadsize];

        pc.setBuffer(rs);
        // The field count of 2, written right after writeHeader.
        pc.putByte((byte) 2);
        pc.putByte((byte) 2);
        pc.putLong(type);
        pc.putByte((byte) 2);
        pc.putLong(time);

        return rs;
    }

    /**
     * Same layout as __packDelGroupChat: field count 1, integer tag 2, then the varint of groupId.
     */
    public static byte[] __packHideGroupChat(long groupId)
    {
        // Two header bytes plus the varint width.
        byte[] rs = new byte[ProtoCodec.varintSize(groupId) + 2];
        int i = 0;

        for (rs[i] = 1,++i,rs[i] = 2,++i;; ++i) {
            byte b = (byte)(groupId & 127);
            groupId >>>= 7;

            // Sets bit 128 while more seven-bit groups remain.
            if (groupId > 0) {
                b = (byte)(b | 128);
            }

            rs[i] = b;

            // Stops after the byte that carries the highest group.
            if (groupId <= 0) {
                break;
            }
        }

        return rs;
    }

    /**
     * Same single-string layout as __packDelSingleChat.
     */
    public static byte[] __packHideSingleChat(String uid)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 2 + ProtoCodec.sizeOfString(uid);
        byte[] rs = new byte[loadsize];
        k1_2.d(pc, rs, (byte) 1, (byte) 3, uid);
        return rs;
    }

    /**
     * Packs uid, targetUid and the open flag. The 5 is the field count, three tags and one boolean
     * byte.
     */
    public static byte[] __packSetAsstOpenntf(String uid, String targetUid, boolean open)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 5 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.sizeOfString(targetUid);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        pc.putByte((byte) 3);
        pc.putString(targetUid);
        // Boolean tag 1, then a single 1 or 0 byte.
        pc.putByte((byte) 1);
        pc.putByte((byte)(open ? 1 : 0));

        return rs;
    }

    /**
     * Packs uid and the black flag. The 4 is the field count, two tags and the boolean byte.
     */
    public static byte[] __packSetBlack(String uid, boolean black)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 4 + ProtoCodec.sizeOfString(uid);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 2, (byte) 3, uid);
        // Tag 1 introduces the one-byte boolean that follows.
        pc.putByte((byte) 1);
        pc.putByte((byte)(black ? 1 : 0));

        return rs;
    }

    /**
     * Packs groupId, uid and the mute flag. The 5 is the field count, three tags and one boolean
     * byte, and the two sizeOf terms give the value widths.
     */
    public static byte[] __packSetGroupMute(long groupId, String uid, boolean mute)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 5 + ProtoCodec.varintSize(groupId);
        int loadsize = proloadsize + ProtoCodec.sizeOfString(uid);
        byte[] rs = new byte[loadsize];

        com.google.android.gms.ads.identifier.a.b(pc, rs, (byte) 3, (byte) 2);
        FieldPacker.pack(pc, groupId, (byte) 3, uid);
        // The boolean field comes last, with tag 1 and one byte.
        pc.putByte((byte) 1);
        pc.putByte((byte)(mute ? 1 : 0));

        return rs;
    }

    /**
     * Same layout as __packSetGroupMute, with top in place of mute.
     */
    public static byte[] __packSetGroupTop(long groupId, String uid, boolean top)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 5 + ProtoCodec.varintSize(groupId);
        int loadsize = proloadsize + ProtoCodec.sizeOfString(uid);
        byte[] rs = new byte[loadsize];

        com.google.android.gms.ads.identifier.a.b(pc, rs, (byte) 3, (byte) 2);
        FieldPacker.pack(pc, groupId, (byte) 3, uid);
        // Tag 1, then 1 or 0 for top.
        pc.putByte((byte) 1);
        pc.putByte((byte)(top ? 1 : 0));

        return rs;
    }

    /**
     * Builds three bytes by hand: field count 1, boolean tag 1, then 1 or 0. control=true gives
     * {1, 1, 1}.
     */
    public static byte[] __packSetJoinControl(boolean control)
    {
        byte[] rs = new byte[2 + 1];
        int i = 0;

        rs[i] = 1;
        ++i;
        rs[i] = 1;
        ++i;
        // The boolean value is the last byte, so no loop or length arithmetic is needed.
        rs[i] = (byte)(control ? 1 : 0);

        return rs;
    }

    /**
     * Packs uid, targetUid and mute, using the same layout as __packSetAsstOpenntf.
     */
    public static byte[] __packSetSingleMute(String uid, String targetUid, boolean mute)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 5 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.sizeOfString(targetUid);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        pc.putByte((byte) 3);
        pc.putString(targetUid);
        // Boolean tag and byte for mute.
        pc.putByte((byte) 1);
        pc.putByte((byte)(mute ? 1 : 0));

        return rs;
    }

    /**
     * Packs uid, targetUid and top, with the same five overhead bytes as the other
     * string-string-boolean packers.
     */
    public static byte[] __packSetSingleTop(String uid, String targetUid, boolean top)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 5 + ProtoCodec.sizeOfString(uid);
        loadsize += ProtoCodec.sizeOfString(targetUid);

        byte[] rs = new byte[loadsize];

        k1_2.d(pc, rs, (byte) 3, (byte) 3, uid);
        pc.putByte((byte) 3);
        pc.putString(targetUid);
        // Boolean tag and byte for top.
        pc.putByte((byte) 1);
        pc.putByte((byte)(top ? 1 : 0));

        return rs;
    }

    /**
     * Packs type, a list of ids, uid and time. The base of 6 is the field-count byte, a tag for
     * type, two list tags, a tag for uid and a tag for time.
     */
    public static byte[] __packSetUserClear(int type, ArrayList<Long> ids, String uid, long time)
    {
        ProtoCodec pc = new ProtoCodec();
        int proloadsize = 6 + ProtoCodec.varintSize(type);
        int tmpi;

        // A null ids list takes one byte for a zero count.
        if (ids == null) {
            proloadsize++;
        } else {
            proloadsize += ProtoCodec.varintSize(ids.size());

            for (tmpi = 0; tmpi < ids.size(); ++tmpi)
                proloadsize = h.a(ids.get(tmpi), proloadsize);
        }

        // uid and time are added after the list, but only the total matters here; the write order
        // below is type, ids, uid, time.
        proloadsize += ProtoCodec.sizeOfString(uid);
        int loadsize = proloadsize + ProtoCodec.varintSize(time);
        byte[] rs = new byte[loadsize];

        pc.setBuffer(rs);
        // The field count of 4, then the integer tag for type.
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);
        pc.putLong(type);
        // The list header: tag 4, then element tag 2.
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);

        // Null ids are written as the one-byte zero count budgeted above.
        if (ids == null) {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(ids.size());

            // i_2.a returns the next index
            for (tmpi = 0; tmpi < ids.size(); tmpi = i_2.a(ids.get(tmpi), pc, tmpi, 1)) {
            }
        }

        // uid and time come after the list, each with its own tag.
        pc.putByte((byte) 3);
        pc.putString(uid);
        pc.putByte((byte) 2);
        pc.putLong(time);

        return rs;
    }

    /**
     * Packs type and time in the same layout as __packGetUserClear, so the bytes are identical for
     * identical arguments.
     */
    public static byte[] __packSetUserClearAll(int type, long time)
    {
        ProtoCodec pc = new ProtoCodec();
        int loadsize = 1 + 1 + ProtoCodec.varintSize(type);
        loadsize += 1 + ProtoCodec.varintSize(time);

        byte[] rs = new byte[loadsize];

        pc.setBuffer(rs);
        // The field count of 2, then the tag for type.
        pc.putByte((byte) 2);
        pc.putByte((byte) 2);
        pc.putLong(type);
        pc.putByte((byte) 2);
        pc.putLong(time);

        return rs;
    }

    /**
     * Returns result.code unchanged when the call itself failed. Otherwise it reads the leading
     * server code, then a version and a list of ListPacket entries into the caller's holders.
     * Entries are appended to whatever list already contains, so a caller wanting only this
     * reply's entries should pass an empty list.
     */
    public static int __unpackCheckDelData(ResponseData result, LongHolder version, ArrayList<ListPacket> list)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The first value of every reply body is the server's result code. A body too short to
            // hold it maps to -90006.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // A cheap lower bound: each of the two fields that follow needs at least a tag byte.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // Type 2 is the integer tag. Any other tag here means the reply does not have the
            // expected shape.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)) {
                // version is stored before the list is read, so a later failure leaves the new
                // version set alongside a partial list.
                version.value = pc.getLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                // For a list field, the first value read is its element count.
                int tmpi1 = (int)pc.getLong();

                // A count outside 0 to 10485760 is rejected before ensureCapacity, so a corrupt
                // count never reaches the allocation.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    list.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        ListPacket newData = new ListPacket();
                        // Entries are decoded back to back from the same codec. A failure in any
                        // entry abandons the rest, and the entries already added stay in list.
                        newData.unpackData(pc);
                        list.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // A nonzero server code is returned as is, together with whatever fields were decoded
            // after it.
            return rcode;
        } catch (PackException e) {
            // A decode error after a nonzero server code still returns that code. After a zero
            // code it returns -90006, so a malformed reply is never reported as 0.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Returns result.code when the call failed. Otherwise the whole reply body is one varint, the
     * server code, decoded by hand without a ProtoCodec. For data {172, 2}: 172 has bit 128 set,
     * so its low seven bits, 44, are added at shift 0; 2 ends the varint and adds 2 << 7 = 256, so
     * the result is 300. Bytes after the terminating byte are ignored.
     */
    public static int __unpackClearGroupMsg(ResponseData result)
    {
        int rs = result.code;

        // A nonzero code comes from the call itself, and the body is not looked at.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            // rs is reused as the accumulator for the decoded code, starting from 0.
            rs = 0;
            int offset = 0;
            // shift advances by 7 for each continuation byte: 0, 7, 14, and so on.
            int shift = 0;

            try {
                while (true) {
                    // Running past the end of data before a terminating byte is the only error
                    // this loop detects.
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        if ((b & 128) != 0) {
                            // b & -129 clears bit 128 and keeps the low seven bits, so the cast
                            // back to byte is never negative and each group adds 0 to 127 times 2
                            // to the power shift.
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The last byte has bit 128 clear, so it is already non-negative and is
                        // added without masking.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    // Reached only when data is empty or ends while a continuation bit is still
                    // set. The 3 stored here is replaced by -90006 in the catch.
                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                rs = -90006;
                return rs;
            }
            // Each step casts to int, so any bits above 32 from a long varint are lost.
            return rs;
        }
    }

    /**
     * Decodes the same single-varint reply as __unpackClearGroupMsg: the body holds only the
     * server code, and any transport failure code passes through first.
     */
    public static int __unpackClearGroupUnreadCount(ResponseData result)
    {
        int rs = result.code;

        // The transport status takes priority over any body.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    // Empty data fails on the first pass and yields -90006.
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        if ((b & 128) != 0) {
                            // Keeps seven payload bits and moves on to the next byte.
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // A byte without the continuation bit finishes the code.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Every decode failure collapses to -90006, whatever error code was thrown.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to clearSingleMsg: a lone varint server code, or the transport code when
     * result.code is nonzero.
     */
    public static int __unpackClearSingleMsg(ResponseData result)
    {
        int rs = result.code;

        // A failed call is reported with its own code before any decoding.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // For data {5}, this branch is skipped and the code is 5.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // Adds the final group at the current shift. For {128, 1} that is 0 + (1
                        // << 7) = 128.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Truncated data maps to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to clearSingleUnreadCount as a single varint code, in the same way as the
     * other no-output unpackers.
     */
    public static int __unpackClearSingleUnreadCount(ResponseData result)
    {
        int rs = result.code;

        // result.code wins whenever it is nonzero.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // The continuation bit means more bytes are needed, so the loop goes on.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    // Reached only on truncation. The value is replaced by -90006 in the catch.
                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to delGroupChat: the transport code if nonzero, otherwise the server code
     * as one varint.
     */
    public static int __unpackDelGroupChat(ResponseData result)
    {
        int rs = result.code;

        // A nonzero transport status skips decoding entirely.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Accumulates the masked low bits at the current shift.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // A byte without the continuation bit ends the code.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Any truncation becomes -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to delGroupMsg into a single result code. No per-id outcome is read from
     * the body.
     */
    public static int __unpackDelGroupMsg(ResponseData result)
    {
        int rs = result.code;

        // Transport codes are returned first.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    // Data shorter than one complete varint raises the length error.
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The terminating byte finishes the sum.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Decode failures map to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to delSingleChat: only the leading varint code is read, and trailing bytes
     * are ignored.
     */
    public static int __unpackDelSingleChat(ResponseData result)
    {
        int rs = result.code;

        // A nonzero result.code bypasses the body.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Masked seven-bit group, then shift by 7.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The final byte, added without masking.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // -90006 on truncated data.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to delSingleMsg into one code, with the same rules as __unpackDelGroupMsg.
     */
    public static int __unpackDelSingleMsg(ResponseData result)
    {
        int rs = result.code;

        // The transport failure code passes through unchanged.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // A continuation byte adds seven bits, and decoding goes on.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The varint ends here.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // A missing terminating byte maps to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Reads the server code, then a version and a list of OfflineMsgRecord entries. Same shape and
     * error rules as __unpackCheckDelData, with OfflineMsgRecord as the element type, and entries
     * are appended to msgs.
     */
    public static int __unpackGetAsstMsg(ResponseData result, LongHolder version, ArrayList<OfflineMsgRecord> msgs)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The server code comes first. Without it the result is -90006.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Two fields follow, so at least two bytes must remain.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)) {
                // The new version is set before the list is read, and it stays set even if the
                // list fails.
                version.value = pc.getLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Counts outside 0 to 10485760 raise the length error before any allocation.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    msgs.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        OfflineMsgRecord newData = new OfflineMsgRecord();
                        // Each record reads its own fields from the shared codec, in sequence.
                        newData.unpackData(pc);
                        msgs.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // The server code, which may be nonzero even when both fields decoded.
            return rcode;
        } catch (PackException e) {
            // A nonzero server code survives a decode error. A zero code becomes -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then a list of LargePacket chats, then the new version. The order is
     * the reverse of __unpackCheckDelData, so version is set only after every chat has decoded; on
     * failure chats may hold a partial list while version keeps its earlier value.
     */
    public static int __unpackGetChatList(ResponseData result, ArrayList<LargePacket> chats, LongHolder version)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The leading server code. A truncated body returns -90006.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // A minimum of one byte for each of the two fields.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // The list comes first in this reply.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Rejects counts outside 0 to 10485760 before reserving capacity.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    chats.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        LargePacket newData = new LargePacket();
                        // Chats are appended after any existing contents of chats.
                        newData.unpackData(pc);
                        chats.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)) {
                // Reached only when the whole list decoded.
                version.value = pc.getLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // A decode error keeps a nonzero server code, or maps a zero code to -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then two maps: uid to name and group id to name. Type 5 is the tag
     * checked for each map. Pairs are put into the caller's TreeMaps, so existing keys are
     * overwritten and a key repeated in the reply keeps its last value.
     */
    public static int __unpackGetChatName(ResponseData result, TreeMap<String, String> singleNames, TreeMap<Long, String> groupNames)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The server code leads the body.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Two map fields need at least two bytes.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 5)) {
                // The map's entry count, bounded by the same range as list counts.
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    String newKey;
                    String newValue;

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        // Each entry is a key string followed by a value string.
                        newKey = pc.getString();
                        newValue = pc.getString();
                        singleNames.put(newKey, newValue);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // The second map holds integer keys for groups.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 5)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    Long newKey;
                    String newValue;

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        // The group id is read before its name. Keys are boxed for the TreeMap.
                        newKey = new Long(pc.getLong());
                        newValue = pc.getString();
                        groupNames.put(newKey, newValue);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // A nonzero server code is kept after a decode error; otherwise -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code and a single list of EmojiMessageInfo records, appended to records.
     * Only one field follows the code, so the minimum remaining length is 1.
     */
    public static int __unpackGetEmojiRecord(ResponseData result, ArrayList<EmojiMessageInfo> records)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The server code. If it is missing, the result is -90006.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // One byte for the single list field.
            if (pc.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // The count range check, as in the other list readers.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    records.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        EmojiMessageInfo newData = new EmojiMessageInfo();
                        // Records are decoded in sequence from the shared codec.
                        newData.unpackData(pc);
                        records.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // Decode errors return the nonzero server code, or -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then a hasMore flag, then a list of EmojiMessageInfo records. The
     * flag comes before the list here, unlike the message readers, where it comes after.
     */
    public static int __unpackGetEmojiRecordDesc(ResponseData result, BooleanHolder hasMore, ArrayList<EmojiMessageInfo> records)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Two fields follow the code.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // Type 1 is the boolean tag. hasMore is set before the list, so it holds even if the
            // list later fails.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 1)) {
                hasMore.value = pc.readBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Count range check before allocation.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    records.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        EmojiMessageInfo newData = new EmojiMessageInfo();
                        newData.unpackData(pc);
                        // Appended after any existing records.
                        records.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // Same fallback: a nonzero server code, otherwise -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code and one map of group id to name into names. Existing entries stay, and
     * keys in the reply overwrite them.
     */
    public static int __unpackGetGroupChatName(ResponseData result, TreeMap<Long, String> names)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // One map field, so one byte at least.
            if (pc.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // Type 5 marks a map.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 5)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    Long newKey;
                    String newValue;

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        // Integer key, then string value, for each entry.
                        newKey = new Long(pc.getLong());
                        newValue = pc.getString();
                        names.put(newKey, newValue);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // A decode error maps to the server code if nonzero, else to -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then eight fields in a fixed order: three lists of group ids (mute,
     * top, hide), two lists of user ids (mute, top), the joinControl flag, then two more user
     * lists (black, asst). Lists are appended to the caller's contents, and a failure part way
     * leaves the earlier holders filled and the later ones untouched.
     */
    public static int __unpackGetSetting(ResponseData result, ArrayList<Long> muteGroups, ArrayList<Long> topGroups, ArrayList<Long> hideGroups, ArrayList<String> muteUsers, ArrayList<String> topUsers, BooleanHolder joinControl, ArrayList<String> blackUsers, ArrayList<String> asstUsers)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            // The server code comes first.
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Eight fields follow, so at least eight bytes must remain.
            if (pc.getByte() < 8) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // muteGroups: a list of integer ids.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Every list in this reply uses the same count bounds.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    muteGroups.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        muteGroups.add(new Long(pc.getLong()));
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // topGroups, the second list of integer ids.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    topGroups.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        topGroups.add(new Long(pc.getLong()));
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // hideGroups, the last list of integer ids.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    hideGroups.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        hideGroups.add(new Long(pc.getLong()));
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // muteUsers: the lists of string ids start here.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    muteUsers.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        muteUsers.add(pc.getString());
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // topUsers, string ids.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    topUsers.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        topUsers.add(pc.getString());
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // joinControl is the only scalar field in this reply, placed between the user lists.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 1)) {
                joinControl.value = pc.readBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // blackUsers, string ids.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    blackUsers.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        blackUsers.add(pc.getString());
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // asstUsers, the last field.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    asstUsers.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        asstUsers.add(pc.getString());
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            // The server code, returned after all eight fields decoded.
            return rcode;
        } catch (PackException e) {
            // A nonzero server code survives decode errors. A zero code becomes -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code and one map of uid to name into names, overwriting keys that are
     * already present.
     */
    public static int __unpackGetSingleChatName(ResponseData result, TreeMap<String, String> names)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // One field follows, so one byte is needed.
            if (pc.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            // Type 5 is the map tag.
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 5)) {
                int tmpi1 = (int)pc.getLong();

                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    String newKey;
                    String newValue;

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        // Both key and value are strings for single chats.
                        newKey = pc.getString();
                        newValue = pc.getString();
                        names.put(newKey, newValue);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // Decode errors keep a nonzero server code, otherwise -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then a list of OfflineMsgRecord entries, then the hasMore flag.
     * hasMore is set only after every record decoded, so on failure msgs may be partial while
     * hasMore keeps its earlier value.
     */
    public static int __unpackGetSingleMsg(ResponseData result, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Two fields follow.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Count bounds before reserving capacity.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    msgs.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        OfflineMsgRecord newData = new OfflineMsgRecord();
                        newData.unpackData(pc);
                        // Records are appended to msgs.
                        msgs.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 1)) {
                // The boolean tag 1 is required before the flag is read.
                hasMore.value = pc.readBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // A nonzero server code, or -90006 when the code was 0.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Decodes the same reply shape as __unpackGetSingleMsg: a list of OfflineMsgRecord entries,
     * then hasMore.
     */
    public static int __unpackGetSingleMsgByType(ResponseData result, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // At least one byte for each of the two fields.
            if (pc.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // The same count bounds as every list reader.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    msgs.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        OfflineMsgRecord newData = new OfflineMsgRecord();
                        newData.unpackData(pc);
                        // Appended to msgs in reply order.
                        msgs.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 1)) {
                // hasMore is written only after the list succeeds.
                hasMore.value = pc.readBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // The usual fallback of server code or -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code and one list of OfflineMsgRecord entries, appended to msgs.
     */
    public static int __unpackGetSingleUnreadMsg(ResponseData result, ArrayList<OfflineMsgRecord> msgs)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // One field, so one byte at least.
            if (pc.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Count range check.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    msgs.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        OfflineMsgRecord newData = new OfflineMsgRecord();
                        newData.unpackData(pc);
                        // Each record is decoded in turn from the shared codec.
                        msgs.add(newData);
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // A decode error returns the nonzero server code, or -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Reads the server code, then clearTime, then version, then a list of integer ids. The two
     * scalar holders are set before the list, so they keep their new values if the list fails part
     * way.
     */
    public static int __unpackGetUserClear(ResponseData result, LongHolder clearTime, LongHolder version, ArrayList<Long> ids)
    {
        int rs = result.code;

        if (rs != 0) {
            return rs;
        }

        ProtoCodec pc = new ProtoCodec();
        pc.setBuffer(result.data);
        int rcode;

        try {
            rcode = (int)pc.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {
            // Three fields follow, so three bytes at least.
            if (pc.getByte() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)) {
                // clearTime comes first, as an integer.
                clearTime.value = pc.getLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)) {
                // version comes second.
                version.value = pc.getLong();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            if (ProtoCodec.matchType(pc.readFieldType().type, (byte) 4)) {
                int tmpi1 = (int)pc.getLong();

                // Bounds check on the id count.
                if (tmpi1 <= 10485760 && tmpi1 >= 0) {
                    ids.ensureCapacity(tmpi1);

                    for (int tmpi2 = 0; tmpi2 < tmpi1; ++tmpi2) {
                        // Ids are appended as boxed values.
                        ids.add(new Long(pc.getLong()));
                    }
                } else {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            return rcode;
        } catch (PackException e) {
            // The server code survives errors unless it was 0, in which case the result is -90006.
            return rcode != 0 ? rcode : -90006;
        }
    }

    /**
     * Decodes the reply to hideGroupChat: a transport failure code, or the server code read as one
     * varint.
     */
    public static int __unpackHideGroupChat(ResponseData result)
    {
        int rs = result.code;

        // result.code is checked before any bytes are read.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Adds the group's seven bits and continues to the next byte.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // Without a continuation bit, this byte finishes the value.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // A truncated varint becomes -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to hideSingleChat as a single varint server code.
     */
    public static int __unpackHideSingleChat(ResponseData result)
    {
        int rs = result.code;

        // Transport errors return immediately.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // For {255, 0}: 255 adds 127, then 0 adds nothing, so the result is 127.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The value ends at this byte.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Empty or truncated data gives -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setAsstOpenntf: one varint code and nothing else.
     */
    public static int __unpackSetAsstOpenntf(ResponseData result)
    {
        int rs = result.code;

        // A nonzero transport code is returned as is.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Continuation byte: keep seven bits and move the shift on by 7.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The final seven-bit group.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Truncated data maps to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setBlack into a single code.
     */
    public static int __unpackSetBlack(ResponseData result)
    {
        int rs = result.code;

        // The transport status is checked first.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Masks off bit 128 before adding.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The terminating byte, added unmasked.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // A decode failure gives -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setGroupMute as one varint code.
     */
    public static int __unpackSetGroupMute(ResponseData result)
    {
        int rs = result.code;

        // A nonzero result.code is returned unchanged.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Adds seven bits, then decoding continues.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The varint is complete.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Running out of data yields -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setGroupTop: the server code as one varint.
     */
    public static int __unpackSetGroupTop(ResponseData result)
    {
        int rs = result.code;

        // Transport failures pass through first.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Continuation groups accumulate at increasing shifts.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The final group.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Truncation maps to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setJoinControl into a single code.
     */
    public static int __unpackSetJoinControl(ResponseData result)
    {
        int rs = result.code;

        // Any nonzero transport code short-circuits decoding.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Masked seven-bit group, then shift by 7.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The code ends with this byte.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // A missing terminating byte gives -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setSingleMute: one varint server code.
     */
    public static int __unpackSetSingleMute(ResponseData result)
    {
        int rs = result.code;

        // The transport code takes precedence.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Adds the low seven bits and continues.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The last byte of the varint.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Decode failures become -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setSingleTop into one varint code.
     */
    public static int __unpackSetSingleTop(ResponseData result)
    {
        int rs = result.code;

        // A nonzero result.code is returned without reading data.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // The seven payload bits of a continuation byte.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The closing byte of the varint.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // -90006 on truncated data.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }

    /**
     * Decodes the reply to setUserClear as a single varint code.
     */
    public static int __unpackSetUserClear(ResponseData result)
    {
        int rs = result.code;

        // A transport failure is returned unchanged.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Continuation: add the masked bits and move on to the next shift.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The terminating group.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Truncation gives -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }


    /**
     * Decodes the reply to setUserClearAll: only the leading varint server code.
     */
    public static int __unpackSetUserClearAll(ResponseData result)
    {
        int rs = result.code;

        // Transport codes come first.
        if (rs != 0) {
            rs = result.code;
            return rs;
        } else {
            rs = 0;
            int offset = 0;
            int shift = 0;

            try {
                while (true) {
                    if (offset < result.data.length) {
                        byte b = result.data[offset];
                        ++offset;

                        // Keeps seven bits from each continuation byte.
                        if ((b & 128) != 0) {
                            rs = (int)(rs + ((long)((byte)(b & -129)) << shift));
                            shift += 7;

                            continue;
                        }

                        // The final byte completes the code.
                        rs = (int)(rs + ((long)b << shift));
                        break;
                    }

                    rs = 3;
                    throw new PackException(rs, "PACK_LENGTH_ERROR");
                }
            } catch (PackException e) {
                // Any truncation maps to -90006.
                rs = -90006;
                return rs;
            }
            return rs;
        }
    }


    /**
     * Held only while get() checks and creates the singleton. Once the instance exists, get()
     * returns it without taking this lock.
     */
    private static ReentrantLock uniqLock_;
    /**
     * Stays null until the first call to get(), and is never reset afterwards by the code here.
     */
    private static volatile OfflineMsgClient uniqInstance;

    /**
     * Creates the lock when the class loads, so it already exists before any call to get().
     */
    static
    {
        uniqLock_ = new ReentrantLock();
        uniqInstance = null;
    }

    /**
     * Returns the single shared instance, creating it on first use with a check, lock, recheck
     * sequence. The fast path reads the field without locking. The slow path locks, checks again
     * so that two threads racing past the first check create only one instance, and unlocks on
     * both branches.
     */
    public static OfflineMsgClient get()
    {
        OfflineMsgClient rs;

        if (uniqInstance != null) {
            rs = uniqInstance;
        } else {
            // Only the first callers get here. Later calls see a non-null instance and skip the
            // lock.
            uniqLock_.lock();

            // Another thread may have created the instance while this one waited for the lock.
            if (uniqInstance != null) {
                rs = uniqInstance;
                uniqLock_.unlock();
            } else {
                // The new instance is assigned while the lock is held, then the lock is released
                // and the same reference is returned.
                uniqInstance = new OfflineMsgClient();
                uniqLock_.unlock();
                rs = uniqInstance;
            }
        }

        return rs;
    }

    /**
     * Every short async overload below forwards with timeout 10000 and reconn true and returns
     * what the full form returns.
     */
    public boolean async_checkDelData(long version, CheckDelDataCallback callback)
    {
        return async_checkDelData(version, callback, 10000, true);
    }

    /**
     * Sends groupId, uid and msgId as a clearGroupMsg request with the default timeout and
     * reconnect flag.
     */
    public boolean async_clearGroupMsg(long groupId, String uid, long msgId, ClearGroupMsgCallback callback)
    {
        return async_clearGroupMsg(groupId, uid, msgId, callback, 10000, true);
    }

    /**
     * Sends groupId as a clearGroupUnreadCount request with the defaults.
     */
    public boolean async_clearGroupUnreadCount(long groupId, ClearGroupUnreadCountCallback callback)
    {
        return async_clearGroupUnreadCount(groupId, callback, 10000, true);
    }

    /**
     * Sends uid, targetUid and msgId as clearSingleMsg with the defaults.
     */
    public boolean async_clearSingleMsg(String uid, String targetUid, long msgId, ClearSingleMsgCallback callback)
    {
        return async_clearSingleMsg(uid, targetUid, msgId, callback, 10000, true);
    }

    /**
     * Sends uid as clearSingleUnreadCount with the defaults.
     */
    public boolean async_clearSingleUnreadCount(String uid, ClearSingleUnreadCountCallback callback)
    {
        return async_clearSingleUnreadCount(uid, callback, 10000, true);
    }

    /**
     * Sends groupId as delGroupChat with the defaults.
     */
    public boolean async_delGroupChat(long groupId, DelGroupChatCallback callback)
    {
        return async_delGroupChat(groupId, callback, 10000, true);
    }

    /**
     * Sends groupId, uid and the id list as delGroupMsg. A null list is allowed and is sent as
     * empty.
     */
    public boolean async_delGroupMsg(long groupId, String uid, ArrayList<Long> msgIds, DelGroupMsgCallback callback)
    {
        return async_delGroupMsg(groupId, uid, msgIds, callback, 10000, true);
    }

    /**
     * Sends uid as delSingleChat with the defaults.
     */
    public boolean async_delSingleChat(String uid, DelSingleChatCallback callback)
    {
        return async_delSingleChat(uid, callback, 10000, true);
    }

    /**
     * Sends uid, targetUid and the id list as delSingleMsg. Null ids are sent as an empty list.
     */
    public boolean async_delSingleMsg(String uid, String targetUid, ArrayList<Long> msgIds, DelSingleMsgCallback callback)
    {
        return async_delSingleMsg(uid, targetUid, msgIds, callback, 10000, true);
    }

    /**
     * Sends getAsstMsg with the defaults. Trailing default values of start, count and type are
     * dropped by the packer.
     */
    public boolean async_getAsstMsg(long start, int count, int type, GetAsstMsgCallback callback)
    {
        return async_getAsstMsg(start, count, type, callback, 10000, true);
    }

    /**
     * Sends version and count as getChatList with the defaults.
     */
    public boolean async_getChatList(long version, int count, GetChatListCallback callback)
    {
        return async_getChatList(version, count, callback, 10000, true);
    }

    /**
     * Sends both id lists as getChatName. Either list may be null.
     */
    public boolean async_getChatName(ArrayList<String> uids, ArrayList<Long> groupIds, GetChatNameCallback callback)
    {
        return async_getChatName(uids, groupIds, callback, 10000, true);
    }

    /**
     * Sends uid and msgId as getEmojiRecord with the defaults.
     */
    public boolean async_getEmojiRecord(String uid, long msgId, GetEmojiRecordCallback callback)
    {
        return async_getEmojiRecord(uid, msgId, callback, 10000, true);
    }

    /**
     * Sends uid, msgId and count as getEmojiRecordDesc with the defaults.
     */
    public boolean async_getEmojiRecordDesc(String uid, long msgId, int count, GetEmojiRecordDescCallback callback)
    {
        return async_getEmojiRecordDesc(uid, msgId, count, callback, 10000, true);
    }

    /**
     * Sends the group id list as getGroupChatName. Null becomes an empty list.
     */
    public boolean async_getGroupChatName(ArrayList<Long> groupIds, GetGroupChatNameCallback callback)
    {
        return async_getGroupChatName(groupIds, callback, 10000, true);
    }

    /**
     * Sends the one-byte empty getSetting request with the defaults.
     */
    public boolean async_getSetting(GetSettingCallback callback)
    {
        return async_getSetting(callback, 10000, true);
    }

    /**
     * Sends the uid list as getSingleChatName. Null becomes an empty list.
     */
    public boolean async_getSingleChatName(ArrayList<String> uids, GetSingleChatNameCallback callback)
    {
        return async_getSingleChatName(uids, callback, 10000, true);
    }

    /**
     * Sends uid, msgId, count and forward as getSingleMsg with the defaults.
     */
    public boolean async_getSingleMsg(String uid, long msgId, int count, boolean forward, GetSingleMsgCallback callback)
    {
        return async_getSingleMsg(uid, msgId, count, forward, callback, 10000, true);
    }

    /**
     * Sends getSingleMsgByType with the defaults. type and subType of -1 are dropped from the end.
     */
    public boolean async_getSingleMsgByType(String uid, long msgId, int count, int type, int subType, GetSingleMsgByTypeCallback callback)
    {
        return async_getSingleMsgByType(uid, msgId, count, type, subType, callback, 10000, true);
    }

    /**
     * Sends the one-byte empty getSingleUnreadMsg request with the defaults.
     */
    public boolean async_getSingleUnreadMsg(GetSingleUnreadMsgCallback callback)
    {
        return async_getSingleUnreadMsg(callback, 10000, true);
    }

    /**
     * Sends type and time as getUserClear with the defaults.
     */
    public boolean async_getUserClear(int type, long time, GetUserClearCallback callback)
    {
        return async_getUserClear(type, time, callback, 10000, true);
    }

    /**
     * Sends groupId as hideGroupChat with the defaults.
     */
    public boolean async_hideGroupChat(long groupId, HideGroupChatCallback callback)
    {
        return async_hideGroupChat(groupId, callback, 10000, true);
    }

    /**
     * Sends uid as hideSingleChat with the defaults.
     */
    public boolean async_hideSingleChat(String uid, HideSingleChatCallback callback)
    {
        return async_hideSingleChat(uid, callback, 10000, true);
    }

    /**
     * Sends uid, targetUid and open as setAsstOpenntf with the defaults.
     */
    public boolean async_setAsstOpenntf(String uid, String targetUid, boolean open, SetAsstOpenntfCallback callback)
    {
        return async_setAsstOpenntf(uid, targetUid, open, callback, 10000, true);
    }

    /**
     * Sends uid and black as setBlack with the defaults.
     */
    public boolean async_setBlack(String uid, boolean black, SetBlackCallback callback)
    {
        return async_setBlack(uid, black, callback, 10000, true);
    }

    /**
     * Sends groupId, uid and mute as setGroupMute with the defaults.
     */
    public boolean async_setGroupMute(long groupId, String uid, boolean mute, SetGroupMuteCallback callback)
    {
        return async_setGroupMute(groupId, uid, mute, callback, 10000, true);
    }

    /**
     * Sends groupId, uid and top as setGroupTop with the defaults.
     */
    public boolean async_setGroupTop(long groupId, String uid, boolean top, SetGroupTopCallback callback)
    {
        return async_setGroupTop(groupId, uid, top, callback, 10000, true);
    }

    /**
     * Sends the control flag as setJoinControl with the defaults.
     */
    public boolean async_setJoinControl(boolean control, SetJoinControlCallback callback)
    {
        return async_setJoinControl(control, callback, 10000, true);
    }

    /**
     * Sends uid, targetUid and mute as setSingleMute with the defaults.
     */
    public boolean async_setSingleMute(String uid, String targetUid, boolean mute, SetSingleMuteCallback callback)
    {
        return async_setSingleMute(uid, targetUid, mute, callback, 10000, true);
    }

    /**
     * Sends uid, targetUid and top as setSingleTop with the defaults.
     */
    public boolean async_setSingleTop(String uid, String targetUid, boolean top, SetSingleTopCallback callback)
    {
        return async_setSingleTop(uid, targetUid, top, callback, 10000, true);
    }

    /**
     * Sends type, ids, uid and time as setUserClear. A null ids list is sent as empty.
     */
    public boolean async_setUserClear(int type, ArrayList<Long> ids, String uid, long time, SetUserClearCallback callback)
    {
        return async_setUserClear(type, ids, uid, time, callback, 10000, true);
    }

    /**
     * Sends type and time as setUserClearAll with the defaults.
     */
    public boolean async_setUserClearAll(int type, long time, SetUserClearAllCallback callback)
    {
        return async_setUserClearAll(type, time, callback, 10000, true);
    }

    /**
     * Blocking checkDelData with timeout 10000 and reconn true. Returns a transport code, the
     * server code, or -90006, and appends entries to list.
     */
    public int checkDelData(long version, LongHolder newVersion, ArrayList<ListPacket> list)
    {
        return checkDelData(version, newVersion, list, 10000, true);
    }

    /**
     * Blocking clearGroupMsg with the defaults. The return value is the only output.
     */
    public int clearGroupMsg(long groupId, String uid, long msgId)
    {
        return clearGroupMsg(groupId, uid, msgId, 10000, true);
    }

    /**
     * Blocking clearGroupUnreadCount with the defaults.
     */
    public int clearGroupUnreadCount(long groupId)
    {
        return clearGroupUnreadCount(groupId, 10000, true);
    }

    /**
     * Blocking clearSingleMsg with the defaults.
     */
    public int clearSingleMsg(String uid, String targetUid, long msgId)
    {
        return clearSingleMsg(uid, targetUid, msgId, 10000, true);
    }

    /**
     * Blocking clearSingleUnreadCount with the defaults.
     */
    public int clearSingleUnreadCount(String uid)
    {
        return clearSingleUnreadCount(uid, 10000, true);
    }

    /**
     * Blocking delGroupChat with the defaults.
     */
    public int delGroupChat(long groupId)
    {
        return delGroupChat(groupId, 10000, true);
    }

    /**
     * Blocking delGroupMsg with the defaults.
     */
    public int delGroupMsg(long groupId, String uid, ArrayList<Long> msgIds)
    {
        return delGroupMsg(groupId, uid, msgIds, 10000, true);
    }

    /**
     * Blocking delSingleChat with the defaults.
     */
    public int delSingleChat(String uid)
    {
        return delSingleChat(uid, 10000, true);
    }

    /**
     * Blocking delSingleMsg with the defaults.
     */
    public int delSingleMsg(String uid, String targetUid, ArrayList<Long> msgIds)
    {
        return delSingleMsg(uid, targetUid, msgIds, 10000, true);
    }

    /**
     * Blocking getAsstMsg. Fills version and appends to msgs.
     */
    public int getAsstMsg(long start, int count, int type, LongHolder version, ArrayList<OfflineMsgRecord> msgs)
    {
        return getAsstMsg(start, count, type, version, msgs, 10000, true);
    }

    /**
     * Blocking getChatList. Appends to chats and sets newVersion only if every chat decodes.
     */
    public int getChatList(long version, int count, ArrayList<LargePacket> chats, LongHolder newVersion)
    {
        return getChatList(version, count, chats, newVersion, 10000, true);
    }

    /**
     * Blocking getChatName. Puts the pairs into both maps.
     */
    public int getChatName(ArrayList<String> uids, ArrayList<Long> groupIds, TreeMap<String, String> singleNames, TreeMap<Long, String> groupNames)
    {
        return getChatName(uids, groupIds, singleNames, groupNames, 10000, true);
    }

    /**
     * Blocking getEmojiRecord. Appends to records.
     */
    public int getEmojiRecord(String uid, long msgId, ArrayList<EmojiMessageInfo> records)
    {
        return getEmojiRecord(uid, msgId, records, 10000, true);
    }

    /**
     * Blocking getEmojiRecordDesc. Sets hasMore, then appends to records.
     */
    public int getEmojiRecordDesc(String uid, long msgId, int count, BooleanHolder hasMore, ArrayList<EmojiMessageInfo> records)
    {
        return getEmojiRecordDesc(uid, msgId, count, hasMore, records, 10000, true);
    }

    /**
     * Blocking getGroupChatName. Puts the pairs into names.
     */
    public int getGroupChatName(ArrayList<Long> groupIds, TreeMap<Long, String> names)
    {
        return getGroupChatName(groupIds, names, 10000, true);
    }

    /**
     * Blocking getSetting. Fills all eight holders in reply order.
     */
    public int getSetting(ArrayList<Long> muteGroups, ArrayList<Long> topGroups, ArrayList<Long> hideGroups, ArrayList<String> muteUsers, ArrayList<String> topUsers, BooleanHolder joinControl, ArrayList<String> blackUsers, ArrayList<String> asstUsers)
    {
        return getSetting(muteGroups, topGroups, hideGroups, muteUsers, topUsers, joinControl, blackUsers, asstUsers, 10000, true);
    }

    /**
     * Blocking getSingleChatName. Puts the pairs into names.
     */
    public int getSingleChatName(ArrayList<String> uids, TreeMap<String, String> names)
    {
        return getSingleChatName(uids, names, 10000, true);
    }

    /**
     * Blocking getSingleMsg. Appends to msgs, then sets hasMore.
     */
    public int getSingleMsg(String uid, long msgId, int count, boolean forward, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore)
    {
        return getSingleMsg(uid, msgId, count, forward, msgs, hasMore, 10000, true);
    }

    /**
     * Blocking getSingleMsgByType, with the same outputs as getSingleMsg.
     */
    public int getSingleMsgByType(String uid, long msgId, int count, int type, int subType, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore)
    {
        return getSingleMsgByType(uid, msgId, count, type, subType, msgs, hasMore, 10000, true);
    }

    /**
     * Blocking getSingleUnreadMsg. Appends to msgs.
     */
    public int getSingleUnreadMsg(ArrayList<OfflineMsgRecord> msgs)
    {
        return getSingleUnreadMsg(msgs, 10000, true);
    }

    /**
     * Blocking getUserClear. Sets clearTime and version, then appends ids.
     */
    public int getUserClear(int type, long time, LongHolder clearTime, LongHolder version, ArrayList<Long> ids)
    {
        return getUserClear(type, time, clearTime, version, ids, 10000, true);
    }

    /**
     * Blocking hideGroupChat with the defaults.
     */
    public int hideGroupChat(long groupId)
    {
        return hideGroupChat(groupId, 10000, true);
    }

    /**
     * Blocking hideSingleChat with the defaults.
     */
    public int hideSingleChat(String uid)
    {
        return hideSingleChat(uid, 10000, true);
    }

    /**
     * Blocking setAsstOpenntf with the defaults.
     */
    public int setAsstOpenntf(String uid, String targetUid, boolean open)
    {
        return setAsstOpenntf(uid, targetUid, open, 10000, true);
    }

    /**
     * Blocking setBlack with the defaults.
     */
    public int setBlack(String uid, boolean black)
    {
        return setBlack(uid, black, 10000, true);
    }

    /**
     * Blocking setGroupMute with the defaults.
     */
    public int setGroupMute(long groupId, String uid, boolean mute)
    {
        return setGroupMute(groupId, uid, mute, 10000, true);
    }

    /**
     * Blocking setGroupTop with the defaults.
     */
    public int setGroupTop(long groupId, String uid, boolean top)
    {
        return setGroupTop(groupId, uid, top, 10000, true);
    }

    /**
     * Blocking setJoinControl with the defaults.
     */
    public int setJoinControl(boolean control)
    {
        return setJoinControl(control, 10000, true);
    }

    /**
     * Blocking setSingleMute with the defaults.
     */
    public int setSingleMute(String uid, String targetUid, boolean mute)
    {
        return setSingleMute(uid, targetUid, mute, 10000, true);
    }

    /**
     * Blocking setSingleTop with the defaults.
     */
    public int setSingleTop(String uid, String targetUid, boolean top)
    {
        return setSingleTop(uid, targetUid, top, 10000, true);
    }

    /**
     * Blocking setUserClear with the defaults.
     */
    public int setUserClear(int type, ArrayList<Long> ids, String uid, long time)
    {
        return setUserClear(type, ids, uid, time, 10000, true);
    }

    /**
     * Blocking setUserClearAll with the defaults.
     */
    public int setUserClearAll(int type, long time)
    {
        return setUserClearAll(type, time, 10000, true);
    }

    /**
     * Packs the request before asyncCall is reached, so any exception from packing is thrown here,
     * synchronously. The component and protocol strings travel with the bytes and are what
     * separate requests whose payloads could be identical.
     */
    public boolean async_checkDelData(long version, CheckDelDataCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packCheckDelData(version);
        String component = "OfflineMsg";
        String protocol = "checkDelData";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs groupId, uid and msgId, then hands them to asyncCall with the caller's callback,
     * timeout and reconn.
     */
    public boolean async_clearGroupMsg(long groupId, String uid, long msgId, ClearGroupMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packClearGroupMsg(groupId, uid, msgId);
        String component = "OfflineMsg";
        String protocol = "clearGroupMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The payload is the three-part single-integer form built by hand.
     */
    public boolean async_clearGroupUnreadCount(long groupId, ClearGroupUnreadCountCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packClearGroupUnreadCount(groupId);
        String component = "OfflineMsg";
        String protocol = "clearGroupUnreadCount";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs the two strings and msgId, then calls asyncCall.
     */
    public boolean async_clearSingleMsg(String uid, String targetUid, long msgId, ClearSingleMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packClearSingleMsg(uid, targetUid, msgId);
        String component = "OfflineMsg";
        String protocol = "clearSingleMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Single-string payload for clearSingleUnreadCount.
     */
    public boolean async_clearSingleUnreadCount(String uid, ClearSingleUnreadCountCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packClearSingleUnreadCount(uid);
        String component = "OfflineMsg";
        String protocol = "clearSingleUnreadCount";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Single-integer payload. Only the protocol name differs from hideGroupChat and
     * clearGroupUnreadCount.
     */
    public boolean async_delGroupChat(long groupId, DelGroupChatCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packDelGroupChat(groupId);
        String component = "OfflineMsg";
        String protocol = "delGroupChat";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs the group id, uid and id list, then starts the asynchronous call.
     */
    public boolean async_delGroupMsg(long groupId, String uid, ArrayList<Long> msgIds, DelGroupMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packDelGroupMsg(groupId, uid, msgIds);
        String component = "OfflineMsg";
        String protocol = "delGroupMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Single-string payload under the delSingleChat protocol name.
     */
    public boolean async_delSingleChat(String uid, DelSingleChatCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packDelSingleChat(uid);
        String component = "OfflineMsg";
        String protocol = "delSingleChat";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid, targetUid and the id list, then calls asyncCall.
     */
    public boolean async_delSingleMsg(String uid, String targetUid, ArrayList<Long> msgIds, DelSingleMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packDelSingleMsg(uid, targetUid, msgIds);
        String component = "OfflineMsg";
        String protocol = "delSingleMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The packed field count depends on which trailing defaults were dropped.
     */
    public boolean async_getAsstMsg(long start, int count, int type, GetAsstMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetAsstMsg(start, count, type);
        String component = "OfflineMsg";
        String protocol = "getAsstMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs version and count for getChatList.
     */
    public boolean async_getChatList(long version, int count, GetChatListCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetChatList(version, count);
        String component = "OfflineMsg";
        String protocol = "getChatList";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs both lists. A null list becomes a zero count.
     */
    public boolean async_getChatName(ArrayList<String> uids, ArrayList<Long> groupIds, GetChatNameCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetChatName(uids, groupIds);
        String component = "OfflineMsg";
        String protocol = "getChatName";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid and msgId for getEmojiRecord.
     */
    public boolean async_getEmojiRecord(String uid, long msgId, GetEmojiRecordCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetEmojiRecord(uid, msgId);
        String component = "OfflineMsg";
        String protocol = "getEmojiRecord";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid, msgId and count for getEmojiRecordDesc.
     */
    public boolean async_getEmojiRecordDesc(String uid, long msgId, int count, GetEmojiRecordDescCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetEmojiRecordDesc(uid, msgId, count);
        String component = "OfflineMsg";
        String protocol = "getEmojiRecordDesc";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs the group id list, then calls asyncCall.
     */
    public boolean async_getGroupChatName(ArrayList<Long> groupIds, GetGroupChatNameCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetGroupChatName(groupIds);
        String component = "OfflineMsg";
        String protocol = "getGroupChatName";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The payload is the single zero byte.
     */
    public boolean async_getSetting(GetSettingCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetSetting();
        String component = "OfflineMsg";
        String protocol = "getSetting";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs the uid list for getSingleChatName.
     */
    public boolean async_getSingleChatName(ArrayList<String> uids, GetSingleChatNameCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleChatName(uids);
        String component = "OfflineMsg";
        String protocol = "getSingleChatName";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs the four fields, with forward as a one-byte boolean.
     */
    public boolean async_getSingleMsg(String uid, long msgId, int count, boolean forward, GetSingleMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleMsg(uid, msgId, count, forward);
        String component = "OfflineMsg";
        String protocol = "getSingleMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs between three and five fields, depending on type and subType.
     */
    public boolean async_getSingleMsgByType(String uid, long msgId, int count, int type, int subType, GetSingleMsgByTypeCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleMsgByType(uid, msgId, count, type, subType);
        String component = "OfflineMsg";
        String protocol = "getSingleMsgByType";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The same one-byte empty payload as getSetting, under a different protocol name.
     */
    public boolean async_getSingleUnreadMsg(GetSingleUnreadMsgCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleUnreadMsg();
        String component = "OfflineMsg";
        String protocol = "getSingleUnreadMsg";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The payload has the same bytes as setUserClearAll for the same type and time.
     */
    public boolean async_getUserClear(int type, long time, GetUserClearCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packGetUserClear(type, time);
        String component = "OfflineMsg";
        String protocol = "getUserClear";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Single-integer payload under hideGroupChat.
     */
    public boolean async_hideGroupChat(long groupId, HideGroupChatCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packHideGroupChat(groupId);
        String component = "OfflineMsg";
        String protocol = "hideGroupChat";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Single-string payload under hideSingleChat.
     */
    public boolean async_hideSingleChat(String uid, HideSingleChatCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packHideSingleChat(uid);
        String component = "OfflineMsg";
        String protocol = "hideSingleChat";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid, targetUid and open, then calls asyncCall.
     */
    public boolean async_setAsstOpenntf(String uid, String targetUid, boolean open, SetAsstOpenntfCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetAsstOpenntf(uid, targetUid, open);
        String component = "OfflineMsg";
        String protocol = "setAsstOpenntf";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid and black.
     */
    public boolean async_setBlack(String uid, boolean black, SetBlackCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetBlack(uid, black);
        String component = "OfflineMsg";
        String protocol = "setBlack";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs groupId, uid and mute.
     */
    public boolean async_setGroupMute(long groupId, String uid, boolean mute, SetGroupMuteCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetGroupMute(groupId, uid, mute);
        String component = "OfflineMsg";
        String protocol = "setGroupMute";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs groupId, uid and top.
     */
    public boolean async_setGroupTop(long groupId, String uid, boolean top, SetGroupTopCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetGroupTop(groupId, uid, top);
        String component = "OfflineMsg";
        String protocol = "setGroupTop";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * The three hand-built bytes for the control flag.
     */
    public boolean async_setJoinControl(boolean control, SetJoinControlCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetJoinControl(control);
        String component = "OfflineMsg";
        String protocol = "setJoinControl";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid, targetUid and mute.
     */
    public boolean async_setSingleMute(String uid, String targetUid, boolean mute, SetSingleMuteCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetSingleMute(uid, targetUid, mute);
        String component = "OfflineMsg";
        String protocol = "setSingleMute";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs uid, targetUid and top.
     */
    public boolean async_setSingleTop(String uid, String targetUid, boolean top, SetSingleTopCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetSingleTop(uid, targetUid, top);
        String component = "OfflineMsg";
        String protocol = "setSingleTop";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs type, ids, uid and time in that wire order.
     */
    public boolean async_setUserClear(int type, ArrayList<Long> ids, String uid, long time, SetUserClearCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetUserClear(type, ids, uid, time);
        String component = "OfflineMsg";
        String protocol = "setUserClear";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Packs type and time under setUserClearAll.
     */
    public boolean async_setUserClearAll(int type, long time, SetUserClearAllCallback callback, int timeout, boolean reconn)
    {
        byte[] data = __packSetUserClearAll(type, time);
        String component = "OfflineMsg";
        String protocol = "setUserClearAll";
        return asyncCall(component, protocol, data, callback, timeout, reconn);
    }

    /**
     * Blocks in invoke until a reply, timeout or failure, then passes the ResponseData straight to
     * the matching unpacker, whose return value becomes this method's result. The holders are
     * filled only through that unpacker.
     */
    public int checkDelData(long version, LongHolder newVersion, ArrayList<ListPacket> list, int timeout, boolean reconn)
    {
        byte[] data = __packCheckDelData(version);
        String component = "OfflineMsg";
        String protocol = "checkDelData";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackCheckDelData(result, newVersion, list);
    }

    /**
     * Pack, invoke, unpack. The int returned is the transport code, the server code, or -90006.
     */
    public int clearGroupMsg(long groupId, String uid, long msgId, int timeout, boolean reconn)
    {
        byte[] data = __packClearGroupMsg(groupId, uid, msgId);
        String component = "OfflineMsg";
        String protocol = "clearGroupMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackClearGroupMsg(result);
    }

    /**
     * The reply carries only the code, which __unpackClearGroupUnreadCount decodes by hand.
     */
    public int clearGroupUnreadCount(long groupId, int timeout, boolean reconn)
    {
        byte[] data = __packClearGroupUnreadCount(groupId);
        String component = "OfflineMsg";
        String protocol = "clearGroupUnreadCount";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackClearGroupUnreadCount(result);
    }

    /**
     * Blocking form of clearSingleMsg. The return value is the only result.
     */
    public int clearSingleMsg(String uid, String targetUid, long msgId, int timeout, boolean reconn)
    {
        byte[] data = __packClearSingleMsg(uid, targetUid, msgId);
        String component = "OfflineMsg";
        String protocol = "clearSingleMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackClearSingleMsg(result);
    }

    /**
     * Blocking form of clearSingleUnreadCount.
     */
    public int clearSingleUnreadCount(String uid, int timeout, boolean reconn)
    {
        byte[] data = __packClearSingleUnreadCount(uid);
        String component = "OfflineMsg";
        String protocol = "clearSingleUnreadCount";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackClearSingleUnreadCount(result);
    }

    /**
     * Blocking form of delGroupChat.
     */
    public int delGroupChat(long groupId, int timeout, boolean reconn)
    {
        byte[] data = __packDelGroupChat(groupId);
        String component = "OfflineMsg";
        String protocol = "delGroupChat";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackDelGroupChat(result);
    }

    /**
     * Blocking form of delGroupMsg. No per-id result is decoded.
     */
    public int delGroupMsg(long groupId, String uid, ArrayList<Long> msgIds, int timeout, boolean reconn)
    {
        byte[] data = __packDelGroupMsg(groupId, uid, msgIds);
        String component = "OfflineMsg";
        String protocol = "delGroupMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackDelGroupMsg(result);
    }

    /**
     * Blocking form of delSingleChat.
     */
    public int delSingleChat(String uid, int timeout, boolean reconn)
    {
        byte[] data = __packDelSingleChat(uid);
        String component = "OfflineMsg";
        String protocol = "delSingleChat";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackDelSingleChat(result);
    }

    /**
     * Blocking form of delSingleMsg.
     */
    public int delSingleMsg(String uid, String targetUid, ArrayList<Long> msgIds, int timeout, boolean reconn)
    {
        byte[] data = __packDelSingleMsg(uid, targetUid, msgIds);
        String component = "OfflineMsg";
        String protocol = "delSingleMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackDelSingleMsg(result);
    }

    /**
     * The unpacker sets version before reading msgs.
     */
    public int getAsstMsg(long start, int count, int type, LongHolder version, ArrayList<OfflineMsgRecord> msgs, int timeout, boolean reconn)
    {
        byte[] data = __packGetAsstMsg(start, count, type);
        String component = "OfflineMsg";
        String protocol = "getAsstMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetAsstMsg(result, version, msgs);
    }

    /**
     * The unpacker reads chats before newVersion, so newVersion changes only when every chat
     * decodes.
     */
    public int getChatList(long version, int count, ArrayList<LargePacket> chats, LongHolder newVersion, int timeout, boolean reconn)
    {
        byte[] data = __packGetChatList(version, count);
        String component = "OfflineMsg";
        String protocol = "getChatList";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetChatList(result, chats, newVersion);
    }

    /**
     * Both maps are filled from a single reply, singleNames first.
     */
    public int getChatName(ArrayList<String> uids, ArrayList<Long> groupIds, TreeMap<String, String> singleNames, TreeMap<Long, String> groupNames, int timeout, boolean reconn)
    {
        byte[] data = __packGetChatName(uids, groupIds);
        String component = "OfflineMsg";
        String protocol = "getChatName";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetChatName(result, singleNames, groupNames);
    }

    /**
     * Records are appended to the caller's list.
     */
    public int getEmojiRecord(String uid, long msgId, ArrayList<EmojiMessageInfo> records, int timeout, boolean reconn)
    {
        byte[] data = __packGetEmojiRecord(uid, msgId);
        String component = "OfflineMsg";
        String protocol = "getEmojiRecord";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetEmojiRecord(result, records);
    }

    /**
     * hasMore is set before the records are read.
     */
    public int getEmojiRecordDesc(String uid, long msgId, int count, BooleanHolder hasMore, ArrayList<EmojiMessageInfo> records, int timeout, boolean reconn)
    {
        byte[] data = __packGetEmojiRecordDesc(uid, msgId, count);
        String component = "OfflineMsg";
        String protocol = "getEmojiRecordDesc";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetEmojiRecordDesc(result, hasMore, records);
    }

    /**
     * Group names are put into the caller's map.
     */
    public int getGroupChatName(ArrayList<Long> groupIds, TreeMap<Long, String> names, int timeout, boolean reconn)
    {
        byte[] data = __packGetGroupChatName(groupIds);
        String component = "OfflineMsg";
        String protocol = "getGroupChatName";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetGroupChatName(result, names);
    }

    /**
     * An empty request whose reply fills all eight holders in a fixed order.
     */
    public int getSetting(ArrayList<Long> muteGroups, ArrayList<Long> topGroups, ArrayList<Long> hideGroups, ArrayList<String> muteUsers, ArrayList<String> topUsers, BooleanHolder joinControl, ArrayList<String> blackUsers, ArrayList<String> asstUsers, int timeout, boolean reconn)
    {
        byte[] data = __packGetSetting();
        String component = "OfflineMsg";
        String protocol = "getSetting";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetSetting(result, muteGroups, topGroups, hideGroups, muteUsers, topUsers, joinControl, blackUsers, asstUsers);
    }

    /**
     * Single-chat names are put into the caller's map.
     */
    public int getSingleChatName(ArrayList<String> uids, TreeMap<String, String> names, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleChatName(uids);
        String component = "OfflineMsg";
        String protocol = "getSingleChatName";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetSingleChatName(result, names);
    }

    /**
     * msgs is appended first, and hasMore is set only after the list succeeds.
     */
    public int getSingleMsg(String uid, long msgId, int count, boolean forward, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleMsg(uid, msgId, count, forward);
        String component = "OfflineMsg";
        String protocol = "getSingleMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetSingleMsg(result, msgs, hasMore);
    }

    /**
     * Uses the same reply shape and unpack rules as getSingleMsg.
     */
    public int getSingleMsgByType(String uid, long msgId, int count, int type, int subType, ArrayList<OfflineMsgRecord> msgs, BooleanHolder hasMore, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleMsgByType(uid, msgId, count, type, subType);
        String component = "OfflineMsg";
        String protocol = "getSingleMsgByType";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetSingleMsgByType(result, msgs, hasMore);
    }

    /**
     * The empty request returns unread records appended to msgs.
     */
    public int getSingleUnreadMsg(ArrayList<OfflineMsgRecord> msgs, int timeout, boolean reconn)
    {
        byte[] data = __packGetSingleUnreadMsg();
        String component = "OfflineMsg";
        String protocol = "getSingleUnreadMsg";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetSingleUnreadMsg(result, msgs);
    }

    /**
     * Sets clearTime and version before the id list is read.
     */
    public int getUserClear(int type, long time, LongHolder clearTime, LongHolder version, ArrayList<Long> ids, int timeout, boolean reconn)
    {
        byte[] data = __packGetUserClear(type, time);
        String component = "OfflineMsg";
        String protocol = "getUserClear";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackGetUserClear(result, clearTime, version, ids);
    }

    /**
     * Blocking form of hideGroupChat. The code is the only output.
     */
    public int hideGroupChat(long groupId, int timeout, boolean reconn)
    {
        byte[] data = __packHideGroupChat(groupId);
        String component = "OfflineMsg";
        String protocol = "hideGroupChat";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackHideGroupChat(result);
    }

    /**
     * Blocking form of hideSingleChat.
     */
    public int hideSingleChat(String uid, int timeout, boolean reconn)
    {
        byte[] data = __packHideSingleChat(uid);
        String component = "OfflineMsg";
        String protocol = "hideSingleChat";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackHideSingleChat(result);
    }

    /**
     * Blocking form of setAsstOpenntf.
     */
    public int setAsstOpenntf(String uid, String targetUid, boolean open, int timeout, boolean reconn)
    {
        byte[] data = __packSetAsstOpenntf(uid, targetUid, open);
        String component = "OfflineMsg";
        String protocol = "setAsstOpenntf";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetAsstOpenntf(result);
    }

    /**
     * Blocking form of setBlack.
     */
    public int setBlack(String uid, boolean black, int timeout, boolean reconn)
    {
        byte[] data = __packSetBlack(uid, black);
        String component = "OfflineMsg";
        String protocol = "setBlack";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetBlack(result);
    }

    /**
     * Blocking form of setGroupMute.
     */
    public int setGroupMute(long groupId, String uid, boolean mute, int timeout, boolean reconn)
    {
        byte[] data = __packSetGroupMute(groupId, uid, mute);
        String component = "OfflineMsg";
        String protocol = "setGroupMute";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetGroupMute(result);
    }

    /**
     * Blocking form of setGroupTop.
     */
    public int setGroupTop(long groupId, String uid, boolean top, int timeout, boolean reconn)
    {
        byte[] data = __packSetGroupTop(groupId, uid, top);
        String component = "OfflineMsg";
        String protocol = "setGroupTop";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetGroupTop(result);
    }

    /**
     * Blocking form of setJoinControl.
     */
    public int setJoinControl(boolean control, int timeout, boolean reconn)
    {
        byte[] data = __packSetJoinControl(control);
        String component = "OfflineMsg";
        String protocol = "setJoinControl";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetJoinControl(result);
    }

    /**
     * Blocking form of setSingleMute.
     */
    public int setSingleMute(String uid, String targetUid, boolean mute, int timeout, boolean reconn)
    {
        byte[] data = __packSetSingleMute(uid, targetUid, mute);
        String component = "OfflineMsg";
        String protocol = "setSingleMute";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetSingleMute(result);
    }

    /**
     * Blocking form of setSingleTop.
     */
    public int setSingleTop(String uid, String targetUid, boolean top, int timeout, boolean reconn)
    {
        byte[] data = __packSetSingleTop(uid, targetUid, top);
        String component = "OfflineMsg";
        String protocol = "setSingleTop";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetSingleTop(result);
    }

    /**
     * Blocking form of setUserClear. A null ids list is sent as empty.
     */
    public int setUserClear(int type, ArrayList<Long> ids, String uid, long time, int timeout, boolean reconn)
    {
        byte[] data = __packSetUserClear(type, ids, uid, time);
        String component = "OfflineMsg";
        String protocol = "setUserClear";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetUserClear(result);
    }

    /**
     * Blocking form of setUserClearAll. Its payload matches getUserClear's, and only the protocol
     * name differs.
     */
    public int setUserClearAll(int type, long time, int timeout, boolean reconn)
    {
        byte[] data = __packSetUserClearAll(type, time);
        String component = "OfflineMsg";
        String protocol = "setUserClearAll";
        ResponseData result = invoke(component, protocol, data, timeout, reconn);
        return __unpackSetUserClearAll(result);
    }
}
