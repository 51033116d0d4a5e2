/*
 * Observes LiveData for two screens and casts each emitted value according to kind. In the voucher
 * flow it is a Resource: loading is handled, errors are shown, and success routes to a success
 * page and closes the activity. For the top-up screen it is a list of items that replaces the
 * screen's list and swaps the loading view for the content.
 */
package ui.payment.callbacks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.route.RouteUtils;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import java.util.List;

import app.resource.Resource;
import resource.ResourceHelper;

public final class ActivityChangeObserver implements Observer {

    public final AppCompatActivity activity;
    public final int kind;

    public ActivityChangeObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object t) {
        // kind 0 serves PayForMerchantActivity, any other value TopUpActivity
        switch (kind) {
            case 0:
                PayForMerchantActivity activity = (PayForMerchantActivity) this.activity;
                Resource resource = (Resource) t;
                int requestCode = PayForMerchantActivity.DEFAULT_VALUE;
                activity.getClass();
                // handleLoading receives every emission, including error and success ones, before
                // those states are checked.
                ResourceHelper.handleLoading(activity, resource, true);
                // If neither isError nor isSuccess holds, nothing further happens.
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", activity.getString(R.string.apply_voucher));
                    bundle.putString("content", activity.getString(R.string.you_will_receive_secret_code_by_sms_notification));
                    RouteUtils.route(null, "/cashModule/applyDepositVoucherSuccess", bundle, null);
                    activity.finish();
                }
                break;
            default:
                TopUpActivity topUpActivity = (TopUpActivity) this.activity;
                List items = (List) t;
                // A null list leaves the current items and both layouts as they were.
                if (items == null) {
                    int requestCode2 = TopUpActivity.DEFAULT_VALUE;
                    topUpActivity.getClass();
                } else {
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // emissions do not duplicate rows. The loading layout is then hidden (GONE)
                    // and the content shown (VISIBLE) before refreshItems runs.
                    topUpActivity.items.clear();
                    topUpActivity.items.addAll(items);
                    topUpActivity.binding.loadingLayout.setVisibility(8);
                    topUpActivity.binding.contentLayout.setVisibility(0);
                    topUpActivity.refreshItems();
                }
                break;
        }
    }
}
