/*
 * Sends requests to a remote service named "ServiceNum" and decodes its replies, through one
 * shared instance returned by get(). For each remote method a static __pack helper computes the
 * exact request length, allocates that many bytes and fills them through a ProtoCodec. Static
 * __unpack helpers turn a ResponseData into an int result while filling the holders and lists the
 * caller passes in. The async_ methods hand a packed request and a callback to the inherited
 * asyncCall and return its boolean. The three blocking methods pass the packed request to the
 * inherited invoke and run the matching __unpack on what comes back; every call in the class
 * passes the same 10000 value and true flag.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;
import java.util.ArrayList;

import codec.ProtoCodec;
import response.ResponseData;

/**
 * Client of the IM server's official account (service number) service for followers: follow, publications, essays, comments, likes, advertisements.
 * A request is the argument count, then each argument with its type tag (2 integer, 1 boolean,
 * 3 text, 8 bytes, 6 record, 4 list with its element tag). A reply is the status, the field count,
 * then the reply fields in the same form; a status of 0 with a reply that does not read gives
 * -90006, and a transport failure gives the transport's code.
 */
public class ServiceNumClient extends AaceHandler {

    /**
     * Assigned once under the class lock in get(). Because the field is volatile, a thread that
     * reads it outside the lock and sees it non-null also sees everything the constructor wrote.
     */
    private static volatile ServiceNumClient instance;

    /**
     * Double-checked creation. The outer test skips locking once the instance exists. The inner
     * test stops two threads that both passed the outer test from each building a client.
     */
    public static ServiceNumClient get() {
        if (instance == null) {
            synchronized (ServiceNumClient.class) {
                if (instance == null) {
                    instance = new ServiceNumClient();
                }
            }
        }
        return instance;
    }

    public static byte[] __packClickButton(long a, int b, int c) {
        // The count byte, then a tag byte plus a varint for each integer. If a, b and c each fit
        // in a one-byte varint, this gives 1 + 1 + 1 + 1 + 1 + 1 + 1 = 7 bytes.
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c);

        // The array is exactly size bytes long, so the size expression and the put calls must
        // change together; a value written without a matching size term would not fit.
        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        // b and c are ints but travel through putLong under tag 2, like a.
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    /**
     * Layout for a single integer: count 1, tag 2, then a's varint, so the size is 2 plus
     * varintSize(a). __packFollowServiceNum, __packGetServiceNumBasicInfo and
     * __packUnfollowServiceNum build the same bytes; only the method name given to asyncCall tells
     * them apart.
     */
    public static byte[] __packDislikeAdvertisement(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    public static byte[] __packFollowServiceNum(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    public static byte[] __packGetAllServiceNumPubRecords(long a, int b, boolean c) {
        // The boolean takes two bytes, tag 1 and one byte, hence the fixed + 2 at the end of the
        // size.
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 2;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 1);
        // Written as 1 for true and 0 for false.
        codec.putByte((byte) (c ? 1 : 0));
        return buffer;
    }

    /**
     * A single text argument: count 1, tag 3, then the string as putString writes it, which
     * sizeOfString measures.
     */
    public static byte[] __packGetComplaintEssayInfo(String a) {
        int size = 1 + 1 + ProtoCodec.sizeOfString(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 3);
        codec.putString(a);
        return buffer;
    }

    /**
     * With no arguments the request is only the count byte 0. __packGetTopRecommendations,
     * __packGetAdvertisementList and __packGetRecommendedServiceNum produce the same single byte.
     */
    public static byte[] __packGetFollowServiceNumList() {
        int size = 1;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 0);
        return buffer;
    }

