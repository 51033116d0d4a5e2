/*
 * Holds the views of the add-to-blacklist or add-to-favourites screen: a mobile-number input and a
 * short-code input, two round check boxes, a type label and layout, a count, a tips icon and a
 * confirm button. Each reference is assigned once in the constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.requestmoney.view.RoundCheckBox;

/**
 * Abstract, so instances come from a concrete subclass that supplies the views.
 */
public abstract class ActivityAddBlackOrFavorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CommonInputView inputMobileNumber;

    @NonNull
    public final CommonInputView inputShortCode;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final RoundCheckBox rcbLeft;

    @NonNull
    public final RoundCheckBox rcbRight;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RoundConstraintLayout layoutType;

    @NonNull
    public final TextView tvTypeLabel;

    public ActivityAddBlackOrFavorBinding(Object bindingComponent, View root, Button btnConfirm, CommonInputView inputMobileNumber, CommonInputView inputShortCode, ImageView ivTips, RoundCheckBox rcbLeft, RoundCheckBox rcbRight, TextView tvCount, RoundConstraintLayout layoutType, TextView tvTypeLabel) {
        // The 0 tells ViewDataBinding that this binding observes no data fields.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.inputMobileNumber = inputMobileNumber;
        this.inputShortCode = inputShortCode;
        this.ivTips = ivTips;
        this.rcbLeft = rcbLeft;
        this.rcbRight = rcbRight;
        this.tvCount = tvCount;
        this.layoutType = layoutType;
        this.tvTypeLabel = tvTypeLabel;
    }
}
