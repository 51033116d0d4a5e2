/*
 * Shows an unblock-success toast when the unblock call succeeds; a failure is ignored without any
 * message.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;

import toast.ToastUtils2;

/**
 * unblock user callback
 */
public final class UnblockCallback implements CYCallback<Void> {

    @Override
    public final void onSuccess(Void data) {
        ToastUtils2.show(R.string.unblock_success);
    }

    @Override
    public final void onFail(int code, String reason) {
    }
}
