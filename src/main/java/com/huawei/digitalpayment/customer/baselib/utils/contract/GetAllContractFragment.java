/*
 * A retained fragment that handles the contacts permission result for loading all contacts. When
 * request 100 is granted, it logs and runs a ContactsLoader, given this fragment, on an IO thread.
 * If the request is denied, it reports a permission-denied error through the public callback. The
 * caller must set the callback before any denial arrives.
 */
package com.huawei.digitalpayment.customer.baselib.utils.contract;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import request.RequestCallback;

import app.contacts2.ContactsLoader;

public class GetAllContractFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set from outside and never assigned here, so it must be non-null before a denial reaches
     * onRequestPermissionsResult.
     */
    public RequestCallback<String> callback;

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100: contacts permission request
        if (requestCode == 100) {
            // An empty grantResults array, which Android sends when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ChatLogger.logDebugWithTag("GetAllContractFragment", "getContactInWorkThread: ");
                ThreadUtils.executeByIo(new ContactsLoader(this));

            } else {
                callback.onError(new BaseException(getString(R.string.common_permission_deny)));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its callback, alive across configuration changes while the
        // permission dialog is open.
        setRetainInstance(true);
    }
}
