package androidx.camera.view;

import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;

/**
 * SingleOperatorActivity's listener on its data-pack fragment; it only carries the activity.
 */
public final class a implements DataPackFragment.OnPackageSelectedListener {
    public final SingleOperatorActivity activity;

    public a(SingleOperatorActivity activity) {
        this.activity = activity;
    }
}
