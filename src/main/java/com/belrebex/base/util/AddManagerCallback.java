/*
 * Adapts the add-bulletin-manager reply to a CYCallback: error code zero becomes onSuccess(null),
 * any other code becomes onFail with the same code and message, each posted through
 * CyHandlers.postMain.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.AddGroupBulletinManagerCallback;

class AddManagerCallback extends AddGroupBulletinManagerCallback {

    private final CYCallback callback;

    AddManagerCallback(BulletinManager bulletinManager, CYCallback callback) {
        this.callback = callback;
    }

    @Override
    public void process(int errorCode, String errorMsg) {
        // Zero is the only success code, so a negative code fails just like a positive one.
        if (errorCode == 0) {
            androidx.appcompat.widget.a.d("addGroupBulletinManager: 返回请求状态码", errorCode, "群公告");
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            });
        } else {
            androidx.appcompat.widget.a.d("getGroupBulletinManager: 列表获取群公告管理员信息请求失败码：", errorCode, "群公告");
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    callback.onFail(errorCode, errorMsg);
                }
            });
        }
    }
}
