package androidx.camera.core.impl.utils;

import codec.ProtoCodec;

/**
 * The app's own helper the shrinker put in this package: a(element, size) adds the encoded size of
 * one list element to a running request size; b(prefix, n, suffix) joins a text around a number.
 */
public final class h {

    private h() {
    }

    public static int a(Long element, int size) {
        return size + ProtoCodec.sizeOfLong(element);
    }

    public static String b(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }
}
