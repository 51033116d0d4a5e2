package codec;

/**
 * The header in front of each frame's data: the frame length (a varint, counting what follows
 * it), the data checksum (a varint of the unsigned byte sum), a flags byte (1 encrypted,
 * 2 compressed), a version byte and a check byte, the XOR of the header bytes before it.
 */
public final class PacketHeader {
    public int length;
    public short checksum;
    public byte flags;
    public byte version;
    public byte check;
    public int position;
    private byte[] buf;

    public void setBuffer(byte[] data) {
        buf = data;
        position = 0;
    }

    public void writeByte(byte b) {
        buf[position++] = b;
    }

    public void writeVarint(int value) {
        while ((value & ~0x7f) != 0) {
            buf[position++] = (byte) ((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        buf[position++] = (byte) value;
    }

    /**
     * Reads the header from a frame without its length prefix; position is then where the data
     * starts. Returns 0 when the check byte matches, 3 when the header is not all there yet,
     * 4 when it is wrong.
     */
    public int validate(int expectedLength, byte[] frame) {
        byte[] prefix = new byte[ProtoCodec.varintSize(expectedLength)];
        setBuffer(prefix);
        writeVarint(expectedLength);
        byte xor = 0;
        for (byte b : prefix) {
            xor ^= b;
        }
        length = expectedLength;
        int sum = 0;
        int shift = 0;
        int i = 0;
        while (true) {
            if (i >= frame.length || shift > 14) {
                return shift > 14 ? 4 : 3;
            }
            byte b = frame[i++];
            xor ^= b;
            sum |= (b & 0x7f) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        if (i + 3 > frame.length) {
            return 3;
        }
        checksum = (short) sum;
        flags = frame[i];
        version = frame[i + 1];
        check = frame[i + 2];
        xor ^= flags ^ version;
        position = i + 3;
        return xor == check ? 0 : 4;
    }
}
