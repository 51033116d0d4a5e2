/*
 * Delivers the result of a bulletin-list request to a CYCallback: on error code zero the received
 * list goes to onSuccess, otherwise onFail gets the code and message, each posted through
 * CyHandlers.postMain.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinInfo;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinListCallback;

import java.util.ArrayList;

class BulletinListCallback extends GetGroupBulletinListCallback {

    private final CYCallback callback;

    BulletinListCallback(BulletinManager bulletinManager, CYCallback callback) {
        this.callback = callback;
    }

    @Override
    public void process(int errorCode, ArrayList<GetGroupBulletinInfo> list, String errorMsg) {
        if (errorCode == 0) {
            androidx.appcompat.widget.a.d(" 群公告列表获取返回请求状态码", errorCode, "群公告");
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    // The list reference is handed over as received, with no copy or null check,
                    // so an empty or null list reaches the caller as such.
                    callback.onSuccess(list);
                }
            });
        } else {
            androidx.appcompat.widget.a.d("getGroupBulletinList: 群公告列表获取数据为：", errorCode, "群公告");
            {
                CyHandlers.postMain(() -> {
                    if (callback != null) {
                        callback.onFail(errorCode, errorMsg);
                    }
                });
            }
        }
    }
}
