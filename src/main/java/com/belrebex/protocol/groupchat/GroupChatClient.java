/*
 * Turns each group chat call into a request buffer and each reply back into values. Static __pack
 * methods size a byte array exactly, then write the argument count and each tagged argument
 * through ProtoCodec; static __unpack methods read a ResponseData into caller-supplied lists and
 * holders and return a status code. The async_ methods pack and pass the bytes with a callback to
 * the inherited asyncCall, while getJoinedGroups, getMsgByDesc and getUserOfflineUnreadData pack,
 * call the inherited invoke and unpack in one step. One shared instance comes from get(), and the
 * class declares no other field.
 */
package com.belrebex.protocol.groupchat;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import com.belrebex.protocol.groupstruct.BlackUserInfo;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;
import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;
import java.util.ArrayList;
import java.util.List;

import codec.ProtoCodec;
import response.ResponseData;

/**
 * Client of the IM server's group chat service: groups, members, admins, group messages and read receipts, emoji reactions.
 * A request is the argument count, then each argument with its type tag (2 integer, 1 boolean,
 * 3 text, 8 bytes, 6 record, 4 list with its element tag). A reply is the status, the field count,
 * then the reply fields in the same form; a status of 0 with a reply that does not read gives
 * -90006, and a transport failure gives the transport's code.
 */
public class GroupChatClient extends AaceHandler {

    /**
     * Volatile so that a thread reading it outside the lock sees the instance fully built once
     * another thread has assigned it.
     */
    private static volatile GroupChatClient instance;

    /**
     * Creates the single instance on first use with double-checked locking: the outer null check
     * keeps later calls free of the lock, and the inner one stops two threads that both saw null
     * from building two instances.
     */
    public static GroupChatClient get() {
        if (instance == null) {
            synchronized (GroupChatClient.class) {
                if (instance == null) {
                    instance = new GroupChatClient();
                }
            }
        }
        return instance;
    }

    /**
     * Writes two arguments: integer a, then list b of integers. The size adds the count byte, a's
     * tag and varint, the list tag and element tag, the element count's varint, then each
     * element's varint; with a taking 3 bytes and b = [5, 9] at 1 byte each, that is 1+1+3+2+1+1+1
     * = 10 bytes.
     */
    public static byte[] __packAckReadMsg(long a, List<Long> b) {
        // A null b throws NullPointerException at b.size() here, before any buffer is made.
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2 + ProtoCodec.varintSize(b.size());
        for (Long x : b) {
            size += ProtoCodec.varintSize(x);
        }
        // The array is allocated at exactly the computed size and written in place, so every put
        // below needs a matching term in the size sum and the two must change together.
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        // The first byte is the argument count, 2; the second is the integer tag that goes before
        // a.
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        // A list is its tag, then the element tag (2, integer), then the element count, then the
        // elements themselves with no tag of their own.
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(b.size());
        for (Long x : b) {
            codec.putLong(x);
        }
        return buffer;
    }

    /**
     * Writes integer a, then text b under tag 3; sizeOfString(b) must count exactly the bytes
     * putString(b) writes. ModifyBackgroup, ModifyGroupCreator, ModifyGroupName,
     * ModifyGroupNotice, ModifyNick, RemoveGroupAdmin, SetGroupAvatar, GetGroupGagList and
     * GetGroupBlackList pack the same integer-then-text layout.
     */
    public static byte[] __packAddGroupAdmin(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Writes integer a, then b as a list of records under element tag 6. Each GroupUser sizes
     * itself with size() and writes itself with packData, so those two methods must agree for the
     * buffer to come out exactly full.
     */
    public static byte[] __packAddMembers(long a, ArrayList<GroupUser> b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2 + ProtoCodec.varintSize(b.size());
        for (GroupUser x : b) {
            size += x.size();
        }
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 4);
        codec.putByte((byte) 6);
        codec.putLong(b.size());
        for (GroupUser x : b) {
            x.packData(codec);
        }
        return buffer;
    }

