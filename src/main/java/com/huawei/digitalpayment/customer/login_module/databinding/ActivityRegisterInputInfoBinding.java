/*
 * View binding for the registration input form that holds the root ConstraintLayout, a submit
 * button, eight edit fields, seven text layouts, a scroll view, an inner form container and an
 * error text. inflate builds the layout without a parent and hands the root to bind. bind looks up
 * each view by id under that root and passes them to the constructor in a fixed order. getRoot
 * returns the ConstraintLayout the binding was built from.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

public final class ActivityRegisterInputInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NormalTextLayout addressLayout;

    @NonNull
    public final NormalEditText cityInput;

    @NonNull
    public final NormalEditText confirmPasswordInput;

    @NonNull
    public final NormalTextLayout countryLayout;

    @NonNull
    public final NormalTextLayout birthdayLayout;

    @NonNull
    public final NormalEditText postalCodeInput;

    @NonNull
    public final NormalTextLayout purposeLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final NormalEditText emailInput;

    @NonNull
    public final NormalEditText nameInput;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final NormalEditText passwordInput;

    @NonNull
    public final NormalEditText phoneInput;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final NormalTextLayout occupationLayout;

    @NonNull
    public final NormalEditText streetInput;

    @NonNull
    public final NormalTextLayout stateLayout;

    @NonNull
    public final NormalTextLayout incomeLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * There are twenty parameters, and their order differs from the field declaration order. The
     * eight NormalEditText and seven NormalTextLayout parameters share types, so two swapped
     * arguments of the same type still compile but bind the wrong views. bind must follow this
     * exact order.
     */
    public ActivityRegisterInputInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LoadingButton loadingButton, @NonNull NormalEditText normalEditText, @NonNull NormalEditText normalEditText2, @NonNull ConstraintLayout constraintLayout2, @NonNull NormalEditText normalEditText3, @NonNull NormalEditText normalEditText4, @NonNull NormalEditText normalEditText5, @NonNull NormalTextLayout normalTextLayout, @NonNull NormalTextLayout normalTextLayout2, @NonNull NormalTextLayout normalTextLayout3, @NonNull NormalTextLayout normalTextLayout4, @NonNull NormalTextLayout normalTextLayout5, @NonNull NormalTextLayout normalTextLayout6, @NonNull ScrollView scrollView, @NonNull NormalEditText normalEditText6, @NonNull NormalEditText normalEditText7, @NonNull NormalEditText normalEditText8, @NonNull NormalTextLayout normalTextLayout7, @NonNull TextView textView) {
        // Each assignment pairs one parameter position with one field, for example the fifth
        // argument goes to formContainer and the fifteenth to scrollView.
        this.rootView = constraintLayout;
        this.submitButton = loadingButton;
        this.nameInput = normalEditText;
        this.emailInput = normalEditText2;
        this.formContainer = constraintLayout2;
        this.phoneInput = normalEditText3;
        this.passwordInput = normalEditText4;
        this.confirmPasswordInput = normalEditText5;
        this.birthdayLayout = normalTextLayout;
        this.addressLayout = normalTextLayout2;
        this.countryLayout = normalTextLayout3;
        this.occupationLayout = normalTextLayout4;
        this.incomeLayout = normalTextLayout5;
        this.purposeLayout = normalTextLayout6;
        // The parameter has the same name as the field, so the this qualifier is what stores it in
        // the field.
        this.scrollView = scrollView;
        this.postalCodeInput = normalEditText6;
        this.cityInput = normalEditText7;
        this.streetInput = normalEditText8;
        this.stateLayout = normalTextLayout7;
        this.errorText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received as root.
        return this.rootView;
    }

    /**
     * The inflated layout is not attached, so the caller must add getRoot to a parent or set it as
     * content.
     */
    @NonNull
    public static ActivityRegisterInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, attachToRoot has no effect and the root gets no layout params from a
        // parent. The inflated root then goes straight to bind.
        return bind(inflater.inflate(R.layout.activity_register_input_info, null, false));
    }

    /**
     * The root must be the ConstraintLayout at the top of the layout, or the first cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityRegisterInputInfoBinding bind(@NonNull View root) {
        // The generic findViewById takes each parameter's type, so a view of another type at an id
        // throws ClassCastException here. An id not found under root returns null, and that null
        // is stored in the field. The ids appear in constructor parameter order, submitButton
        // through errorText.
        return new ActivityRegisterInputInfoBinding((ConstraintLayout) root, root.findViewById(R.id.submitButton),
                root.findViewById(R.id.nameInput), root.findViewById(R.id.emailInput),
                root.findViewById(R.id.formContainer), root.findViewById(R.id.phoneInput),
                root.findViewById(R.id.passwordInput), root.findViewById(R.id.confirmPasswordInput),
                root.findViewById(R.id.birthdayLayout), root.findViewById(R.id.addressLayout),
                root.findViewById(R.id.countryLayout), root.findViewById(R.id.occupationLayout),
                root.findViewById(R.id.incomeLayout), root.findViewById(R.id.purposeLayout),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.postalCodeInput),
                root.findViewById(R.id.cityInput), root.findViewById(R.id.streetInput),
                root.findViewById(R.id.stateLayout), root.findViewById(R.id.errorText));
    }
}
