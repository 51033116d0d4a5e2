package packer;

import codec.ProtoCodec;

/**
 * The chat protocol clients' request helper for an integer field followed by a text field: the
 * value, the text's tag, then the text.
 */
public final class FieldPacker {

    private FieldPacker() {
    }

    public static void pack(ProtoCodec codec, long value, byte tag, String text) {
        codec.putLong(value);
        codec.putByte(tag);
        codec.putString(text);
    }
}
