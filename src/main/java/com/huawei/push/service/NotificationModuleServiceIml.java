package com.huawei.push.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.NotificationModuleService;

import app.common2.ConfigStore;
import app.home.callbacks.HomeFragmentResultCallback;

/**
 * The notification counts the home badge adds up: the unread counts of the three kinds the
 * notification centre shows (system, promotion, transaction), as stored under their keys.
 */
@Route(path = "/pushModule/notificationModuleService")
public class NotificationModuleServiceIml implements NotificationModuleService {

    @Override
    public void init(Context context) {
    }

    @Override
    public int getTotalCount() {
        return ConfigStore.getDefaultStore().getInt("promotionNotificationCount", 0);
    }

    @Override
    public int getPendingCount() {
        return ConfigStore.getDefaultStore().getInt("transactionNotificationCount", 0);
    }

    @Override
    public int getUnreadCount() {
        return ConfigStore.getDefaultStore().getInt("systemNotificationCount", 0);
    }

    /** The counts are kept on the device, so they are ready at once. */
    @Override
    public void showNotification(HomeFragmentResultCallback activityResultCallback) {
        activityResultCallback.onSuccess(null);
    }
}
