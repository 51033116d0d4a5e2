package com.drarivo.base.component.aace.handler;

import callback.ResponseCallback;
import response.ResponseData;
import session.AaceClient;

/**
 * Base of the generated clients and of the handlers of server calls. A client calls through
 * invoke (waits for the reply), asyncCall (the reply goes to the callback) or notify (no
 * reply); the flag lets the call open the connection when there is none. A handler registers
 * its methods when it is made.
 */
public abstract class AaceHandler {
    protected final AaceClient aaceMgr_ = AaceClient.getInstance();

    public AaceHandler() {
        registerHandler();
    }

    public boolean registerHandler() {
        return true;
    }

    public ResponseData invoke(String service, String method, byte[] request, int timeout, boolean connect) {
        return aaceMgr_.invoke(service, method, request, timeout, connect);
    }

    public boolean asyncCall(String service, String method, byte[] request, ResponseCallback callback, int timeout, boolean connect) {
        return aaceMgr_.asyncCall(service, method, request, callback, timeout, connect);
    }

    public boolean notify(String service, String method, byte[] request, boolean connect) {
        return aaceMgr_.notify(service, method, request, connect);
    }
}
