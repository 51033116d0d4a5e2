// Stands in for the shrunk class a that the shrinker put in play-services-ads-identifier's package. Its
// callers use it as a one-entry map maker: a(key, value) is a HashMap holding that pair. b(codec,
// buffer, first, second) is the chat protocol's request start: the codec writes into buffer, first
// the two given bytes.
package com.google.android.gms.ads.identifier;

import java.util.HashMap;

import codec.ProtoCodec;

public final class a {
    private a() {
    }

    public static <K, V> HashMap<K, V> a(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void b(ProtoCodec codec, byte[] buffer, byte first, byte second) {
        codec.setBuffer(buffer);
        codec.putByte(first);
        codec.putByte(second);
    }
}
