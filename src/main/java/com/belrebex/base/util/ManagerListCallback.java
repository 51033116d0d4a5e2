/*
 * Turns the bulletin-manager list reply into a CYCallback outcome: the list goes to onSuccess on
 * error code zero, and the code and message go to onFail otherwise, both via CyHandlers.postMain.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinManagerListCallback;
import com.belrebex.protocol.groupbulletinmanage.GroupBulletinManagerInfo;

import java.util.ArrayList;

class ManagerListCallback extends GetGroupBulletinManagerListCallback {

    private final CYCallback callback;

    ManagerListCallback(BulletinManager bulletinManager, CYCallback callback) {
        this.callback = callback;
    }

    @Override
    public void process(int errorCode, ArrayList<GroupBulletinManagerInfo> list, String errorMsg) {
        if (errorCode == 0) {
            // Only the success path serialises the list with CYCommonUtils.toJson, and it does so
            // before posting, on the thread that delivered the reply.
            ImLog.w("群公告", "getGroupBulletinManager: 列表获取群公告管理员信息数据为：" + CYCommonUtils.toJson(list));
            CyHandlers.postMain(() -> {
                if (callback != null) {
                    callback.onSuccess(list);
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
