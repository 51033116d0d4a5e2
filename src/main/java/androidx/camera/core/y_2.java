/*
 * A Runnable that performs one deferred UI action chosen by a: for 2 it scrolls a home list down,
 * and for any other value it opens the soft keyboard on the merchant payment amount field.
 */
package androidx.camera.core;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;

public final class y_2 implements Runnable {
    public final int a;
    /**
     * Target, cast to the adapter or to the activity depending on a.
     */
    public final Object b;

    public y_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 2:
                RecyclerView recyclerView = ((HomeRecyclerAdapter) this.b).recyclerView;
                // A null list skips the scroll; otherwise the list moves 0 px sideways and 1000 px
                // down over 300 ms, easing in and out.
                if (recyclerView != null) {
                    recyclerView.smoothScrollBy(0, 1000, new AccelerateDecelerateInterpolator(), 300);
                    return;
                }
                return;
            default:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) this.b;
                KeyboardUtils.showSoftInput(((ActivityPayForMerchantBinding) payForMerchantActivity.binding).inputSetAmount.getEditText());
                return;
        }
    }
}
