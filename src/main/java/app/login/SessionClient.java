package app.login;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.concurrent.locks.ReentrantLock;

/** The IM client of the session service (tokens for the official accounts); one per process. */
public final class SessionClient extends AaceHandler {
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile SessionClient instance = null;
}
