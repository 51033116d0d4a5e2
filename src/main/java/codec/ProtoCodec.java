package codec;

import com.drarivo.base.component.aace.packer.PackException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/**
 * The chat protocol's codec over one byte array: a record is a field-count byte, then for each
 * field a type byte (1 bool, 2 number, 3 string, 4 list followed by its element type, 5 map
 * followed by its key and value types, 6 nested record, 8 bytes) and its value. Numbers and
 * counts are unsigned little-endian base-128 varints; strings (UTF-8) and byte arrays are a
 * varint length and the bytes; a bool is one byte. Writers fill a buffer the caller sized with
 * the static size helpers; reading past the end throws PackException 3.
 * The generated classes name most members several ways; each group below is one operation.
 */
public class ProtoCodec {
    /** A field's type as read from the wire; the generated classes read it under several names. */
    public static final class FieldType {
        public final byte type;
        public final byte baseType;
        public final byte typeCode;
        public final byte wireType;
        public final byte a;
        final FieldType[] subTypes;

        FieldType(byte type, FieldType... subTypes) {
            this.type = type;
            this.baseType = type;
            this.typeCode = type;
            this.wireType = type;
            this.a = type;
            this.subTypes = subTypes;
        }
    }

    private byte[] buf;
    private int pos;

    // ---- buffer ----

    public void setBuffer(byte[] data) {
        buf = data;
        pos = 0;
    }

    public void setInputBuffer(byte[] data) { setBuffer(data); }
    public void setOutputBuffer(byte[] data) { setBuffer(data); }
    public void setInput(byte[] data) { setBuffer(data); }
    public void setOutput(byte[] data) { setBuffer(data); }
    public void setReadBuffer(byte[] data) { setBuffer(data); }
    public void setWriteBuffer(byte[] data) { setBuffer(data); }
    public void setWriteData(byte[] data) { setBuffer(data); }
    public void writeHeader(byte[] data) { setBuffer(data); }
    public void wrap(byte[] data) { setBuffer(data); }
    public void reset(byte[] data) { setBuffer(data); }
    public void o(byte[] data) { setBuffer(data); }

    // ---- writing ----

    public void putByte(byte b) {
        buf[pos++] = b;
    }

    public void writeByte(byte b) { putByte(b); }
    public void writeTag(byte b) { putByte(b); }
    public void packByte(byte b) { putByte(b); }
    public void g(byte b) { putByte(b); }

    public void putLong(long value) {
        // unsigned shift: a negative number takes ten bytes
        do {
            byte b = (byte) (value & 0x7f);
            value >>>= 7;
            if (value != 0) {
                b |= (byte) 0x80;
            }
            buf[pos++] = b;
        } while (value != 0);
    }

    public void writeLong(long value) { putLong(value); }
    public void packLong(long value) { putLong(value); }
    public void writeVarint(long value) { putLong(value); }
    public void putVarint(long value) { putLong(value); }
    public void j(long value) { putLong(value); }
    public void putInt(int value) { putLong(value); }
    public void writeInt(int value) { putLong(value); }
    public void packInt(int value) { putLong(value); }
    public void writeLength(int value) { putLong(value); }
    public void writeCount(int value) { putLong(value); }
    public void i(int value) { putLong(value); }
    public void putShort(short value) { putLong(value); }
    public void writeShort(short value) { putLong(value); }

    public void putBytes(byte[] data) {
        if (data == null) {
            putLong(0);
            return;
        }
        putLong(data.length);
        System.arraycopy(data, 0, buf, pos, data.length);
        pos += data.length;
    }

    public void writeBytes(byte[] data) { putBytes(data); }
    public void packBytes(byte[] data) { putBytes(data); }

