/*
 * Stores each checked-state change of a compound button in the default config store under
 * IS_SCAN_GUIDE_CHECKED, replacing the previous value.
 */
package scan.listener;

import android.widget.CompoundButton;

import app.common2.ConfigStore;

public final class GuideCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ConfigStore.getDefaultStore().putBoolean("IS_SCAN_GUIDE_CHECKED", checked);
    }
}
