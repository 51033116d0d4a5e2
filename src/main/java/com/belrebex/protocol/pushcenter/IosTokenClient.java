/*
 * Client stubs for the remote "IosToken" service. Each operation has a static __pack method that
 * encodes its arguments into a byte array and a static __unpack method that decodes an
 * ResponseData into an int code plus out-holders. Blocking wrappers pass the packed bytes to
 * invoke and decode the reply on the calling thread. async_ wrappers pass them to asyncCall with a
 * callback whose __process runs the matching __unpack method. Every request body starts with a
 * field-count byte, then a type byte and a value for each field, and optional fields can only be
 * dropped from the end. All wrappers default to a 10000 timeout with retry enabled, and get hands
 * out one shared instance.
 */
package com.belrebex.protocol.pushcenter;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.ShortHolder;

import response.ResponseData;

import codec.ProtoCodec;

/**
 * Declares no instance fields of its own; the only state in this class is the static singleton
 * pair at the end.
 */
public class IosTokenClient extends AaceHandler {

    /**
     * Encodes a uid string field and a boolean mute field, plus a third boolean field when hasTime
     * is true. The body size is a count byte and the string's type byte, the string itself, and 2
     * bytes (type and value) per boolean field. With fieldNum 2 that gives 4 + stringSize; with 3
     * it gives 6 + stringSize.
     */
    public static byte[] __packChangeUserMuteByMe(String muteUid, boolean mute, boolean hasTime) {
        ProtoCodec codec = new ProtoCodec();
        // The field count is fixed before sizing because both the buffer length and whether the
        // trailing field is written depend on it.
        byte fieldNum = (byte) (hasTime ? 3 : 2);
        byte[] body = new byte[(fieldNum == 2) ? (4 + ProtoCodec.sizeOfString(muteUid)) : (6 + ProtoCodec.sizeOfString(muteUid))];
        k1_2.d(codec, body, fieldNum, (byte) 3, muteUid);
        // Type byte 1 marks a boolean, the same tag __unpackIsUserMuteByMe checks before calling
        // getBool.
        codec.putByte((byte) 1);
        codec.putByte((byte) (mute ? 1 : 0));

        // 字段数为 3 时追加第三个字段
        if (fieldNum != 2) {
            codec.putByte((byte) 1);
            codec.putByte((byte) (hasTime ? 1 : 0));
        }

        // The size expression above and the sequence of writes have to change together when a
        // field is added or removed.
        return body;
    }

    /**
     * Builds the body by hand without ProtoCodec. With isChina true the result is the single byte
     * [0], a field count of zero. With isChina false it is three bytes: a count of 1, boolean type
     * byte 1, then a value byte.
     */
    public static byte[] __packClearDevToken(boolean isChina) {
        // (isChina ? 0 : 1) << 1 adds the 2 extra bytes only in the false case, so the length is 1
        // or 3.
        byte[] body = new byte[1 + ((isChina ? 0 : 1) << 1)];
        int offset = 0;
        body[offset++] = (byte) (isChina ? 0 : 1);
        if (!isChina) {
            body[offset++] = 1;
            body[offset++] = (byte) (isChina ? 1 : 0);
        }

        return body;
    }

    /**
     * A one-field request that carries only the uid string; 2 + stringSize covers the count byte,
     * the type byte and the string.
     */
    public static byte[] __packIsUserMuteByMe(String muteUid) {
        ProtoCodec codec = new ProtoCodec();
        byte fieldNum = (byte) 1;
        byte[] body = new byte[2 + ProtoCodec.sizeOfString(muteUid)];
        k1_2.d(codec, body, fieldNum, (byte) 3, muteUid);

        return body;
    }

    /**
     * Hand-rolled encoding of one number field: count byte 1, type byte 2, then the value as an
     * unsigned varint, low seven bits first. The loop has to emit exactly
     * ProtoCodec.varintSize(value) bytes for the buffer to be filled exactly.
     */
    public static byte[] __packSetPushType(int value) {
        byte[] body = new byte[2 + ProtoCodec.varintSize(value)];
        int offset = 0;
        body[offset++] = 1;
        body[offset++] = 2;
        // Masking to the unsigned 32-bit range stops a negative int from sign-extending. As a
        // result -1 takes five 7-bit groups instead of the ten a sign-extended long would need.
        long val = value & 0xFFFFFFFFL;
        // 按 7 位分组写入变长整数
        while (true) {
            // Worked example for 300: the low seven bits are 44, and since 2 remains the
            // continuation bit is set, giving 0xAC. The next pass writes 0x02, so the body is [1,
            // 2, 0xAC, 0x02].
            byte b = (byte) (val & 0x7F);
            val >>>= 7;
            if (val > 0)
                b = (byte) (b | 128);

            body[offset++] = b;
            // The exit test comes after the write, so a value of 0 is still emitted as one 0x00
            // byte.
            if (val <= 0)
                break;
        }
        return body;
    }

