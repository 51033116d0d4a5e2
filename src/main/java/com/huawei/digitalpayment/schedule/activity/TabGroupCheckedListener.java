/*
 * Reacts to a package tab being checked in a RadioGroup. It reads the PackageTabsBean stored as
 * the checked button's tag, sorts that tab's groups with DataPackGroupsOrderComparator and posts
 * them to the activity view model's groups LiveData.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import app.schedule2.DataPackGroupsOrderComparator;

import java.util.Collections;
import java.util.List;

/**
 * A package tab was checked: its groups, in their order, become the groups shown.
 */
public final class TabGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AutomaticBuyPackageSelectPageActivity activity;

    public TabGroupCheckedListener(AutomaticBuyPackageSelectPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // When the group's check is cleared, checkedId is -1 and findViewById returns null, so
        // nothing is posted.
        View button = group.findViewById(checkedId);
        if (button == null || !(button.getTag() instanceof PackageTabsBean)) {
            return;
        }
        List groups = ((PackageTabsBean) button.getTag()).getPackageGroups();
        if (groups != null) {
            // Sorting is in place, so the bean's own list is reordered. If the comparator throws,
            // the error is logged and the list is posted in whatever order it reached. A null list
            // is posted as null.
            try {
                Collections.sort(groups, new DataPackGroupsOrderComparator());
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
        }
        activity.viewModel.groups.setValue(groups);
    }
}
