/*
 * Reacts to a checkbox toggle according to type. With type 0, the confirm button on the finance
 * agreement screen is enabled only while the box is checked. Other types do nothing.
 */
package app.finance.listener;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBinding;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final AppCompatActivity activity;

    /**
     * When type is 0, activity must be a FinanceAgreementActivity, or the cast in onCheckedChanged
     * fails.
     */
    public AgreementCheckListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                // 金融相关UI界面
                FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) activity;
                ((FinanceActivityFinanceAgreementBinding) financeAgreementActivity.binding).btnConfirm.setEnabled(isChecked);
                break;
            default:
                // 聊天相关UI界面
                break;
        }
    }
}
