/*
 * Declares an empty final class with no members of its own.
 */
package androidx.camera.core.internal;

public final class h {}
