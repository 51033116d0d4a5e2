/*
 * Data-binding base type for one bill-history row: an avatar held in a rounded text view, plus
 * name and phone-number text views.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ItemPayBillHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneNumberView;

    public ItemPayBillHistoryBinding(Object bindingComponent, View root, RoundTextView avatarView, TextView nameView, TextView phoneNumberView) {
        // Passes a local field count of 0, so no observable data is tracked; the three views are
        // kept exactly as they are handed in.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.phoneNumberView = phoneNumberView;
    }
}
