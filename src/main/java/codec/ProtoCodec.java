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
 */
public class ProtoCodec {
    /** A field's type as read from the wire. */
    public static final class FieldType {
        public final byte type;
        final FieldType[] subTypes;

        FieldType(byte type, FieldType... subTypes) {
            this.type = type;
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

    // ---- writing ----

    public void putByte(byte b) {
        buf[pos++] = b;
    }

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

    public void putBytes(byte[] data) {
        if (data == null) {
            putLong(0);
            return;
        }
        putLong(data.length);
        System.arraycopy(data, 0, buf, pos, data.length);
        pos += data.length;
    }

    public void putString(String value) {
        putBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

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

    /** A number read into an int or a short field (the value narrowed, as a cast would). */
    public int readInt() throws PackException { return (int) getLong(); }
    public short readShort() throws PackException { return (short) getLong(); }

    public boolean readBoolean() throws PackException {
        return getByte() != 0;
    }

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

    public String getString() throws PackException {
        return new String(getBytes(), StandardCharsets.UTF_8);
    }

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

    public static int sizeOfBytes(byte[] data) {
        int len = data == null ? 0 : data.length;
        return varintSize(len) + len;
    }

    public static int sizeOfString(String value) {
        return sizeOfBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    // ---- type checks ----

    public static boolean matchType(int actual, int expected) {
        return actual == expected;
    }

    // ---- whole records ----

    /** Packs one record into an array of exactly its size. */
    public static byte[] encode(Packable packable) {
        byte[] out = new byte[packable.size()];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(out);
        packable.packData(codec);
        return out;
    }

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
