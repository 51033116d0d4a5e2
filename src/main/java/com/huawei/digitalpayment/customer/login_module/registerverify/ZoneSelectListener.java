/*
 * Handles a pick from the zone list: it shows the zone in purposeLayout, records zoneName and
 * cityValue, and rebuilds woredas from the names under the current region and this zone. Picking a
 * zone other than the one zoneIndex holds resets the woreda text to the prompt, and woredaIndex
 * returns to -1 so no woreda stays chosen.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class ZoneSelectListener implements RegisterInputInfoActivity.OptionSelectListener {
    public final RegisterInputInfoActivity activity;

    public ZoneSelectListener(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index) {
        RegisterInputInfoActivity this_ = this.activity;
        if (this_.zoneIndex != index) {
            this_.binding.incomeLayout.setText(this_.getString(R.string.login_please_choose));
        }
        this_.binding.purposeLayout.setText(this_.subCities[index]);
        this_.zoneName = this_.subCities[index];
        // regionName must already be set by RegionSelectListener, since both lookups key on it
        // before the zone name.
        this_.woredas = RegionUtils.getGrandchildNames(this_.dataDictJson, this_.regionName, this_.zoneName);
        this_.cityValue = RegionUtils.getChildValue(this_.dataDictJson, this_.regionName, this_.zoneName);
        this_.binding.purposeLayout.setError("");
        this_.zoneIndex = index;
        this_.woredaIndex = -1;
    }
}
