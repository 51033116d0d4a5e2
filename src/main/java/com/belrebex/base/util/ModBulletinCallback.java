/*
 * Reports the outcome of a bulletin edit to a CYCallback: error code zero gives onSuccess(null),
 * since the reply carries no data, and any other code gives onFail with the received code and
 * message.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.ModGroupBulletinCallback;

class ModBulletinCallback extends ModGroupBulletinCallback {

    private final CYCallback callback;

    ModBulletinCallback(BulletinManager bulletinManager, CYCallback callback) {
        this.callback = callback;
    }

    @Override
    public void process(int errorCode, String errorMsg) {
        if (errorCode == 0) {
            androidx.appcompat.widget.a.d(" 编辑群公告返回请求状态码", errorCode, "群公告");
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            });
        } else {
            // The failure path posts onFail without the call that the success path makes first.
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    callback.onFail(errorCode, errorMsg);
                }
            });
        }
    }
}
