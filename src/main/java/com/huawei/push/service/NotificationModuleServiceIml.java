package com.huawei.push.service;

import android.content.Context;

import com.huawei.ethiopia.component.service.NotificationModuleService;
import com.huawei.push.notification.NotificationRecordsActivity;

import app.common2.ConfigStore;
import app.home.callbacks.HomeFragmentResultCallback;

/**
 * The notification counts the home badge sums: the unread system, promotion and transaction
 * counts the notification centre shows (/pushModule/notificationModuleService).
 */
public class NotificationModuleServiceIml implements NotificationModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public int getTotalCount() {
        return ConfigStore.getDefaultStore().getInt(NotificationRecordsActivity.countKey("0"), 0);
    }

    @Override
    public int getPendingCount() {
        return ConfigStore.getDefaultStore().getInt(NotificationRecordsActivity.countKey("1"), 0);
    }

    @Override
    public int getUnreadCount() {
        return ConfigStore.getDefaultStore().getInt(NotificationRecordsActivity.countKey("2"), 0);
    }

    /** The counts are kept on the phone, so the badge is brought up to date at once. */
    @Override
    public void showNotification(HomeFragmentResultCallback activityResultCallback) {
        activityResultCallback.onSuccess(null);
    }
}
