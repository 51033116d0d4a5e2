/*
 * Declares one static method, d, whose body is empty.
 */
package androidx.camera.core.internal;

public final class g_2 {
  public static void d() {}
}
