/*
 * Applies a choice from the ID-type dialog to the NRC verify screen: it shows the chosen type,
 * looks up that type's code in the settings store and keeps the index.
 */
package app.registerverify.listener;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class RegisterNrcIdTypeSelectListener implements NormalDataSelectDialog.ItemSelectListener {

    public final RegisterNrcVerifyActivity activity;

    public RegisterNrcIdTypeSelectListener(RegisterNrcVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.binding.inputIdType.setText(activity.idTypes[position]);
        // The code is fetched under the "idType" group, with the displayed name as the key, so
        // each idTypes entry must match a stored key.
        activity.idTypeCode = RegionUtils.getValueByKey(activity.settingsStore, activity.idTypes[position], "idType");
        if (position != -1) {
            activity.binding.inputIdType.setError("");
        }
        // Kept on the activity as the current selection.
        activity.selectedIndex = position;
    }
}
