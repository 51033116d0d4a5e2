package com.belrebex.base.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrebex.base.util.ImLog;
import com.blankj.utilcode.util.NetworkUtils;

import account.AccountManager;
import session.AaceClient;

/**
 * Watches the device's connectivity: when the network comes back while a sign-in token is set (CYClient.connect), the
 * IM channel is opened again (a fresh channel signs in again, see AccountManager.obtainChannel).
 */
public class NetWorkReceiver extends BroadcastReceiver {
    private static final String TAG = "NetWorkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isConnected();
        ImLog.w(TAG, "network changed connected:" + connected);
        if (connected && !TextUtils.isEmpty(AccountManager.getInstance().getToken())) {
            AaceClient.getInstance().openChannel(false);
        }
    }
}