    public void putString(String value) {
        putBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeString(String value) { putString(value); }
    public void packString(String value) { putString(value); }
    public void l(String value) { putString(value); }

    // ---- reading ----

    private void need(int n) throws PackException {
        if (buf == null || n < 0 || pos + n > buf.length) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
    }

    public byte getByte() throws PackException {
        need(1);
        return buf[pos++];
    }

    public byte readByte() throws PackException { return getByte(); }
    public byte unpackByte() throws PackException { return getByte(); }
    /** The field-count byte that opens a record or a reply body. */
    public byte readFieldCount() throws PackException { return getByte(); }
    public byte unpackFieldCount() throws PackException { return getByte(); }
    public byte readElementCount() throws PackException { return getByte(); }
    public byte readLength() throws PackException { return getByte(); }
    public byte readVersion() throws PackException { return getByte(); }
    public byte available() throws PackException { return getByte(); }
    public byte remaining() throws PackException { return getByte(); }
    public byte t() throws PackException { return getByte(); }

    public FieldType readFieldType() throws PackException {
        byte type = getByte();
        if (type == 4) {
            return new FieldType(type, readFieldType());
        }
        if (type == 5) {
            FieldType key = readFieldType();
            return new FieldType(type, key, readFieldType());
        }
        return new FieldType(type);
    }

    public FieldType getFieldType() throws PackException { return readFieldType(); }
    public FieldType unpackFieldType() throws PackException { return readFieldType(); }
    public FieldType readTag() throws PackException { return readFieldType(); }
    public FieldType readHeader() throws PackException { return readFieldType(); }
    public FieldType readFieldHeader() throws PackException { return readFieldType(); }
    public FieldType readField() throws PackException { return readFieldType(); }
    public FieldType readFieldMeta() throws PackException { return readFieldType(); }
    public FieldType getFieldInfo() throws PackException { return readFieldType(); }
    public FieldType unpackFieldInfo() throws PackException { return readFieldType(); }
    public FieldType nextField() throws PackException { return readFieldType(); }
    public FieldType getField() throws PackException { return readFieldType(); }
    public FieldType peekTag() throws PackException { return readFieldType(); }
    public FieldType peekHeader() throws PackException { return readFieldType(); }
    public FieldType peekType() throws PackException { return readFieldType(); }
    public FieldType v() throws PackException { return readFieldType(); }

    public long getLong() throws PackException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = getByte();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    public long readLong() throws PackException { return getLong(); }
    public long unpackLong() throws PackException { return getLong(); }
    public long readVarLong() throws PackException { return getLong(); }
    public long readVarint() throws PackException { return getLong(); }
    public long readNumber() throws PackException { return getLong(); }
    public long w() throws PackException { return getLong(); }
    public int readInt() throws PackException { return (int) getLong(); }
    public short readShort() throws PackException { return (short) getLong(); }
    public short getShort() throws PackException { return (short) getLong(); }

    public boolean readBoolean() throws PackException {
        return getByte() != 0;
    }

    public boolean readBool() throws PackException { return readBoolean(); }
    public boolean getBool() throws PackException { return readBoolean(); }
    public boolean getBoolean() throws PackException { return readBoolean(); }
    public boolean unpackBool() throws PackException { return readBoolean(); }

    public byte[] getBytes() throws PackException {
        long len = getLong();
        if (len > Integer.MAX_VALUE) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        need((int) len);
        byte[] out = new byte[(int) len];
        System.arraycopy(buf, pos, out, 0, out.length);
        pos += out.length;
        return out;
    }

    public byte[] readBytes() throws PackException { return getBytes(); }

    public String getString() throws PackException {
        return new String(getBytes(), StandardCharsets.UTF_8);
    }

    public String readString() throws PackException { return getString(); }
    public String unpackString() throws PackException { return getString(); }
    public String y() throws PackException { return getString(); }

    /** Reads past one field (its type and value) that this side does not know. */
    public void skipField() throws PackException {
        skipValue(readFieldType());
    }

    private void skipValue(FieldType ft) throws PackException {
        switch (ft.type) {
            case 1:
                getByte();
                break;
            case 2:
                getLong();
                break;
            case 3:
            case 8:
                getBytes();
                break;
            case 4: {
                long n = getLong();
                for (long k = 0; k < n; k++) {
                    skipValue(ft.subTypes[0]);
                }
                break;
            }
            case 5: {
                long n = getLong();
                for (long k = 0; k < n; k++) {
                    skipValue(ft.subTypes[0]);
                    skipValue(ft.subTypes[1]);
                }
                break;
            }
            case 6: {
                int fields = getByte();
                for (int k = 0; k < fields; k++) {
                    skipField();
                }
                break;
            }
            default:
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
    }

    // ---- sizes ----

    /** Bytes a number takes as a varint. */
    public static int varintSize(long value) {
        int n = 1;
        while ((value >>>= 7) != 0) {
            n++;
        }
        return n;
    }

    public static int sizeOf(long value) { return varintSize(value); }
    public static int sizeOfNumber(long value) { return varintSize(value); }
    public static int sizeVarint(long value) { return varintSize(value); }
    public static int sizeOfVarint(long value) { return varintSize(value); }
    public static int sizeOfVarInt(long value) { return varintSize(value); }
    public static int numberSize(long value) { return varintSize(value); }
    public static int sizeOfLong(long value) { return varintSize(value); }
    public static int sizeLong(long value) { return varintSize(value); }
    public static int longSize(long value) { return varintSize(value); }
    public static int intSize(long value) { return varintSize(value); }
    public static int sizeOfInt(long value) { return varintSize(value); }
    public static int sizeOfLength(long value) { return varintSize(value); }
    public static int getCodedSize(long value) { return varintSize(value); }
    public static int computeVarSize(long value) { return varintSize(value); }
    public static int c(long value) { return varintSize(value); }

    public static int sizeOfBytes(byte[] data) {
        int len = data == null ? 0 : data.length;
        return varintSize(len) + len;
    }

    public static int bytesSize(byte[] data) { return sizeOfBytes(data); }

    public static int sizeOfString(String value) {
        return sizeOfBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public static int sizeOf(String value) { return sizeOfString(value); }
    public static int stringSize(String value) { return sizeOfString(value); }
    public static int sizeString(String value) { return sizeOfString(value); }
    public static int getStringSize(String value) { return sizeOfString(value); }
    public static int computeStringSize(String value) { return sizeOfString(value); }
    public static int d(String value) { return sizeOfString(value); }

    // ---- type checks ----

    public static boolean matchType(int actual, int expected) {
        return actual == expected;
    }

    public static boolean typeMatches(int actual, int expected) { return matchType(actual, expected); }
    public static boolean checkType(int actual, int expected) { return matchType(actual, expected); }
    public static boolean isTypeMatch(int actual, int expected) { return matchType(actual, expected); }
    public static boolean matchesType(int actual, int expected) { return matchType(actual, expected); }
    public static boolean isType(int actual, int expected) { return matchType(actual, expected); }
    public static boolean f(int actual, int expected) { return matchType(actual, expected); }

    // ---- whole records ----

    /** Packs one record into an array of exactly its size. */
    public static byte[] encode(Packable packable) {
        byte[] out = new byte[packable.size()];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(out);
        packable.packData(codec);
        return out;
    }

    public static byte[] pack(Packable packable) { return encode(packable); }

    /** Fills the record from data; false when data is null or does not decode. */
    public static boolean decode(byte[] data, Packable packable) {
        if (data == null) {
            return false;
        }
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(data);
        try {
            packable.unpackData(codec);
            return true;
        } catch (PackException e) {
            return false;
        }
    }

    public static boolean unpack(byte[] data, Packable packable) { return decode(data, packable); }

    /** zlib-deflates a frame body (the transport marks such frames with flag 2). */
    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        deflater.end();
        return out.toByteArray();
    }
}
