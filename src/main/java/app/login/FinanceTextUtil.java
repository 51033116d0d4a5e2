/*
 * Declares an AaceHandler subclass with a shared static lock and a static instance field that
 * starts as null.
 */
package app.login;

import java.util.concurrent.locks.ReentrantLock;

public final class FinanceTextUtil extends com.drarivo.base.component.aace.handler.AaceHandler
{
	public static final ReentrantLock lock = new ReentrantLock();
	public static FinanceTextUtil instance = null;
}
