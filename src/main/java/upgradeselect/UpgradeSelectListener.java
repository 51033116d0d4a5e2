package upgradeselect;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

/**
 * The ID type picked in UpgradeActivity's type dialog: shown in the ID type field and kept as the
 * selected name and position.
 */
public final class UpgradeSelectListener implements NormalDataSelectDialog.ItemSelectListener {

    public final UpgradeActivity activity;

    public UpgradeSelectListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.selectedIdTypeName = activity.idTypes[position];
        activity.binding24.descriptionLayout.setText(activity.selectedIdTypeName);
        activity.binding24.descriptionLayout.setError("");
        activity.selectedPosition = position;
    }
}