    /**
     * One integer argument: count byte 1, the tag, then a, so the size is 2 plus a's varint; a
     * taking 2 bytes gives a 4-byte request. __packDestroyGroup and __packQuitGroup write the same
     * layout.
     */
    public static byte[] __packCheckJoinApply(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    /**
     * Writes four arguments in parameter order: text a, list b of GroupUser records, integer c,
     * text d. The size is 1 count byte, 1 tag plus a, 2 list tags plus the count's varint and each
     * record's size(), 1 tag plus c's varint, and 1 tag plus d.
     */
    public static byte[] __packCreateGroup(String a, ArrayList<GroupUser> b, int c, String d) {
        int size = 1 + 1 + ProtoCodec.sizeOfString(a) + 2 + ProtoCodec.varintSize(b.size()) + 1 + ProtoCodec.varintSize(c) + 1 + ProtoCodec.sizeOfString(d);
        for (GroupUser x : b) {
            size += x.size();
        }
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        // The count byte, 4, must equal the number of tagged arguments that follow it.
        codec.putByte((byte) 4);
        codec.putByte((byte) 3);
        codec.putString(a);
        codec.putByte((byte) 4);
        codec.putByte((byte) 6);
        codec.putLong(b.size());
        for (GroupUser x : b) {
            x.packData(codec);
        }
        // c is an int but is written with putLong under the integer tag, as is every int argument
        // in this class.
        codec.putByte((byte) 2);
        codec.putLong(c);
        codec.putByte((byte) 3);
        codec.putString(d);
        return buffer;
    }

    /**
     * Same layout as __packCheckJoinApply: count 1, the integer tag, then a.
     */
    public static byte[] __packDestroyGroup(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    /**
     * Writes integer a, list b of text under element tag 3, then boolean c. The trailing 2 in the
     * size is the boolean's tag byte and value byte; __packSetGroupBlackList has this exact
     * layout.
     */
    public static byte[] __packGagGroupMember(long a, ArrayList<String> b, boolean c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2 + ProtoCodec.varintSize(b.size()) + 2;
        for (String x : b) {
            size += ProtoCodec.sizeOfString(x);
        }
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 4);
        codec.putByte((byte) 3);
        codec.putLong(b.size());
        for (String x : b) {
            codec.putString(x);
        }
        // A boolean is tag 1 followed by a single byte, 1 for true and 0 for false.
        codec.putByte((byte) 1);
        codec.putByte((byte) (c ? 1 : 0));
        return buffer;
    }

    /**
     * Three arguments: integer a, text b, integer c; with a at 4 bytes, sizeOfString(b) at 6 and c
     * at 1, the size is 1+1+4+1+6+1+1 = 15 bytes.
     */
    public static byte[] __packGetEmojiRecord(long a, String b, long c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.varintSize(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    /**
     * Same as __packGetEmojiRecord plus a fourth argument, int d, written as an integer; the count
     * byte rises to 4 to match.
     */
    public static byte[] __packGetEmojiRecordDesc(long a, String b, long c, int d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.varintSize(c) + 1 + ProtoCodec.varintSize(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        codec.putByte((byte) 2);
        codec.putLong(d);
        return buffer;
    }

    /**
     * Four arguments in order: integer a, texts b and c, then int d written as an integer.
     */
    public static byte[] __packGetGroupBaseInfo(long a, String b, String c, int d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.sizeOfString(c) + 1 + ProtoCodec.varintSize(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 3);
        codec.putString(c);
        codec.putByte((byte) 2);
        codec.putLong(d);
        return buffer;
    }

    /**
     * Takes a as a boxed Long, unlike the long a of the sibling methods; the bytes written follow
     * the integer-then-text layout of __packAddGroupAdmin.
     */
    public static byte[] __packGetGroupBlackList(Long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Integer-then-text layout, the same as __packAddGroupAdmin.
     */
    public static byte[] __packGetGroupGagList(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Two integers, a then b, each behind tag 2; with a at 5 bytes and b at 1 the size is
     * 1+1+5+1+1 = 9 bytes. __packGetGroupInfo writes the same layout.
     */
    public static byte[] __packGetGroupMsgUnreadList(long a, long b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        return buffer;
    }

    /**
     * Integer a followed by two texts, b then c, under a count byte of 3.
     */
    public static byte[] __packReportGroup(long a, String b, String c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.sizeOfString(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 3);
        codec.putString(c);
        return buffer;
    }

    /**
     * Two integers behind their tags, laid out as in __packGetGroupMsgUnreadList.
     */
    public static byte[] __packGetGroupInfo(long a, long b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        return buffer;
    }

    /**
     * Integer a then three texts b, c, d in that order. __packPassJoinApply and
     * __packPassJoinInvite write byte for byte the same layout, so only the method name given to
     * asyncCall tells the three requests apart.
     */
    public static byte[] __packJoinGroup(long a, String b, String c, String d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.sizeOfString(c) + 1 + ProtoCodec.sizeOfString(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 3);
        codec.putString(c);
        codec.putByte((byte) 3);
        codec.putString(d);
        return buffer;
    }

    /**
     * Integer a then list b of text, as in __packGagGroupMember but without the trailing boolean,
     * so the count byte is 2 and the size has no extra 2.
     */
    public static byte[] __packKickoutMembers(long a, ArrayList<String> b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2 + ProtoCodec.varintSize(b.size());
        for (String x : b) {
            size += ProtoCodec.sizeOfString(x);
        }
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 4);
        codec.putByte((byte) 3);
        codec.putLong(b.size());
        for (String x : b) {
            codec.putString(x);
        }
        return buffer;
    }

    /**
     * Integer-then-text layout; sizeOfString(b) must match what putString(b) writes.
     */
    public static byte[] __packModifyBackgroup(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Integer a then boolean b, so the size is 1+1+varint(a)+2 and a at 4 bytes gives 8.
     * ModifyGroupBackMask, ModifyGroupFeedback, ModifyGroupJoinAuth, ModifyGroupJoinOnlyAdmin and
     * ModifyUserShowOrder write the same layout.
     */
    public static byte[] __packModifyGroupAt(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    /**
     * Integer-then-boolean layout, as __packModifyGroupAt.
     */
    public static byte[] __packModifyGroupBackMask(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    /**
     * Integer-then-text layout, as __packAddGroupAdmin.
     */
    public static byte[] __packModifyGroupCreator(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Integer-then-boolean layout; the boolean is one value byte after tag 1.
     */
    public static byte[] __packModifyGroupFeedback(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    /**
     * Integer-then-boolean layout, as __packModifyGroupAt.
     */
    public static byte[] __packModifyGroupJoinAuth(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    public static byte[] __packModifyGroupJoinOnlyAdmin(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    /**
     * Integer-then-text layout, as __packAddGroupAdmin.
     */
    public static byte[] __packModifyGroupName(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Integer-then-text layout; a long b grows the size only through sizeOfString(b).
     */
    public static byte[] __packModifyGroupNotice(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    public static byte[] __packModifyNick(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Integer-then-boolean layout, as __packModifyGroupAt.
     */
    public static byte[] __packModifyUserShowOrder(long a, boolean b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 1);
        codec.putByte((byte) (b ? 1 : 0));
        return buffer;
    }

    /**
     * Integer then three texts, identical in bytes to __packJoinGroup.
     */
    public static byte[] __packPassJoinApply(long a, String b, String c, String d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.sizeOfString(c) + 1 + ProtoCodec.sizeOfString(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 3);
        codec.putString(c);
        codec.putByte((byte) 3);
        codec.putString(d);
        return buffer;
    }

    /**
     * Integer then three texts, identical in bytes to __packJoinGroup and __packPassJoinApply.
     */
    public static byte[] __packPassJoinInvite(long a, String b, String c, String d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b) + 1 + ProtoCodec.sizeOfString(c) + 1 + ProtoCodec.sizeOfString(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        codec.putByte((byte) 3);
        codec.putString(c);
        codec.putByte((byte) 3);
        codec.putString(d);
        return buffer;
    }

    /**
     * One integer argument, as __packCheckJoinApply.
     */
    public static byte[] __packQuitGroup(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    /**
     * Integer-then-text layout, as __packAddGroupAdmin.
     */
    public static byte[] __packRemoveGroupAdmin(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Four arguments: integer a from a boxed Long, integer b, bytes c under tag 8, then boolean d.
     * sizeOfBytes(c) must count exactly what putBytes(c) writes; with a at 5 bytes, b at 1 and c
     * at 20, the size is 1+1+5+1+1+1+20+2 = 32 bytes.
     */
    public static byte[] __packSendMsg(Long a, int b, byte[] c, boolean d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.sizeOfBytes(c) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        // Tag 8 marks raw bytes; this is the only bytes argument packed in this class.
        codec.putByte((byte) 8);
        codec.putBytes(c);
        codec.putByte((byte) 1);
        codec.putByte((byte) (d ? 1 : 0));
        return buffer;
    }

    /**
     * Integer-then-text layout, as __packAddGroupAdmin.
     */
    public static byte[] __packSetGroupAvatar(long a, String b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.sizeOfString(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 3);
        codec.putString(b);
        return buffer;
    }

    /**
     * Same layout as __packGagGroupMember: integer, list of text, boolean.
     */
    public static byte[] __packSetGroupBlackList(long a, ArrayList<String> b, boolean c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 2 + ProtoCodec.varintSize(b.size()) + 2;
        for (String x : b) {
            size += ProtoCodec.sizeOfString(x);
        }
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 4);
        codec.putByte((byte) 3);
        codec.putLong(b.size());
        for (String x : b) {
            codec.putString(x);
        }
        codec.putByte((byte) 1);
        codec.putByte((byte) (c ? 1 : 0));
        return buffer;
    }

    /**
     * Integer a then int b written as an integer; same bytes layout as
     * __packGetGroupMsgUnreadList.
     */
    public static byte[] __packGetJoinedGroups(long a, int b) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 2);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        return buffer;
    }

    /**
     * Four arguments: integer a from a boxed Long, integer b, int c written as an integer, then
     * text d.
     */
    public static byte[] __packGetMsgByDesc(Long a, long b, int c, String d) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c) + 1 + ProtoCodec.sizeOfString(d);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        codec.putByte((byte) 3);
        codec.putString(d);
        return buffer;
    }

    /**
     * No arguments, so the whole request is one byte, the argument count 0.
     */
    public static byte[] __packGetUserOfflineUnreadData() {
        int size = 1;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 0);
        return buffer;
    }

    /**
     * Status-only reply: a nonzero transport code is returned as is; otherwise the status is read,
     * a field count of zero or more is accepted and the status is returned. A reply holding status
     * 0 and count 0 gives 0, and one whose status read throws PackException gives -90006.
     */
    public static int __unpackAckReadMsg(ResponseData __invoke) {
        // A nonzero code is the transport failure itself, and the data is then not read at all.
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        // Preset so that a reply whose status read throws PackException still returns -90006.
        int ret = -90006;
        try {
            // The status is read as an integer with no tag in front and narrowed to int.
            ret = (int) codec.getLong();
            // The next byte is the reply's field count.
            int len = codec.getByte();
            // The count must be at least the number of fields read below, which is none here.
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            // A status of 0 with an unreadable reply becomes -90006, so it does not read as
            // success; a nonzero status is kept, so a server error carrying fewer fields than a
            // successful reply still reaches the caller with its own code.
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackAddGroupAdmin(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads two lists of text, appending to o0 and then o1; neither is cleared first, so callers
     * pass empty lists or get old entries mixed in. The field count must be at least 2.
     */
    public static int __unpackAddMembers(ResponseData __invoke, ArrayList<String> o0, ArrayList<String> o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            // Each field is read as its type tag, checked against the expected tag, then read as a
            // value; a mismatch throws PackException with code 5.
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            // The element count must lie in 0 to 10485760 (10*1024*1024), else a length error is
            // thrown before any element is read.
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                o0.add(codec.getString());
            }
            // A failure from here on leaves o0 holding every string already read, even though the
            // call returns -90006 when the status was 0.
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                o1.add(codec.getString());
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads an integer into o0, then a list of JoinGroupApplyInfo records into o1. Each record
     * reads itself from the shared codec with unpackData, so it must consume exactly its own bytes
     * for the next record to start in the right place.
     */
    public static int __unpackCheckJoinApply(ResponseData __invoke, LongHolder o0, ArrayList<JoinGroupApplyInfo> o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getLong();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                JoinGroupApplyInfo x = new JoinGroupApplyInfo();
                x.unpackData(codec);
                o1.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads four fields: an integer into o0, text into o1, then two lists of text into o2 and o3.
     * With status 0 and a field count of 3, the len check throws at once, nothing is written to
     * the outputs, and the result is -90006.
     */
    public static int __unpackCreateGroup(ResponseData __invoke, LongHolder o0, StringHolder o1, ArrayList<String> o2, ArrayList<String> o3) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 4) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getLong();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n2 = (int) codec.getLong();
            if (n2 < 0 || n2 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n2; k++) {
                o2.add(codec.getString());
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n3 = (int) codec.getLong();
            if (n3 < 0 || n3 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n3; k++) {
                o3.add(codec.getString());
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only reply, read the same way as __unpackAckReadMsg.
     */
    public static int __unpackDelJoinApply(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only; a nonzero status with no fields passes the len check and is returned unchanged.
     */
    public static int __unpackDestroyGroup(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackGagGroupMember(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One field, a list of EmojiMessageInfo records appended to o0.
     */
    public static int __unpackGetEmojiRecord(ResponseData __invoke, ArrayList<EmojiMessageInfo> o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                EmojiMessageInfo x = new EmojiMessageInfo();
                x.unpackData(codec);
                o0.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * A boolean into o0 first, then a list of EmojiMessageInfo records into o1; the order must
     * match the reply exactly, since each tag is checked in turn.
     */
    public static int __unpackGetEmojiRecordDesc(ResponseData __invoke, BooleanHolder o0, ArrayList<EmojiMessageInfo> o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                EmojiMessageInfo x = new EmojiMessageInfo();
                x.unpackData(codec);
                o1.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One record field, read in place into the caller's GroupInfo by its own unpackData, so on a
     * failure o0 is not reset here.
     */
    public static int __unpackGetGroupBaseInfo(ResponseData __invoke, GroupInfo o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.unpackData(codec);
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One list of BlackUserInfo records, appended to o0.
     */
    public static int __unpackGetGroupBlackList(ResponseData __invoke, ArrayList<BlackUserInfo> o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                BlackUserInfo x = new BlackUserInfo();
                x.unpackData(codec);
                o0.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One list of GroupUser records, appended to o0.
     */
    public static int __unpackGetGroupGagList(ResponseData __invoke, ArrayList<GroupUser> o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupUser x = new GroupUser();
                x.unpackData(codec);
                o0.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Three fields: a GroupRenewInfo record read in place into o0, a boolean into o1, then a list
     * of GroupUser into o2; a field count under 3 throws before o0 is touched.
     */
    public static int __unpackGetGroupInfo(ResponseData __invoke, GroupRenewInfo o0, BooleanHolder o1, ArrayList<GroupUser> o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n2 = (int) codec.getLong();
            if (n2 < 0 || n2 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n2; k++) {
                GroupUser x = new GroupUser();
                x.unpackData(codec);
                o2.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * A list of GroupUser into o0 and then a boolean into o1, the reverse of the order
     * __unpackGetEmojiRecordDesc reads.
     */
    public static int __unpackGetGroupMembersBatch(ResponseData __invoke, ArrayList<GroupUser> o0, BooleanHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupUser x = new GroupUser();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * A list of GroupMsgInfo into o0 followed by a boolean into o1; __unpackGetMsg,
     * __unpackGetMsgByDesc and __unpackGetMsgByType read exactly the same shape.
     */
    public static int __unpackGetGroupMsg(ResponseData __invoke, ArrayList<GroupMsgInfo> o0, BooleanHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupMsgInfo x = new GroupMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Two lists of GroupUser, into o0 and then o1, each with its own list tag and count.
     */
    public static int __unpackGetGroupMsgUnreadInfo(ResponseData __invoke, ArrayList<GroupUser> o0, ArrayList<GroupUser> o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupUser x = new GroupUser();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                GroupUser x = new GroupUser();
                x.unpackData(codec);
                o1.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One list of text appended to o0.
     */
    public static int __unpackGetGroupMsgUnreadList(ResponseData __invoke, ArrayList<String> o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                o0.add(codec.getString());
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * A list of GroupInfo records into o0, then a list of integers boxed into Long and appended to
     * o1.
     */
    public static int __unpackGetGroupsBaseInfo(ResponseData __invoke, ArrayList<GroupInfo> o0, ArrayList<Long> o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupInfo x = new GroupInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                // Elements of an integer list are bare integers with no tag, read straight with
                // getLong.
                o1.add(codec.getLong());
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Three fields in order: a boolean into o0, a list of GroupInfo into o1, an integer into o2;
     * the synchronous getJoinedGroups returns this method's result.
     */
    public static int __unpackGetJoinedGroups(ResponseData __invoke, BooleanHolder o0, ArrayList<GroupInfo> o1, LongHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                GroupInfo x = new GroupInfo();
                x.unpackData(codec);
                o1.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getLong();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Same shape as __unpackGetGroupMsg: list of GroupMsgInfo, then a boolean.
     */
    public static int __unpackGetMsg(ResponseData __invoke, ArrayList<GroupMsgInfo> o0, BooleanHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupMsgInfo x = new GroupMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Same shape as __unpackGetGroupMsg; getMsgByDesc returns this method's result.
     */
    public static int __unpackGetMsgByDesc(ResponseData __invoke, ArrayList<GroupMsgInfo> o0, BooleanHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupMsgInfo x = new GroupMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Same shape as __unpackGetGroupMsg: list of GroupMsgInfo, then a boolean.
     */
    public static int __unpackGetMsgByType(ResponseData __invoke, ArrayList<GroupMsgInfo> o0, BooleanHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupMsgInfo x = new GroupMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * One list of GroupMsgUnreadInfo records appended to o0; getUserOfflineUnreadData returns this
     * method's result.
     */
    public static int __unpackGetUserOfflineUnreadData(ResponseData __invoke, ArrayList<GroupMsgUnreadInfo> o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                GroupMsgUnreadInfo x = new GroupMsgUnreadInfo();
                x.unpackData(codec);
                o0.add(x);
            }
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only: just the status and the count byte are consumed, so anything after them is not
     * read.
     */
    public static int __unpackJoinGroup(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackKickoutMember(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackKickoutMembers(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyBackgroup(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackModifyGroupAt(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyGroupBackMask(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyGroupCreator(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyGroupFeedback(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackModifyGroupJoinAuth(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyGroupJoinOnlyAdmin(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyGroupName(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackModifyGroupNotice(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyNick(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackModifyUserShowOrder(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackPassJoinApply(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackPassJoinInvite(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackQuitGroup(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackRemoveGroupAdmin(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only reply of the report call, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackReportGroup(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Three integer fields: two read with getLong into the LongHolders o0 and o1, and the third
     * with readInt into the IntHolder o2.
     */
    public static int __unpackSendMsg(ResponseData __invoke, LongHolder o0, LongHolder o1, IntHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getLong();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getLong();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // readInt here, rather than getLong, fills the int holder directly with no cast.
            o2.value = codec.readInt();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackSetGroupAvatar(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Status-only, the same steps as __unpackAckReadMsg.
     */
    public static int __unpackSetGroupBlackList(ResponseData __invoke) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 0) throw new PackException(3, "PACK_LENGTH_ERROR");

        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Packs the request on the calling thread, then hands the service name GroupChat, the method
     * name, the bytes and the callback to the inherited asyncCall and returns its boolean. Every
     * async_ method below follows this pattern with its own __pack method and method name, so an
     * exception from packing, such as a null list, is thrown here and asyncCall is not reached.
     */
    public boolean async_ackReadMsg(long a, List<Long> b, AckReadMsgCallback callback) {
        return asyncCall("GroupChat", "ackReadMsg", __packAckReadMsg(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name addGroupAdmin.
     */
    public boolean async_addGroupAdmin(long a, String b, AddGroupAdminCallback callback) {
        return asyncCall("GroupChat", "addGroupAdmin", __packAddGroupAdmin(a, b), callback, 10000, true);
    }

    /**
     * Sends a and the GroupUser records in b; a null b throws while packing, before asyncCall.
     */
    public boolean async_addMembers(long a, ArrayList<GroupUser> b, AddMembersCallback callback) {
        return asyncCall("GroupChat", "addMembers", __packAddMembers(a, b), callback, 10000, true);
    }

    /**
     * Sends the single integer a under the name checkJoinApply.
     */
    public boolean async_checkJoinApply(long a, CheckJoinApplyCallback callback) {
        return asyncCall("GroupChat", "checkJoinApply", __packCheckJoinApply(a), callback, 10000, true);
    }

    /**
     * Sends four arguments in the order text, list of records, integer, text; each GroupUser in b
     * writes itself through packData.
     */
    public boolean async_createGroup(String a, ArrayList<GroupUser> b, int c, String d, CreateGroupCallback callback) {
        return asyncCall("GroupChat", "createGroup", __packCreateGroup(a, b, c, d), callback, 10000, true);
    }

    /**
     * Sends the single integer a under the name destroyGroup.
     */
    public boolean async_destroyGroup(long a, DestroyGroupCallback callback) {
        return asyncCall("GroupChat", "destroyGroup", __packDestroyGroup(a), callback, 10000, true);
    }

    /**
     * Sends a, the list of text b and the boolean c as one byte, 1 or 0.
     */
    public boolean async_gagGroupMember(long a, ArrayList<String> b, boolean c, GagGroupMemberCallback callback) {
        return asyncCall("GroupChat", "gagGroupMember", __packGagGroupMember(a, b, c), callback, 10000, true);
    }

    /**
     * Sends integer, text, integer under the name getEmojiRecord.
     */
    public boolean async_getEmojiRecord(long a, String b, long c, GetEmojiRecordCallback callback) {
        return asyncCall("GroupChat", "getEmojiRecord", __packGetEmojiRecord(a, b, c), callback, 10000, true);
    }

    /**
     * Sends the getEmojiRecord arguments plus int d as a fourth integer.
     */
    public boolean async_getEmojiRecordDesc(long a, String b, long c, int d, GetEmojiRecordDescCallback callback) {
        return asyncCall("GroupChat", "getEmojiRecordDesc", __packGetEmojiRecordDesc(a, b, c, d), callback, 10000, true);
    }

    /**
     * Sends integer a, texts b and c, then int d as an integer.
     */
    public boolean async_getGroupBaseInfo(long a, String b, String c, int d, GetGroupBaseInfoCallback callback) {
        return asyncCall("GroupChat", "getGroupBaseInfo", __packGetGroupBaseInfo(a, b, c, d), callback, 10000, true);
    }

    /**
     * Takes a as a boxed Long and sends it with text b.
     */
    public boolean async_getGroupBlackList(Long a, String b, GetGroupBlackListCallback callback) {
        return asyncCall("GroupChat", "getGroupBlackList", __packGetGroupBlackList(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name getGroupGagList.
     */
    public boolean async_getGroupGagList(long a, String b, GetGroupGagListCallback callback) {
        return asyncCall("GroupChat", "getGroupGagList", __packGetGroupGagList(a, b), callback, 10000, true);
    }

    /**
     * Sends two integers, a then b.
     */
    public boolean async_getGroupMsgUnreadList(long a, long b, GetGroupMsgUnreadListCallback callback) {
        return asyncCall("GroupChat", "getGroupMsgUnreadList", __packGetGroupMsgUnreadList(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and two texts, b then c.
     */
    public boolean async_reportGroup(long a, String b, String c, ReportGroupCallback callback) {
        return asyncCall("GroupChat", "reportGroup", __packReportGroup(a, b, c), callback, 10000, true);
    }

    /**
     * Sends two integers, a then b, under the name getGroupInfo.
     */
    public boolean async_getGroupInfo(long a, long b, GetGroupInfoCallback callback) {
        return asyncCall("GroupChat", "getGroupInfo", __packGetGroupInfo(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and texts b, c, d; the bytes match passJoinApply and passJoinInvite, only
     * the method name differs.
     */
    public boolean async_joinGroup(long a, String b, String c, String d, JoinGroupCallback callback) {
        return asyncCall("GroupChat", "joinGroup", __packJoinGroup(a, b, c, d), callback, 10000, true);
    }

    /**
     * Sends a and the list of text b; a null b throws while packing.
     */
    public boolean async_kickoutMembers(long a, ArrayList<String> b, KickoutMembersCallback callback) {
        return asyncCall("GroupChat", "kickoutMembers", __packKickoutMembers(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name modifyBackgroup.
     */
    public boolean async_modifyBackgroup(long a, String b, ModifyBackgroupCallback callback) {
        return asyncCall("GroupChat", "modifyBackgroup", __packModifyBackgroup(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyGroupAt(long a, boolean b, ModifyGroupAtCallback callback) {
        return asyncCall("GroupChat", "modifyGroupAt", __packModifyGroupAt(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyGroupBackMask(long a, boolean b, ModifyGroupBackMaskCallback callback) {
        return asyncCall("GroupChat", "modifyGroupBackMask", __packModifyGroupBackMask(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name modifyGroupCreator.
     */
    public boolean async_modifyGroupCreator(long a, String b, ModifyGroupCreatorCallback callback) {
        return asyncCall("GroupChat", "modifyGroupCreator", __packModifyGroupCreator(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyGroupFeedback(long a, boolean b, ModifyGroupFeedbackCallback callback) {
        return asyncCall("GroupChat", "modifyGroupFeedback", __packModifyGroupFeedback(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyGroupJoinAuth(long a, boolean b, ModifyGroupJoinAuthCallback callback) {
        return asyncCall("GroupChat", "modifyGroupJoinAuth", __packModifyGroupJoinAuth(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyGroupJoinOnlyAdmin(long a, boolean b, ModifyGroupJoinOnlyAdminCallback callback) {
        return asyncCall("GroupChat", "modifyGroupJoinOnlyAdmin", __packModifyGroupJoinOnlyAdmin(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name modifyGroupName.
     */
    public boolean async_modifyGroupName(long a, String b, ModifyGroupNameCallback callback) {
        return asyncCall("GroupChat", "modifyGroupName", __packModifyGroupName(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name modifyGroupNotice.
     */
    public boolean async_modifyGroupNotice(long a, String b, ModifyGroupNoticeCallback callback) {
        return asyncCall("GroupChat", "modifyGroupNotice", __packModifyGroupNotice(a, b), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name modifyNick.
     */
    public boolean async_modifyNick(long a, String b, ModifyNickCallback callback) {
        return asyncCall("GroupChat", "modifyNick", __packModifyNick(a, b), callback, 10000, true);
    }

    /**
     * Sends a and boolean b as a single byte, 1 or 0.
     */
    public boolean async_modifyUserShowOrder(long a, boolean b, ModifyUserShowOrderCallback callback) {
        return asyncCall("GroupChat", "modifyUserShowOrder", __packModifyUserShowOrder(a, b), callback, 10000, true);
    }

    /**
     * Same bytes as joinGroup, sent under the name passJoinApply.
     */
    public boolean async_passJoinApply(long a, String b, String c, String d, PassJoinApplyCallback callback) {
        return asyncCall("GroupChat", "passJoinApply", __packPassJoinApply(a, b, c, d), callback, 10000, true);
    }

    /**
     * Same bytes as joinGroup, sent under the name passJoinInvite.
     */
    public boolean async_passJoinInvite(long a, String b, String c, String d, PassJoinInviteCallback callback) {
        return asyncCall("GroupChat", "passJoinInvite", __packPassJoinInvite(a, b, c, d), callback, 10000, true);
    }

    /**
     * Sends the single integer a under the name quitGroup.
     */
    public boolean async_quitGroup(long a, QuitGroupCallback callback) {
        return asyncCall("GroupChat", "quitGroup", __packQuitGroup(a), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name removeGroupAdmin.
     */
    public boolean async_removeGroupAdmin(long a, String b, RemoveGroupAdminCallback callback) {
        return asyncCall("GroupChat", "removeGroupAdmin", __packRemoveGroupAdmin(a, b), callback, 10000, true);
    }

    /**
     * Sends a boxed Long a, int b, the raw bytes c under tag 8 and boolean d; c is sized with
     * sizeOfBytes while packing.
     */
    public boolean async_sendMsg(Long a, int b, byte[] c, boolean d, SendMsgCallback callback) {
        return asyncCall("GroupChat", "sendMsg", __packSendMsg(a, b, c, d), callback, 10000, true);
    }

    /**
     * Sends integer a and text b under the name setGroupAvatar.
     */
    public boolean async_setGroupAvatar(long a, String b, SetGroupAvatarCallback callback) {
        return asyncCall("GroupChat", "setGroupAvatar", __packSetGroupAvatar(a, b), callback, 10000, true);
    }

    /**
     * Sends a, the list of text b and the boolean c, the same layout as gagGroupMember.
     */
    public boolean async_setGroupBlackList(long a, ArrayList<String> b, boolean c, SetGroupBlackListCallback callback) {
        return asyncCall("GroupChat", "setGroupBlackList", __packSetGroupBlackList(a, b, c), callback, 10000, true);
    }

    /**
     * Synchronous form: the ResponseData from invoke goes straight to __unpackGetJoinedGroups, so
     * the return value is the status or error code and o0, o1 and o2 are filled before this method
     * returns.
     */
    public int getJoinedGroups(long a, int b, BooleanHolder o0, ArrayList<GroupInfo> o1, LongHolder o2) {
        ResponseData response = invoke("GroupChat", "getJoinedGroups", __packGetJoinedGroups(a, b), 10000, true);
        return __unpackGetJoinedGroups(response, o0, o1, o2);
    }

    /**
     * Synchronous form: packs four arguments, invokes getMsgByDesc, and returns
     * __unpackGetMsgByDesc's code after it has appended to o0 and set o1.
     */
    public int getMsgByDesc(Long a, long b, int c, String d, ArrayList<GroupMsgInfo> o0, BooleanHolder o1) {
        ResponseData response = invoke("GroupChat", "getMsgByDesc", __packGetMsgByDesc(a, b, c, d), 10000, true);
        return __unpackGetMsgByDesc(response, o0, o1);
    }

    /**
     * Synchronous form with no arguments: the one-byte request goes to invoke, and the reply's
     * records are appended to o0 by __unpackGetUserOfflineUnreadData before its code is returned.
     */
    public int getUserOfflineUnreadData(ArrayList<GroupMsgUnreadInfo> o0) {
        ResponseData response = invoke("GroupChat", "getUserOfflineUnreadData", __packGetUserOfflineUnreadData(), 10000, true);
        return __unpackGetUserOfflineUnreadData(response, o0);
    }
}
