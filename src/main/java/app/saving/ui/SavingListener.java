/*
 * Serves as the callback for two different screens, casting the stored activity to the type each
 * method needs: onItemClick expects ActiveSavingActivity and onFilterResultsPublished expects
 * SelectContactActivity. Calling either with the other activity type throws ClassCastException.
 */
package app.saving.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.ethiopia.finance.databinding.FinanceActivityActiveSavingBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.finance.saving.adapter.SavingCanActiveProductAdapter;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.List;

public final class SavingListener
        implements DataBindingAdapter.StringCallback, ContactAdapter.OnFilterResultListener, CouponDialog.OnCouponListener {

    public final AppCompatActivity activity;

    @Override
    public void onItemClick(View v, int position, Object item) {
        // The clicked product is written to both the activity and its adapter, the adapter is
        // redrawn to show the new selection, and the Next button is enabled.
        ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) this.activity;
        activeSavingActivity.selectedProduct = (SavingActivatableProduct) item;
        SavingCanActiveProductAdapter adapter = activeSavingActivity.productAdapter;
        adapter.selectedProduct = (SavingActivatableProduct) item;
        adapter.notifyDataSetChanged();
        ((FinanceActivityActiveSavingBinding) activeSavingActivity.binding).btnNext.setEnabled(true);
    }

    /**
     * Hides the loading view once filtered contacts are published; the results themselves are not
     * read.
     */
    @Override
    public void onFilterResultsPublished(List results) {
        ((SelectContactActivity) activity).binding.loadingView.setVisibility(View.GONE);
    }

    public SavingListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