    public static byte[] __packGetServiceNumBasicInfo(long a) {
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
     * Three integers behind tag 2. a and b are longs and c is an int, but all three go through
     * putLong, so the size uses varintSize for each.
     */
    public static byte[] __packGetServiceNumPubRecords(long a, long b, int c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    public static byte[] __packGetTopRecommendations() {
        int size = 1;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 0);
        return buffer;
    }

    /**
     * Mixed arguments keep their order on the wire: integer, text, integer. Each has its own tag
     * byte, which is why the size adds 1 before each value's length.
     */
    public static byte[] __packLeaveMsgServiceNum(long a, String b, int c) {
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
     * Builds byte for byte the same request as __packSearchServiceNumIntelligently; only the
     * method name passed with it differs.
     */
    public static byte[] __packSearchServiceNum(String a) {
        int size = 1 + 1 + ProtoCodec.sizeOfString(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 3);
        codec.putString(a);
        return buffer;
    }

    public static byte[] __packSearchServiceNumIntelligently(String a) {
        int size = 1 + 1 + ProtoCodec.sizeOfString(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 3);
        codec.putString(a);
        return buffer;
    }

    /**
     * The count is 2 because only two arguments follow: a under tag 2, then b under tag 3.
     */
    public static byte[] __packSearchServiceNumPubEssays(long a, String b) {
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
     * Same three-integer layout as __packThumbUpEssay, __packUnThumbUpEssay and
     * __packGetServiceNumPubRecords.
     */
    public static byte[] __packShareArticle(long a, long b, int c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    public static byte[] __packThumbUpEssay(long a, long b, int c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    public static byte[] __packUnThumbUpEssay(long a, long b, int c) {
        int size = 1 + 1 + ProtoCodec.varintSize(a) + 1 + ProtoCodec.varintSize(b) + 1 + ProtoCodec.varintSize(c);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(a);
        codec.putByte((byte) 2);
        codec.putLong(b);
        codec.putByte((byte) 2);
        codec.putLong(c);
        return buffer;
    }

    public static byte[] __packUnfollowServiceNum(long a) {
        int size = 1 + 1 + ProtoCodec.varintSize(a);

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 1);
        codec.putByte((byte) 2);
        codec.putLong(a);
        return buffer;
    }

    public static byte[] __packGetAdvertisementList() {
        int size = 1;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 0);
        return buffer;
    }

    public static byte[] __packGetRecommendedServiceNum() {
        int size = 1;

        byte[] buffer = new byte[size];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buffer);
        codec.putByte((byte) 0);
        return buffer;
    }

    /**
     * Decodes a reply whose only field is text. ret starts at -90006, so a reply too short to hold
     * even the status returns that code. Once the status is read it replaces ret. The catch swaps
     * in -90006 only when that status is 0, so a badly formed reply still reports a nonzero status
     * the server sent.
     */
    public static int __unpackAddChatMessageReminder(ResponseData __invoke, StringHolder o0) {
        // A nonzero transport code is returned before the reply bytes are looked at, so the
        // outputs stay as the caller passed them.
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            // Any count of 1 or more passes. Fields beyond the first are never read, and since the
            // codec is local to this call the leftover bytes are simply dropped.
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // o0 is set only after its tag matches, so on any failure above it keeps whatever
            // value the caller gave it.
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Runs the same steps as __unpackAddChatMessageReminder. Every other __unpack whose only
     * output is a StringHolder does too, including those for collecting, following, liking and
     * unliking.
     */
    public static int __unpackClickButton(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackCollectEssay(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackDelMyLeaveMsg(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads the reply to the request that __packDislikeAdvertisement builds, in the one-text-field
     * form.
     */
    public static int __unpackDislikeAdvertisement(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackFollowServiceNum(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads two fields: a list (tag 4) of records, then text. The list count is checked against 0
     * to 10 * 1024 * 1024 = 10485760 before any element is built. Each element then reads itself
     * from the shared codec, so each element's unpackData must stop exactly where the next element
     * begins.
     */
    public static int __unpackGetAdvertisementList(ResponseData __invoke, ArrayList<UserAdvertisementListElem> o0, StringHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // The count is read as a long and cast to int before the range test. For example, a
            // count of 10485761 fails the test and, with status 0, ends the call with -90006.
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            // Elements are appended to the caller's list, which is not cleared first. If element k
            // fails to decode, elements 0 to k-1 remain in o0.
            for (int k = 0; k < n0; k++) {
                UserAdvertisementListElem x = new UserAdvertisementListElem();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads a list of PubRecordMsg, then a boolean (tag 1), then text, so the count must be at
     * least 3. __unpackGetServiceNumPubRecords reads exactly the same layout.
     */
    public static int __unpackGetAllServiceNumPubRecords(ResponseData __invoke, ArrayList<PubRecordMsg> o0, BooleanHolder o1, StringHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                PubRecordMsg x = new PubRecordMsg();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // The tag-1 check comes before readBoolean, matching the tag-and-byte form the pack
            // helpers use for booleans.
            o1.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * The integer comes before the list here, so the tag checks run 2, 4, 3 in that order; reading
     * the list first would fail the first matchType.
     */
    public static int __unpackGetCollectEssayList(ResponseData __invoke, IntHolder o0, ArrayList<CollectEssay> o1, StringHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // readInt fills the IntHolder, while the status and the list count are read with
            // getLong.
            o0.value = codec.readInt();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                CollectEssay x = new CollectEssay();
                x.unpackData(codec);
                o1.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Tag 6 marks a record. After the tag check, o0 reads its own fields, including its own field
     * count, straight from the codec, and the text field follows where that record ends.
     */
    public static int __unpackGetComplaintEssayInfo(ResponseData __invoke, EssayMsg o0, StringHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Two records back to back, then text. o1 starts reading at the right byte only if
     * o0.unpackData consumed exactly its own bytes.
     */
    public static int __unpackGetEssayDetail(ResponseData __invoke, EssayInfo o0, ServiceNumCreateInfo o1, StringHolder o2) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Decodes exactly as __unpackGetEssayDetail, into the same output types and in the same order.
     */
    public static int __unpackGetEssayDetailNoCheck(ResponseData __invoke, EssayInfo o0, ServiceNumCreateInfo o1, StringHolder o2) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads a list of LeaveMsgInfo, a boolean and text, so at least 3 fields must be announced.
     */
    public static int __unpackGetEssayLeaveMsgList(ResponseData __invoke, ArrayList<LeaveMsgInfo> o0, BooleanHolder o1, StringHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                LeaveMsgInfo x = new LeaveMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Same as __unpackGetEssayLeaveMsgList without the boolean, so a count of 2 is enough.
     */
    public static int __unpackGetEssayMyLeaveMsgList(ResponseData __invoke, ArrayList<LeaveMsgInfo> o0, StringHolder o1) {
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
                LeaveMsgInfo x = new LeaveMsgInfo();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * This list holds plain strings. Each element is read with getString directly, with no record
     * tag or field count of its own, after the same count range test.
     */
    public static int __unpackGetFollowServiceNumIds(ResponseData __invoke, ArrayList<String> o0, StringHolder o1) {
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
                o0.add(codec.getString());
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * The decoder the blocking getFollowServiceNumList applies to invoke's result: a list of
     * ServiceNumBasic records, then text.
     */
    public static int __unpackGetFollowServiceNumList(ResponseData __invoke, ArrayList<ServiceNumBasic> o0, StringHolder o1) {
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
                ServiceNumBasic x = new ServiceNumBasic();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * The first record is read into an EssayBasic, where __unpackGetEssayDetail uses an EssayInfo;
     * the rest of the layout is the same.
     */
    public static int __unpackGetMaterialEssayDetail(ResponseData __invoke, EssayBasic o0, ServiceNumCreateInfo o1, StringHolder o2) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Identical steps to __unpackGetMaterialEssayDetail.
     */
    public static int __unpackGetMaterialEssayDetailNoCheck(ResponseData __invoke, EssayBasic o0, ServiceNumCreateInfo o1, StringHolder o2) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.unpackData(codec);
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * The decoder the blocking getRecommendedServiceNum applies; it reads the same list-then-text
     * layout as __unpackGetFollowServiceNumList.
     */
    public static int __unpackGetRecommendedServiceNum(ResponseData __invoke, ArrayList<ServiceNumBasic> o0, StringHolder o1) {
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
                ServiceNumBasic x = new ServiceNumBasic();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * A record, a boolean and text. The record decodes into the caller's o0 in place rather than
     * into a new object, so its fields change even if a later field fails.
     */
    public static int __unpackGetServiceNumBasicInfo(ResponseData __invoke, ServiceNumBasic o0, BooleanHolder o1, StringHolder o2) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackGetServiceNumPubRecords(ResponseData __invoke, ArrayList<PubRecordMsg> o0, BooleanHolder o1, StringHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                PubRecordMsg x = new PubRecordMsg();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.readBoolean();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackLeaveMsgEssay(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * An integer read with getLong into the LongHolder, then text, so at least 2 fields are
     * needed.
     */
    public static int __unpackLeaveMsgServiceNum(ResponseData __invoke, LongHolder o0, StringHolder o1) {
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
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Two lists in a row, each with its own count and range test, then text. With counts 2 and 0,
     * o0 gets two elements and o1 none before the text is read. If the second count were out of
     * range, o0 would already hold its two elements when the call returns.
     */
    public static int __unpackSearchServiceNumIntelligently(ResponseData __invoke, ArrayList<ServiceNumBasic> o0, ArrayList<ServiceNumBasic> o1, StringHolder o2) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n0 = (int) codec.getLong();
            if (n0 < 0 || n0 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n0; k++) {
                ServiceNumBasic x = new ServiceNumBasic();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int n1 = (int) codec.getLong();
            if (n1 < 0 || n1 > 10 * 1024 * 1024) throw new PackException(3, "PACK_LENGTH_ERROR");
            for (int k = 0; k < n1; k++) {
                ServiceNumBasic x = new ServiceNumBasic();
                x.unpackData(codec);
                o1.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o2.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Reads a list of EssayListElem records followed by text.
     */
    public static int __unpackSearchServiceNumPubEssays(ResponseData __invoke, ArrayList<EssayListElem> o0, StringHolder o1) {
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
                EssayListElem x = new EssayListElem();
                x.unpackData(codec);
                o0.add(x);
            }
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Two text fields in order. o0 is set before o1's tag is checked, so a failure on the second
     * field still leaves o0 filled.
     */
    public static int __unpackShareArticle(ResponseData __invoke, StringHolder o0, StringHolder o1) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o1.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackThumbUpEssay(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackThumbUpLeaveMsg(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackUnCollectEssay(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackUnThumbUpEssay(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackUnThumbUpLeaveMsg(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    public static int __unpackUnfollowServiceNum(ResponseData __invoke, StringHolder o0) {
        if (__invoke.code != 0) return __invoke.code;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__invoke.data);
        int ret = -90006;
        try {
            ret = (int) codec.getLong();
            int len = codec.getByte();
            if (len < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            o0.value = codec.getString();
        } catch (PackException pe) {
            if (ret == 0) ret = -90006;
        }
        return ret;
    }

    /**
     * Packs first, then passes the bytes and the callback to asyncCall under the service
     * "ServiceNum" and this method's name; the boolean returned is asyncCall's own.
     */
    public boolean async_clickButton(long a, int b, int c, ClickButtonCallback callback) {
        return asyncCall("ServiceNum", "clickButton", __packClickButton(a, b, c), callback, 10000, true);
    }

    public boolean async_dislikeAdvertisement(long a, DislikeAdvertisementCallback callback) {
        return asyncCall("ServiceNum", "dislikeAdvertisement", __packDislikeAdvertisement(a), callback, 10000, true);
    }

    public boolean async_followServiceNum(long a, FollowServiceNumCallback callback) {
        return asyncCall("ServiceNum", "followServiceNum", __packFollowServiceNum(a), callback, 10000, true);
    }

    /**
     * The boolean c travels as tag 1 plus one byte, as built by __packGetAllServiceNumPubRecords.
     */
    public boolean async_getAllServiceNumPubRecords(long a, int b, boolean c, GetAllServiceNumPubRecordsCallback callback) {
        return asyncCall("ServiceNum", "getAllServiceNumPubRecords", __packGetAllServiceNumPubRecords(a, b, c), callback, 10000, true);
    }

    public boolean async_getComplaintEssayInfo(String a, GetComplaintEssayInfoCallback callback) {
        return asyncCall("ServiceNum", "getComplaintEssayInfo", __packGetComplaintEssayInfo(a), callback, 10000, true);
    }

    public boolean async_getFollowServiceNumList(GetFollowServiceNumListCallback callback) {
        return asyncCall("ServiceNum", "getFollowServiceNumList", __packGetFollowServiceNumList(), callback, 10000, true);
    }

    public boolean async_getServiceNumBasicInfo(long a, GetServiceNumBasicInfoCallback callback) {
        return asyncCall("ServiceNum", "getServiceNumBasicInfo", __packGetServiceNumBasicInfo(a), callback, 10000, true);
    }

    public boolean async_getServiceNumPubRecords(long a, long b, int c, GetServiceNumPubRecordsCallback callback) {
        return asyncCall("ServiceNum", "getServiceNumPubRecords", __packGetServiceNumPubRecords(a, b, c), callback, 10000, true);
    }

    public boolean async_getTopRecommendations(GetTopRecommendationsCallback callback) {
        return asyncCall("ServiceNum", "getTopRecommendations", __packGetTopRecommendations(), callback, 10000, true);
    }

    public boolean async_leaveMsgServiceNum(long a, String b, int c, LeaveMsgServiceNumCallback callback) {
        return asyncCall("ServiceNum", "leaveMsgServiceNum", __packLeaveMsgServiceNum(a, b, c), callback, 10000, true);
    }

    /**
     * async_searchServiceNum and async_searchServiceNumIntelligently send identical bytes, so the
     * method name string alone selects which remote method runs.
     */
    public boolean async_searchServiceNum(String a, SearchServiceNumCallback callback) {
        return asyncCall("ServiceNum", "searchServiceNum", __packSearchServiceNum(a), callback, 10000, true);
    }

    public boolean async_searchServiceNumIntelligently(String a, SearchServiceNumIntelligentlyCallback callback) {
        return asyncCall("ServiceNum", "searchServiceNumIntelligently", __packSearchServiceNumIntelligently(a), callback, 10000, true);
    }

    public boolean async_searchServiceNumPubEssays(long a, String b, SearchServiceNumPubEssaysCallback callback) {
        return asyncCall("ServiceNum", "searchServiceNumPubEssays", __packSearchServiceNumPubEssays(a, b), callback, 10000, true);
    }

    public boolean async_shareArticle(long a, long b, int c, ShareArticleCallback callback) {
        return asyncCall("ServiceNum", "shareArticle", __packShareArticle(a, b, c), callback, 10000, true);
    }

    public boolean async_thumbUpEssay(long a, long b, int c, ThumbUpEssayCallback callback) {
        return asyncCall("ServiceNum", "thumbUpEssay", __packThumbUpEssay(a, b, c), callback, 10000, true);
    }

    public boolean async_unThumbUpEssay(long a, long b, int c, UnThumbUpEssayCallback callback) {
        return asyncCall("ServiceNum", "unThumbUpEssay", __packUnThumbUpEssay(a, b, c), callback, 10000, true);
    }

    public boolean async_unfollowServiceNum(long a, UnfollowServiceNumCallback callback) {
        return asyncCall("ServiceNum", "unfollowServiceNum", __packUnfollowServiceNum(a), callback, 10000, true);
    }

    /**
     * Blocking call: invoke returns a ResponseData, and __unpackGetAdvertisementList turns it into
     * the result. A nonzero invoke code is returned unchanged; otherwise o0 is appended to and o1
     * set as far as the reply decodes.
     */
    public int getAdvertisementList(ArrayList<UserAdvertisementListElem> o0, StringHolder o1) {
        ResponseData response = invoke("ServiceNum", "getAdvertisementList", __packGetAdvertisementList(), 10000, true);
        return __unpackGetAdvertisementList(response, o0, o1);
    }

    /**
     * Same invoke-then-unpack sequence, using the zero-argument request and
     * __unpackGetFollowServiceNumList.
     */
    public int getFollowServiceNumList(ArrayList<ServiceNumBasic> o0, StringHolder o1) {
        ResponseData response = invoke("ServiceNum", "getFollowServiceNumList", __packGetFollowServiceNumList(), 10000, true);
        return __unpackGetFollowServiceNumList(response, o0, o1);
    }

    /**
     * Same invoke-then-unpack sequence, using the zero-argument request and
     * __unpackGetRecommendedServiceNum.
     */
    public int getRecommendedServiceNum(ArrayList<ServiceNumBasic> o0, StringHolder o1) {
        ResponseData response = invoke("ServiceNum", "getRecommendedServiceNum", __packGetRecommendedServiceNum(), 10000, true);
        return __unpackGetRecommendedServiceNum(response, o0, o1);
    }
}
