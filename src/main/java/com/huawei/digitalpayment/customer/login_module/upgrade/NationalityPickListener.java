/*
 * Handles a pick in the nationality list: it writes the chosen name into the nationality field and
 * looks up that name's code under the "nationality" key in the activity's area data. It then
 * clears the field's error and stores the index so the next dialog can preselect it.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.kbz.chat.chat_room.RegionUtils;

    public final class NationalityPickListener implements UpGradeSubActivity.SelectionListener {
        public final UpGradeSubActivity activity;

        public NationalityPickListener(UpGradeSubActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onItemSelected(int selection) {
            activity.binding.inputphoneEdtNation.setText(activity.nationalityNames[selection]);
            activity.nationalityValue = RegionUtils.getValueByKey(activity.dataPath, activity.nationalityNames[selection], "nationality");
            activity.binding.inputphoneEdtNation.setError("");
            activity.nationalityIndex = selection;
        }
    }
