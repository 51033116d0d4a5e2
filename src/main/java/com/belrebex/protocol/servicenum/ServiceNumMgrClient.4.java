/*
 * Decodes reply payloads for the service-number manager on the client side. Each static helper
 * wraps an ResponseData's data in a new ProtoCodec and copies the decoded fields into
 * caller-supplied holders, lists or structs. Every helper runs the same steps in the same order:
 * check the invoke code, read the server's return code, check that enough fields remain, then peek
 * each field's tag before reading it. The reads must therefore match the order in which the server
 * writes the fields. The helpers share no state, and callers see results only through the out
 * parameters and the returned int.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import groupsync.IntHolder;

import groupsync.StringHolder;

import response.ResponseData;

import codec.ProtoCodec;

/**
 * All members are static, so none of them can touch instance state inherited from
 * AaceHandler.
 */
public class ServiceNumMgrClient extends AaceHandler {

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
        codec.setData(r.data);
        try {
            // The server code comes first in the reply and is kept even if later fields fail,
            // unless it is 0.
            rcode = (int) codec.readInt();
            // The body runs once and leaves through break after the last field; a decoding failure
            // leaves through the exception instead.
            while (true) {
                // The threshold matches the number of fields still to read after the code, here
                // the single string.
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // peekTag inspects the next field without consuming it, so a field of the wrong
                // type is rejected before readString can misread it.
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            // If this read fails, rcode is still -90006 from the preset, and the catch block
            // leaves it unchanged.
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // A reply holding only the return code fails here, and the result then depends on
                // that code as described in the catch block.
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: unique and accesskey.
                if (codec.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
                // Checked separately because passing the first tag check says nothing about the
                // type of the second field.
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                accesskey.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: the struct and the string.
                if (codec.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 6)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Three fields must remain: totalCount, the list and unique.
                if (codec.remaining() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // totalCount is stored as sent and is never compared with the number of list
                // elements that follow.
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 4)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 6)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 4)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // The struct field must carry tag type 6, the same type the other struct helpers
                // check.
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 6)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                EssayMaterialInfo _out_param_EssayMaterialInfo = essayMaterialInfo;
                if (_out_param_EssayMaterialInfo == null) {
                    _out_param_EssayMaterialInfo = new EssayMaterialInfo();
                }
                _out_param_EssayMaterialInfo.unpackData(codec);
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                if (codec.remaining() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // Stored before the list is decoded, so totalCount is already set even if a later
                // field fails.
                totalCount.value = (int) codec.readInt();
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 4)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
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
        codec.setData(r.data);
        try {
            rcode = (int) codec.readInt();
            while (true) {
                // Two fields must remain: the list and the string.
                if (codec.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // The first field after the return code must carry the list tag type 4; any other
                // type throws.
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 4)) {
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
                if (!ProtoCodec.matchesType(codec.peekTag().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                unique.value = codec.readString();
                break;
            }
        } catch (PackException e) {
            if (rcode == 0) {
                rcode = -90006;
            }
        }
        return rcode;
    }

}
