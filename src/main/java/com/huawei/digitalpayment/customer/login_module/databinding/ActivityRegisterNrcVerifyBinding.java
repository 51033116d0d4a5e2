/*
 * Holds this layout's views as final fields, set once from the caller: the next button, the ID
 * number and ID type inputs, a ScrollView, the ConstraintLayouts rlFront, rlBack and rlPhoto, six
 * ImageViews, and tvIdXingone. The constructor only assigns, so keeping each view in its right
 * field depends on the caller.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/** View binding of layout/activity_register_nrc_verify. */
public final class ActivityRegisterNrcVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final NormalEditText inputIdNumber;
    @NonNull
    public final NormalTextLayout inputIdType;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackBackgroud;
    @NonNull
    public final ImageView ivFront;
    @NonNull
    public final ImageView ivFrontBackgroud;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivPhotoBackgroud;
    /**
     * Not the root; the root is the ConstraintLayout rootView.
     */
    @NonNull
    public final ScrollView nrcscrollview;
    @NonNull
    public final ConstraintLayout rlBack;
    @NonNull
    public final ConstraintLayout rlFront;
    @NonNull
    public final ConstraintLayout rlPhoto;
    @NonNull
    public final TextView tvIdXingone;

    /**
     * Six ImageView arguments share a type, and so do four ConstraintLayout arguments (root
     * included). The order ivBack, ivBackBackgroud, ivFront, ivFrontBackgroud, ivPhoto,
     * ivPhotoBackgroud, then rlBack, rlFront, rlPhoto must be kept; a swap still compiles but
     * binds the wrong view.
     */
    public ActivityRegisterNrcVerifyBinding(ConstraintLayout rootView, LoadingButton btnNext, NormalEditText inputIdNumber, NormalTextLayout inputIdType, ImageView ivBack, ImageView ivBackBackgroud, ImageView ivFront, ImageView ivFrontBackgroud, ImageView ivPhoto, ImageView ivPhotoBackgroud, ScrollView nrcscrollview, ConstraintLayout rlBack, ConstraintLayout rlFront, ConstraintLayout rlPhoto, TextView tvIdXingone) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputIdNumber = inputIdNumber;
        this.inputIdType = inputIdType;
        this.ivBack = ivBack;
        this.ivBackBackgroud = ivBackBackgroud;
        this.ivFront = ivFront;
        this.ivFrontBackgroud = ivFrontBackgroud;
        this.ivPhoto = ivPhoto;
        this.ivPhotoBackgroud = ivPhotoBackgroud;
        this.nrcscrollview = nrcscrollview;
        this.rlBack = rlBack;
        this.rlFront = rlFront;
        this.rlPhoto = rlPhoto;
        this.tvIdXingone = tvIdXingone;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
