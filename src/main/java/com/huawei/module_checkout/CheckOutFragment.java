/*
 * Shows a full-screen PIN entry dialog for a checkout. onCreateView fills the title, subtitle,
 * amount, currency and display-item texts from public fields the caller sets before showing, and
 * adds a pay-method row chosen by type. A completed PIN goes to callback.onConfirm, and the close
 * icon dismisses. FLAG_SECURE is added to the host activity in onCreate and to the dialog window,
 * and it is removed from the activity in onDismiss. onPause clears the PIN and sets cleared, which
 * lets dismiss report onDismissed when no dialog exists.
 */
package com.huawei.module_checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.databinding.FragmentCheckOutBinding;
import com.huawei.module_checkout.view.CheckOutPinEditText;

import com.huawei.digitalpayment.customer.viewlib.TouchBlocker;

import java.util.List;

public class CheckOutFragment extends DialogFragment {

    /**
     * Built by hand in onCreateView and null before that, so calling resetPin earlier throws
     * NullPointerException.
     */
    public FragmentCheckOutBinding binding;

    /**
     * Joined with HTML line breaks into one text; null or empty leaves tvDisplayItem as the layout
     * defines it.
     */
    public List<String> displayItems;

    public String currency;

    public String amount;

    public String title;

    public String subTitle;

    public String prefix;

    /**
     * Passed to the PIN view in onCreateView, so it must be set before the view is created.
     */
    public int maxCount;

    /**
     * "OD" selects the over-draft row layout; any other value, including null, selects the balance
     * row.
     */
    public String type;

    public String note;

    /**
     * Set only by resetPin and never set back to false in this class.
     */
    public boolean cleared;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_check_out, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        CheckOutPinEditText pinView = requireChildView(root, R.id.edit_pin);
        ImageView closeView = requireChildView(root, R.id.iv_close);
        // Looked up only to check that the layout contains it.
        requireChildView(root, R.id.line);
        LinearLayout payMethodLayout = requireChildView(root, R.id.ll_pay_method);
        TextView amountView = requireChildView(root, R.id.tv_amount);
        TextView currencyView = requireChildView(root, R.id.tv_currency);
        TextView currencyPreView = requireChildView(root, R.id.tv_currency_pre);
        TextView displayItemView = requireChildView(root, R.id.tv_display_item);
        TextView subTitleView = requireChildView(root, R.id.tv_sub_title);
        TextView titleView = requireChildView(root, R.id.tv_title);
        VirtualKeyboardView keyboardView = requireChildView(root, R.id.virtualKeyboardView);
        binding = new FragmentCheckOutBinding(rootLayout, pinView, closeView, payMethodLayout, amountView,
                currencyView, currencyPreView, displayItemView, subTitleView, titleView, keyboardView);
        pinView.setMaxCount(maxCount);
        // A null or empty title falls back to the shared enter-PIN string.
        showHtml(binding.tvTitle, TextUtils.isEmpty(title) ? getString(com.huawei.digitalpayment.customer.baselib.R.string.baselib_enter_pin) : title);
        showHtml(binding.tvSubTitle, subTitle);
        showHtml(binding.tvAmount, currency);
        if (!CollectionUtils.isEmpty(displayItems)) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < displayItems.size(); i++) {
                // For ["A", "B", "C"] the loop builds "A<br>B<br>C", with no break after the last
                // item.
                s.append(displayItems.get(i)).append(i == (displayItems.size() - 1) ? "" : "<br>");
            }
            showHtml(binding.tvDisplayItem, s.toString());
        }
        // The literal comes first so a null prefix is safe; only "Prefix" routes the amount to
        // tvCurrencyPre, otherwise it goes to tvCurrency.
        showHtml("Prefix".equals(prefix) ? binding.tvCurrencyPre : binding.tvCurrency, amount);
        binding.editPin.setOnCompleteListener(password -> {
            if (null != callback) {
                // The order number is always null from this view; the password is whatever the PIN
                // view reports on completion.
                callback.onConfirm(null, password);
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        // Key presses on the on-screen keyboard are written into editPin.
        binding.virtualKeyboardView.setInputEditText(getActivity(), binding.editPin);
        View view;
        if ("OD".equals(type)) {
            view = getLayoutInflater().inflate(com.huawei.digitalpayment.customer.baselib.R.layout.comp_check_out_over_draft, null, false);
        } else {
            view = getLayoutInflater().inflate(com.huawei.digitalpayment.customer.baselib.R.layout.comp_check_out_banlace, null, false);
        }
        // These lookups only verify the row contains the expected views and throw if one is
        // missing.
        requireChildView(view, com.huawei.digitalpayment.customer.baselib.R.id.iv_wallet);
        requireChildView(view, com.huawei.digitalpayment.customer.baselib.R.id.tv_balance);
        requireChildView(view, com.huawei.digitalpayment.customer.baselib.R.id.tv_balance_amount);
        // The cast throws ClassCastException unless the inflated row's root is a ConstraintLayout.
        binding.llPayMethod.addView((ConstraintLayout) view);
        TouchBlocker touchListener = new TouchBlocker();
        binding.getRoot().setOnTouchListener(touchListener);
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window flag is
        // applied only when one exists.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        return binding.getRoot();
    }

    /**
     * Finds a child view that the layout must contain and fails the same way a view binding does when it is missing.
     */
    private static <T extends View> T requireChildView(View parent, int id) {
        T child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // The resource name is resolved only on the failure path, for the exception message.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }


    /**
     * Never hides or clears the view, so an empty or null text leaves its previous visibility and
     * content unchanged.
     */
    public static void showHtml(TextView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            view.setVisibility(View.VISIBLE);
            view.setText(Html.fromHtml(title));
        }
    }

    public interface Callback {

        void onDismissed();

        void onConfirm(String orderNo, String password);

    }

    /**
     * May be null; every use checks it first.
     */
    public Callback callback;

    @Override
    public final void dismiss() {
        // The base dismissal runs before the callback check below.
        super.dismiss();
        // This path notifies the callback only after resetPin has run, and only when there is no
        // dialog whose onDismiss already reports the dismissal.
        if (cleared && null != callback && getDialog() == null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is not null-checked here, unlike in onCreateView; the colour is ARGB with an
        // alpha of 0x1a out of 0xff.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x1a000000));
        // Set the view size.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Added here and removed in onDismiss, so the activity stays secure for as long as the
            // dialog is open.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (getActivity() != null) {
            // Hides the system soft keyboard of the host activity when the fragment is created.
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != callback) {
            callback.onDismissed();
        }
        if (getActivity() != null) {
            // Undoes the FLAG_SECURE set on the activity in onCreate.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, such as the app moving to the background, wipes the entered PIN.
        resetPin();
    }

    /**
     * Clears the entered PIN and marks the input as cleared.
     */
    public final void resetPin() {
        binding.editPin.setText("");
        cleared = true;
    }

}
