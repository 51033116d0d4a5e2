package androidx.camera.core.impl.utils;

import codec.ProtoCodec;

/**
 * Small helpers of the protocol packers and the mini-app engine: pack one list element and step
 * the index, and join four strings.
 */
public final class i_2 {
    private i_2() {
    }

    /** Packs the number and returns index + step, the next index of the packing loop. */
    public static int a(Long value, ProtoCodec codec, int index, int step) {
        codec.putLong(value);
        return index + step;
    }

    /** Packs the string and returns index + step, the next index of the packing loop. */
    public static int a(String value, ProtoCodec codec, int index, int step) {
        codec.putString(value);
        return index + step;
    }

    public static String b(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