    /**
     * A fixed three bytes: count 1, boolean type 1, then 1 or 0 for isSound.
     */
    public static byte[] __packSetSoundType(boolean isSound) {
        byte[] body = new byte[3];
        int offset = 0;
        body[offset++] = 1;
        body[offset++] = 1;
        body[offset++] = (byte) (isSound ? 1 : 0);
        return body;
    }

    /**
     * Same layout as __packSetPushType, a single varint number field; for example, pushNum 5 gives
     * [1, 2, 5].
     */
    public static byte[] __packUpdatePushNum(int pushNum) {
        byte[] body = new byte[2 + ProtoCodec.varintSize(pushNum)];
        int offset = 0;
        body[offset++] = 1;
        body[offset++] = 2;
        long val = pushNum & 0xFFFFFFFFL;
        // 按 7 位分组写入变长整数
        while (true) {
            byte b = (byte) (val & 0x7F);
            val >>>= 7;
            if (val > 0)
                b = (byte) (b | 128);
            body[offset++] = b;
            if (val <= 0)
                break;
        }
        return body;
    }

    /**
     * Encodes the token plus up to three trailing number fields. Only a prefix of the fields can
     * be sent, so sending a later field forces the earlier ones onto the wire even when they are
     * zero.
     */
    public static byte[] __packUploadDevToken(String devToken, short badgeNumber, short alertBadgeNumber, short pushType) {
        ProtoCodec codec = new ProtoCodec();
        // The count is taken from the last field holding a non-default value. pushType other than
        // -1 gives 4; otherwise a non-zero alertBadgeNumber gives 3, a non-zero badgeNumber gives
        // 2, and anything else gives 1. For example, badge 5, alert 0 and pushType -1 yield 2
        // fields, while pushType 0 sends all four.
        byte fieldNum = (byte) ((pushType != -1) ? 4 : ((alertBadgeNumber == 0) ? ((badgeNumber == 0) ? 1 : 2) : 3));
        // Each nesting level below replaces the buffer with a larger one, adding 1 type byte plus
        // the varint size for every extra field included.
        byte[] body = new byte[2 + ProtoCodec.sizeOfString(devToken)];
        if (fieldNum != 1) {
            body = new byte[2 + ProtoCodec.sizeOfString(devToken) + 1 + ProtoCodec.varintSize(badgeNumber)];
            if (fieldNum != 2) {
                body = new byte[2 + ProtoCodec.sizeOfString(devToken) + 1 + ProtoCodec.varintSize(badgeNumber) + 1 + ProtoCodec.varintSize(alertBadgeNumber)];
                if (fieldNum != 3) {
                    body = new byte[2 + ProtoCodec.sizeOfString(devToken) + 1 + ProtoCodec.varintSize(badgeNumber) + 1 + ProtoCodec.varintSize(alertBadgeNumber) + 1 + ProtoCodec.varintSize(pushType)];
                }
            }
        }

        k1_2.d(codec, body, fieldNum, (byte) 3, devToken);
        if (fieldNum != 1) {
            // Type byte 2 tags each number field, which is the tag the decoders match before
            // calling getShort or getLong.
            codec.putByte((byte) 2);
            codec.putLong(badgeNumber);
            if (fieldNum != 2) {
                codec.putByte((byte) 2);
                codec.putLong(alertBadgeNumber);
                if (fieldNum != 3) {
                    codec.putByte((byte) 2);
                    codec.putLong(pushType);
                }
            }
        }
        return body;
    }

    /**
     * Operations without arguments send a single zero byte, meaning a field count of 0.
     */
    public static byte[] __packGetAppType() {
        byte[] body = new byte[1];
        return body;
    }

    /**
     * Same single zero-count byte as __packGetAppType.
     */
    public static byte[] __packGetLanguageType() {
        byte[] body = new byte[1];
        return body;
    }

