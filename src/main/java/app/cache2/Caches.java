/*
 * Holds two static raw HashMap instances that any class in the app can share.
 */
package app.cache2;

import java.util.HashMap;

public final class Caches {
    public static  final HashMap firstCache = new HashMap();
    public static  final HashMap secondCache = new HashMap();
}
