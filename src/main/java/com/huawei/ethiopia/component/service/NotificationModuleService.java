package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.home.callbacks.HomeFragmentResultCallback;

/**
 * ARouter provider for notification counts. Showing notifications reports back through the given
 * HomeFragmentResultCallback.
 */
public interface NotificationModuleService extends IProvider {
    /**
     * Get the total notification count.
     *
     * @return total notification count
     */
    int getTotalCount();

    /**
     * Get the pending notification count.
     *
     * @return pending notification count
     */
    int getPendingCount();

    /**
     * Get the unread notification count.
     *
     * @return unread notification count
     */
    int getUnreadCount();

    /**
     * Show the notification.
     */
    void showNotification(HomeFragmentResultCallback activityResultCallback);
}
