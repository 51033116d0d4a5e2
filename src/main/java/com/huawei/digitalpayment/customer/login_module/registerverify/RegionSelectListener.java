/*
 * Handles a pick from RegisterInputInfoActivity's region list. It loads that region's zone names
 * and code from dataDictJson into the activity's shared fields, where the zone and woreda pickers
 * read them. idTypeIndex holds the previous region choice, and a different pick clears the
 * lower-level selections.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class RegionSelectListener implements RegisterInputInfoActivity.OptionSelectListener {

    public final RegisterInputInfoActivity activity;

    public RegionSelectListener(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index) {
        RegisterInputInfoActivity this_ = this.activity;
        if (this_.idTypeIndex != index) {
            this_.binding.purposeLayout.setText(this_.getString(R.string.login_please_choose));
            this_.binding.incomeLayout.setText(this_.getString(R.string.login_please_choose));
            this_.woredas = null;
        }
        // The region name is kept in regionName because the zone and woreda lookups use it as
        // their first key.
        this_.binding.countryLayout.setText(this_.idTypes[index]);
        this_.regionName = this_.idTypes[index];
        this_.subCities = RegionUtils.getChildNames(this_.dataDictJson, this_.regionName);
        this_.regionValue = RegionUtils.getRegionValue(this_.dataDictJson, this_.regionName);
        this_.idTypeIndex = index;
        this_.binding.countryLayout.setError("");
        this_.nationalitySelectedIndex = index;
        // With both indexes at -1, ZoneSelectListener sees the next zone pick as a change and
        // resets the woreda text.
        this_.zoneIndex = -1;
        this_.woredaIndex = -1;
    }
}
