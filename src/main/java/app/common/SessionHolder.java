/*
 * Holds the current user info in a shared static field, plus two distinct named coroutine sentinel
 * symbols.
 */
package app.common;

import com.huawei.kbz.base.userinfo.UserInfo;

import kotlinx.coroutines.internal.Symbol;

public final class SessionHolder {
    public static UserInfo userInfo;

    public static final Symbol uninitializedSentinel = new Symbol("UNINITIALIZED");
    public static final Symbol nullSentinel = new Symbol("NULL");
}