    public static byte[] __packGetMuteUsersByMe() {
        byte[] body = new byte[1];
        return body;
    }

    public static byte[] __packGetPushType() {
        byte[] body = new byte[1];
        return body;
    }

    public static byte[] __packGetSoundType() {
        byte[] body = new byte[1];
        return body;
    }

    /**
     * Decodes the reply of an operation that has no output fields. A non-zero transport code is
     * returned unchanged; otherwise the body's leading unsigned varint becomes the result. For
     * example, the bytes 0x96 0x01 give 0x16 + (1 << 7) = 150.
     */
    public static int __unpackChangeUserMuteByMe(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                // Running past the end of the data, including on an empty body, raises
                // PackException, which the catch below turns into -90006.
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                // A clear top bit marks the last group, so that byte is added without masking.
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Same varint decoding and error mapping as __unpackChangeUserMuteByMe.
     */
    public static int __unpackClearDevToken(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Decodes a reply laid out as a leading result code, a field-count byte, then a type-checked
     * short. The result code is read first so that a later decoding failure can keep it: a
     * PackException becomes -90006 only when that code was 0.
     */
    public static int __unpackGetAppType(ResponseData __result, ShortHolder appType) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        try {
            // The result code arrives as a long and is narrowed to int.
            appResult = (int) codec.getLong();
            // A count below 1 means the expected field is absent, which is treated as a length
            // error.
            if (codec.getByte() >= 1) {
                byte fieldType = codec.readFieldType().type;
                // Type 2 is the number tag; any other tag is a type mismatch, and appType then
                // keeps its previous value.
                if (ProtoCodec.matchType(fieldType, (byte) 2)) {
                    appType.value = codec.readShort();
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            // For example, a reply with code 5 and no fields returns 5, while code 0 with a
            // truncated body returns -90006.
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Same layout and error rules as __unpackGetAppType, filling language instead.
     */
    public static int __unpackGetLanguageType(ResponseData __result, ShortHolder language) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        try {
            appResult = (int) codec.getLong();
            if (codec.getByte() >= 1) {
                byte fieldType = codec.readFieldType().type;
                if (ProtoCodec.matchType(fieldType, (byte) 2)) {
                    language.value = codec.readShort();
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Reads up to two string-list fields. muteUids is required, and muteHideUids is decoded only
     * when the count byte is at least 2. Entries are appended to whatever the lists already hold,
     * and a failure midway can leave a list partly filled.
     */
    public static int __unpackGetMuteUsersByMe(ResponseData __result, ArrayList<String> muteUids, ArrayList<String> muteHideUids) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        try {
            appResult = (int) codec.getLong();
            int fieldNum = codec.getByte();
            if (fieldNum >= 1) {
                byte fieldType = codec.readFieldType().type;
                // Type 4 tags a list, whose element count comes as a varint ahead of the strings.
                if (ProtoCodec.matchType(fieldType, (byte) 4)) {
                    int size = (int) codec.getLong();
                    // Counts above 10485760 or below zero are rejected before ensureCapacity runs,
                    // so a corrupt length cannot request a huge allocation.
                    if (size > 10485760 || size < 0)
                        throw new PackException(3, "PACK_LENGTH_ERROR");

                    muteUids.ensureCapacity(size);
                    for (int i = 0; i < size; i++)
                        muteUids.add(codec.getString());

                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // A reply carrying only one field leaves muteHideUids untouched.
                if (fieldNum >= 2) {
                    fieldType = codec.readFieldType().type;
                    if (ProtoCodec.matchType(fieldType, (byte) 4)) {
                        int size = (int) codec.getLong();
                        if (size > 10485760 || size < 0)
                            throw new PackException(3, "PACK_LENGTH_ERROR");

                        muteHideUids.ensureCapacity(size);
                        for (int i = 0; i < size; i++)
                            muteHideUids.add(codec.getString());
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Like __unpackGetAppType, except the number field is read with getLong and narrowed into an
     * int holder.
     */
    public static int __unpackGetPushType(ResponseData __result, IntHolder pushType) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        try {
            appResult = (int) codec.getLong();
            if (codec.getByte() >= 1) {
                byte fieldType = codec.readFieldType().type;
                if (ProtoCodec.matchType(fieldType, (byte) 2)) {
                    pushType.value = (int) codec.getLong();
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Expects boolean tag 1 and reads the value with getBool into isSound.
     */
    public static int __unpackGetSoundType(ResponseData __result, BooleanHolder isSound) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        try {
            appResult = (int) codec.getLong();
            if (codec.getByte() >= 1) {
                byte fieldType = codec.readFieldType().type;
                if (ProtoCodec.matchType(fieldType, (byte) 1)) {
                    isSound.value = codec.readBoolean();
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Reads a required isMute boolean and an optional isMe boolean.
     */
    public static int __unpackIsUserMuteByMe(ResponseData __result, BooleanHolder isMute, BooleanHolder isMe) {
        int appResult = 0;
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(__result.data);
        // isMe is reset before decoding so that a one-field reply reports false for it. isMute
        // gets no reset and keeps its prior value if decoding fails.
        isMe.value = false;
        try {
            appResult = (int) codec.getLong();
            int fieldNum = codec.getByte();
            if (fieldNum >= 1) {
                byte fieldType = codec.readFieldType().type;
                if (ProtoCodec.matchType(fieldType, (byte) 1)) {
                    isMute.value = codec.readBoolean();
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                if (fieldNum >= 2) {
                    fieldType = codec.readFieldType().type;
                    if (ProtoCodec.matchType(fieldType, (byte) 1)) {
                        isMe.value = codec.readBoolean();
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException __e) {
            if (appResult == 0)
                appResult = -90006;
        }
        return appResult;
    }

    /**
     * Same varint decoding as the other no-output decoders; an empty body yields -90006.
     */
    public static int __unpackSetPushType(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Decodes the setSoundType reply the same way, with a non-zero transport code taking
     * precedence over the body.
     */
    public static int __unpackSetSoundType(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Same leading-varint decoding for the updatePushNum reply.
     */
    public static int __unpackUpdatePushNum(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Same leading-varint decoding for the uploadDevToken reply.
     */
    public static int __unpackUploadDevToken(ResponseData __result) {
        int packResult = __result.code;
        if (packResult != 0) return packResult;
        try {
            int offset = 0;
            byte[] body = __result.data;
            long v = 0L;
            int s = 0;
            while (true) {
                if (offset >= body.length)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                byte b = body[offset++];
                if ((b & 0x80) == 0)
                    return (int) (v + ((long) b << s));
                v += (long) (b & 0x7F) << s;
                s += 7;
            }
        } catch (PackException __e) {
            return -90006;
        }
    }

    /**
     * Async wrappers default to a 10000 timeout with retry on and return asyncCall's boolean. The
     * decoded result reaches the callback, whose __process calls the matching __unpack method.
     */
    public boolean async_changeUserMuteByMe(String muteUid, boolean mute, boolean hasTime, ChangeUserMuteByMeCallback __cb) {
        return async_changeUserMuteByMe(muteUid, mute, hasTime, __cb, 10000, true);
    }

    /**
     * The body is packed on the calling thread before asyncCall is entered.
     */
    public boolean async_changeUserMuteByMe(String muteUid, boolean mute, boolean hasTime, ChangeUserMuteByMeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "changeUserMuteByMe", __packChangeUserMuteByMe(muteUid, mute, hasTime), __cb, __timeout, __retryable);
    }

    public boolean async_clearDevToken(boolean isChina, ClearDevTokenCallback __cb) {
        return async_clearDevToken(isChina, __cb, 10000, true);
    }

    public boolean async_clearDevToken(boolean isChina, ClearDevTokenCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "clearDevToken", __packClearDevToken(isChina), __cb, __timeout, __retryable);
    }

    public boolean async_getAppType(GetAppTypeCallback __cb) {
        return async_getAppType(__cb, 10000, true);
    }

    public boolean async_getAppType(GetAppTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "getAppType", __packGetAppType(), __cb, __timeout, __retryable);
    }

    public boolean async_getLanguageType(GetLanguageTypeCallback __cb) {
        return async_getLanguageType(__cb, 10000, true);
    }

    public boolean async_getLanguageType(GetLanguageTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "getLanguageType", __packGetLanguageType(), __cb, __timeout, __retryable);
    }

    public boolean async_getMuteUsersByMe(GetMuteUsersByMeCallback __cb) {
        return async_getMuteUsersByMe(__cb, 10000, true);
    }

    public boolean async_getMuteUsersByMe(GetMuteUsersByMeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "getMuteUsersByMe", __packGetMuteUsersByMe(), __cb, __timeout, __retryable);
    }

    public boolean async_getPushType(GetPushTypeCallback __cb) {
        return async_getPushType(__cb, 10000, true);
    }

    public boolean async_getPushType(GetPushTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "getPushType", __packGetPushType(), __cb, __timeout, __retryable);
    }

    public boolean async_getSoundType(GetSoundTypeCallback __cb) {
        return async_getSoundType(__cb, 10000, true);
    }

    public boolean async_getSoundType(GetSoundTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "getSoundType", __packGetSoundType(), __cb, __timeout, __retryable);
    }

    public boolean async_isUserMuteByMe(String muteUid, IsUserMuteByMeCallback __cb) {
        return async_isUserMuteByMe(muteUid, __cb, 10000, true);
    }

    public boolean async_isUserMuteByMe(String muteUid, IsUserMuteByMeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "isUserMuteByMe", __packIsUserMuteByMe(muteUid), __cb, __timeout, __retryable);
    }

    public boolean async_setPushType(int pushType, SetPushTypeCallback __cb) {
        return async_setPushType(pushType, __cb, 10000, true);
    }

    public boolean async_setPushType(int pushType, SetPushTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "setPushType", __packSetPushType(pushType), __cb, __timeout, __retryable);
    }

    public boolean async_setSoundType(boolean isSound, SetSoundTypeCallback __cb) {
        return async_setSoundType(isSound, __cb, 10000, true);
    }

    public boolean async_setSoundType(boolean isSound, SetSoundTypeCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "setSoundType", __packSetSoundType(isSound), __cb, __timeout, __retryable);
    }

    public boolean async_updatePushNum(int pushNum, UpdatePushNumCallback __cb) {
        return async_updatePushNum(pushNum, __cb, 10000, true);
    }

    public boolean async_updatePushNum(int pushNum, UpdatePushNumCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "updatePushNum", __packUpdatePushNum(pushNum), __cb, __timeout, __retryable);
    }

    /**
     * The short overload passes pushType straight through, so -1 is the value that keeps the
     * fourth field off the wire.
     */
    public boolean async_uploadDevToken(String devToken, short badgeNumber, short alertBadgeNumber, short pushType, UploadDevTokenCallback __cb) {
        return async_uploadDevToken(devToken, badgeNumber, alertBadgeNumber, pushType, __cb, 10000, true);
    }

    public boolean async_uploadDevToken(String devToken, short badgeNumber, short alertBadgeNumber, short pushType, UploadDevTokenCallback __cb, int __timeout, boolean __retryable) {
        return asyncCall("IosToken", "uploadDevToken", __packUploadDevToken(devToken, badgeNumber, alertBadgeNumber, pushType), __cb, __timeout, __retryable);
    }

    /**
     * Blocking wrappers send the packed body through invoke and decode the reply on the calling
     * thread. The returned int is therefore a transport code, a service result code, or -90006.
     */
    public int changeUserMuteByMe(String muteUid, boolean mute, boolean hasTime) {
        return changeUserMuteByMe(muteUid, mute, hasTime, 10000, true);
    }

    public int changeUserMuteByMe(String muteUid, boolean mute, boolean hasTime, int __timeout, boolean __retryable) {
        return __unpackChangeUserMuteByMe(invoke("IosToken", "changeUserMuteByMe", __packChangeUserMuteByMe(muteUid, mute, hasTime), __timeout, __retryable));
    }

    public int clearDevToken(boolean isChina) {
        return clearDevToken(isChina, 10000, true);
    }

    public int clearDevToken(boolean isChina, int __timeout, boolean __retryable) {
        return __unpackClearDevToken(invoke("IosToken", "clearDevToken", __packClearDevToken(isChina), __timeout, __retryable));
    }

    /**
     * appType is filled only when decoding succeeds, so check the returned code before reading it.
     */
    public int getAppType(ShortHolder appType) {
        return getAppType(appType, 10000, true);
    }

    public int getAppType(ShortHolder appType, int __timeout, boolean __retryable) {
        return __unpackGetAppType(invoke("IosToken", "getAppType", __packGetAppType(), __timeout, __retryable), appType);
    }

    public int getLanguageType(ShortHolder language) {
        return getLanguageType(language, 10000, true);
    }

    public int getLanguageType(ShortHolder language, int __timeout, boolean __retryable) {
        return __unpackGetLanguageType(invoke("IosToken", "getLanguageType", __packGetLanguageType(), __timeout, __retryable), language);
    }

    /**
     * Both lists are appended to, not cleared.
     */
    public int getMuteUsersByMe(ArrayList<String> muteUids, ArrayList<String> muteHideUids) {
        return getMuteUsersByMe(muteUids, muteHideUids, 10000, true);
    }

    public int getMuteUsersByMe(ArrayList<String> muteUids, ArrayList<String> muteHideUids, int __timeout, boolean __retryable) {
        return __unpackGetMuteUsersByMe(invoke("IosToken", "getMuteUsersByMe", __packGetMuteUsersByMe(), __timeout, __retryable), muteUids, muteHideUids);
    }

    public int getPushType(IntHolder pushType) {
        return getPushType(pushType, 10000, true);
    }

    public int getPushType(IntHolder pushType, int __timeout, boolean __retryable) {
        return __unpackGetPushType(invoke("IosToken", "getPushType", __packGetPushType(), __timeout, __retryable), pushType);
    }

    public int getSoundType(BooleanHolder isSound) {
        return getSoundType(isSound, 10000, true);
    }

    public int getSoundType(BooleanHolder isSound, int __timeout, boolean __retryable) {
        return __unpackGetSoundType(invoke("IosToken", "getSoundType", __packGetSoundType(), __timeout, __retryable), isSound);
    }

    /**
     * isMute and isMe are out-parameters; read them only when the returned code is 0.
     */
    public int isUserMuteByMe(String muteUid, BooleanHolder isMute, BooleanHolder isMe) {
        return isUserMuteByMe(muteUid, isMute, isMe, 10000, true);
    }

    public int isUserMuteByMe(String muteUid, BooleanHolder isMute, BooleanHolder isMe, int __timeout, boolean __retryable) {
        return __unpackIsUserMuteByMe(invoke("IosToken", "isUserMuteByMe", __packIsUserMuteByMe(muteUid), __timeout, __retryable), isMute, isMe);
    }

    public int setPushType(int pushType) {
        return setPushType(pushType, 10000, true);
    }

    public int setPushType(int pushType, int __timeout, boolean __retryable) {
        return __unpackSetPushType(invoke("IosToken", "setPushType", __packSetPushType(pushType), __timeout, __retryable));
    }

    public int setSoundType(boolean isSound) {
        return setSoundType(isSound, 10000, true);
    }

    public int setSoundType(boolean isSound, int __timeout, boolean __retryable) {
        return __unpackSetSoundType(invoke("IosToken", "setSoundType", __packSetSoundType(isSound), __timeout, __retryable));
    }

    public int updatePushNum(int pushNum) {
        return updatePushNum(pushNum, 10000, true);
    }

    public int updatePushNum(int pushNum, int __timeout, boolean __retryable) {
        return __unpackUpdatePushNum(invoke("IosToken", "updatePushNum", __packUpdatePushNum(pushNum), __timeout, __retryable));
    }

    /**
     * Default badge and pushType choices decide how many fields go out, following the count rule
     * in __packUploadDevToken.
     */
    public int uploadDevToken(String devToken, short badgeNumber, short alertBadgeNumber, short pushType) {
        return uploadDevToken(devToken, badgeNumber, alertBadgeNumber, pushType, 10000, true);
    }

    public int uploadDevToken(String devToken, short badgeNumber, short alertBadgeNumber, short pushType, int __timeout, boolean __retryable) {
        return __unpackUploadDevToken(invoke("IosToken", "uploadDevToken", __packUploadDevToken(devToken, badgeNumber, alertBadgeNumber, pushType), __timeout, __retryable));
    }

    /**
     * Guards the first creation of the shared instance.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();

    /**
     * Created lazily by get and never reset.
     */
    private static volatile IosTokenClient uniqInstance = null;

    /**
     * Checks without the lock first, then locks and checks again. This way callers that both miss
     * the first check do not each build their own instance.
     */
    public static IosTokenClient get() {
        if (uniqInstance != null)
            return uniqInstance;

        uniqLock_.lock();
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }
        uniqInstance = new IosTokenClient();
        uniqLock_.unlock();

        return uniqInstance;
    }
}
