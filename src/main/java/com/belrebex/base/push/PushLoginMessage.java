/*
 * Handles login-session pushes. Only a forced disconnect does anything: it marks the account as
 * forcibly offline, then tells any registered account-status listener to log out.
 */
package com.belrebex.base.push;

import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYClient;
import com.belrebex.protocol.imsc.SCInterface;

import account.AccountManager;

public class PushLoginMessage extends SCInterface {
    public static final String TAG = "PushLoginMessage";

    public PushLoginMessage() {
    }

    @Override
    public void renewLoginSession(int reasonCode, byte[] uidList) {
    }

    @Override
    public void forceDisconnect(int reason) {
        ImLog.w(TAG,"forceDisconnect type:" + reason);
        AccountManager.getInstance().setForceOffline(true);
        // The static listener is read once into a local, so the null check and the call see the
        // same object.
        final CYClient.AccountStatusListener log = CYClient.accountStatusListener;
        if (log != null) {
            log.onLogout();
        }

    }

    @Override
    public void logoff() {
    }
}
