package packer;

import codec.ProtoCodec;

/**
 * The chat protocol clients' request helper for one integer field: the tag before it, the value,
 * then the tag of the next field.
 */
public final class LongPacker {

    private LongPacker() {
    }

    public static void pack(ProtoCodec codec, byte tag, long value, byte nextTag) {
        codec.putByte(tag);
        codec.putLong(value);
        codec.putByte(nextTag);
    }
}
