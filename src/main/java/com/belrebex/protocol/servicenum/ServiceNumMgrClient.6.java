/*
 * Decodes the server's replies for service-number operations into holders, lists and maps that the
 * caller supplies, with one static method per reply shape. Each method returns a non-zero
 * invokeResult.code as it is and leaves the data bytes undecoded. Otherwise it gives those bytes
 * to a new ProtoCodec, reads the server's code as a long cast to int, and then reads the out
 * values in declared order straight into the arguments. No state is kept between calls. The
 * returned code alone does not show that every out value was filled, because a decode failure
 * after a non-zero server code returns that same code.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.TreeMap;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.IntHolder;
import groupsync.StringHolder;

/**
 * Each reply is read as: the return code, then the method's out values, then a trailing string.
 * A reply that cannot be read yields -90006 unless the server already sent a non-zero code.
 */
public class ServiceNumMgrClient extends AaceHandler
{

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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            // The cast keeps only the low 32 bits of the long, so a server code outside the int
            // range arrives with a different value.
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            // No server code has been read yet, so there is nothing to keep and the fixed decode
            // error is returned.
            return -90006;
        }
        try {
            // Without this check the peek below would run on an exhausted codec; here an empty
            // remainder becomes a length error that the catch below handles.
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 3 is the tag checked before every string read in this class; any other tag
            // falls through to the mismatch error.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            // A codec error on this first read means no code is available to return, hence the
            // early -90006 below.
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // On a mismatch, stringHolder.value keeps whatever value the caller gave it, because
            // the assignment is skipped.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // An available() count of at least 1 is the only length check; the string's own length
            // is left to readString.
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The minimum of 2 covers the list count and the trailing string that are still to be
            // read.
            if (protoCodec.available() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 4 is checked before the element count of a list.
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The count is read as a long and cast, so the range check below sees the truncated
            // int.
            final int n2 = (int)protoCodec.readLong();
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
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The string is read only after the tag matches, so a reply with a different field
            // here never changes stringHolder.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            // Reads the server's code; later failures fall back to this value unless it is 0.
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Any tag other than 3 leads to PACK_TYPEMATCH_ERROR, which the catch turns into n or
            // -90006.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Tag check and read happen together; stringHolder.value is assigned only after
            // readString returns.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The same single-field length guard as in the other string-only methods, which raises
            // a length error when nothing follows the code.
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // As elsewhere, the return inside the tag check is the only success exit.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // Once the leading code has been read, a reply that holds nothing more is treated as a
            // length error.
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The threshold is 2 because a count and a string remain after the code.
            if (protoCodec.available() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int n2 = (int)protoCodec.readLong();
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
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 2 is checked before the int out value is read.
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // intHolder is written before the list is checked, so it keeps this value even if a
            // later field fails to decode.
            intHolder.value = (int)protoCodec.readLong();
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The list count uses the same 0 to 10485760 range as the other list readers.
            final int n2 = (int)protoCodec.readLong();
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
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // The length guard asks for 2 because the int and the string both remain.
            if (protoCodec.available() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The cast keeps only the low 32 bits; intHolder stays set even when the string read
            // that follows fails.
            intHolder.value = (int)protoCodec.readLong();
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // Three out values follow the code, hence the minimum of 3.
            if (protoCodec.available() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The int comes first on the wire; swapping this read with the list read would
            // misalign every later field.
            intHolder.value = (int)protoCodec.readLong();
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int n2 = (int)protoCodec.readLong();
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
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            // As in the other single-string readers, the guard asks for at least one more field.
            if (protoCodec.available() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The list count is bounded to 0 through 10485760 before the list's capacity is
            // reserved.
            final int n2 = (int)protoCodec.readLong();
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            list.ensureCapacity(n2);
            // Elements are read with readString directly, with no per-element peekType check like
            // the one made before the leading fields.
            for (int i = 0; i < n2; ++i) {
                list.add(protoCodec.readString());
            }
            // The trailing string's tag is checked only after all n2 strings have been consumed.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
        protoCodec.setBytes(invokeResult.data);
        int n;
        try {
            n = (int)protoCodec.readLong();
        }
        catch (PackException ex) {
            return -90006;
        }
        try {
            if (protoCodec.available() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Type code 5 is checked before the entry count of a map, where lists use 4.
            if (!ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The entry count is bounded the same way as list counts. TreeMap has no capacity to
            // reserve, so no call like ensureCapacity follows.
            final int n2 = (int)protoCodec.readLong();
            if (n2 > 10485760 || n2 < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Each entry is a key string followed by that key's UserIconName, read in that order
            // from the same codec.
            for (int i = 0; i < n2; ++i) {
                final String string = protoCodec.readString();
                final UserIconName userIconName = new UserIconName();
                userIconName.unpackData(protoCodec);
                // put replaces the value of an existing key, so duplicate keys leave the later
                // entry. For example, 3 entries with one repeated key yield 2 map entries.
                treeMap.put(string, userIconName);
            }
            // After the loop, the trailing string must carry tag 3, or the mismatch error sends
            // control to the catch.
            if (ProtoCodec.matchType(protoCodec.peekType().typeCode, (byte)3)) {
                stringHolder.value = protoCodec.readString();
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
}
