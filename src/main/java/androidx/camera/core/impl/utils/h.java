package androidx.camera.core.impl.utils;

import codec.ProtoCodec;

/**
 * Adds the packed size of one list element to a running size, for the protocol packers; b(prefix, n, suffix) joins a text around a number.
 */
public final class h {
    private h() {
    }

    public static int a(Long value, int size) {
        return size + ProtoCodec.varintSize(value);
    }

    public static int a(String value, int size) {
        return size + ProtoCodec.sizeOfString(value);
    }

    public static String b(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }
}
