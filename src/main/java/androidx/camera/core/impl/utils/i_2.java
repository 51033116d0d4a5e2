package androidx.camera.core.impl.utils;

import codec.ProtoCodec;

/**
 * The app's own helper the shrinker put in this package: a(element, codec, index, step) writes one
 * list element and returns the index of the next one.
 */
public final class i_2 {

    private i_2() {
    }

    public static int a(Long element, ProtoCodec codec, int index, int step) {
        codec.putLong(element);
        return index + step;
    }
}
