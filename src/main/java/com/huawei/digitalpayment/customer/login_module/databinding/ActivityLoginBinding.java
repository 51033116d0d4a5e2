/*
 * Builds its own binding: inflate creates the LinearLayout from R.layout.activity_login, and the
 * private constructor finds each child by id from that root, so every field is set once the object
 * exists. The fields are public and final for the screen to read, while the root stays private
 * behind getRoot.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;
import com.huawei.digitalpayment.customer.login_module.R;

/** View binding of layout/activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final TextView inputLabel;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final CommonInputView phoneNumberInput;
    @NonNull
    public final TextView tvAccountTips;
    @NonNull
    public final TextView tvAllInOne;
    @NonNull
    public final TextView tvCopyright;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvOtpTips;
    @NonNull
    public final MarqueeTextView tvPhoneTips;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTermsConditions;
    @NonNull
    public final TextView tvUSSD;
    @NonNull
    public final TextView tvforgotpin;

    /**
     * Private, so inflate is the only way in this class to create the binding. rootView must be
     * set first because each lookup below starts from it.
     */
    private ActivityLoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout does not contain, and the @NonNull marks
        // do not prevent that, so a field is only present if its id exists in the XML.
        this.btnNext = rootView.findViewById(R.id.btn_next);
        this.inputLabel = rootView.findViewById(R.id.input_label);
        this.ivLanguage = rootView.findViewById(R.id.iv_language);
        this.phoneNumberInput = rootView.findViewById(R.id.phone_number_input);
        this.tvAccountTips = rootView.findViewById(R.id.tv_account_tips);
        this.tvAllInOne = rootView.findViewById(R.id.tv_all_in_one);
        this.tvCopyright = rootView.findViewById(R.id.tv_copyright);
        this.tvHelp = rootView.findViewById(R.id.tv_help);
        this.tvLanguage = rootView.findViewById(R.id.tv_language);
        this.tvLogin = rootView.findViewById(R.id.tv_login);
        this.tvOtpTips = rootView.findViewById(R.id.tv_otp_tips);
        this.tvPhoneTips = rootView.findViewById(R.id.tv_phone_tips);
        this.tvRegister = rootView.findViewById(R.id.tv_register);
        this.tvTermsConditions = rootView.findViewById(R.id.tv_terms_conditions);
        // tvUSSD and tvforgotpin use ids without underscores, unlike the others, so these names
        // must match the XML exactly as written.
        this.tvUSSD = rootView.findViewById(R.id.tvUSSD);
        this.tvforgotpin = rootView.findViewById(R.id.tvforgotpin);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any view
        // group here and the caller must attach it. The cast throws ClassCastException unless the
        // layout root is a LinearLayout.
        return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
    }
}
