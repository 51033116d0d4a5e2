/*
 * Collects a six-digit PIN on a screen that slides up from the bottom, fades in a background and
 * shows the amount and currency for the "amount" extra. onCreate builds the view binding by hand,
 * routes the virtual keyboard into the PIN field, and attaches a completion listener and a close
 * handler. The window is marked secure, the PIN text is cleared on pause, and finish reverses the
 * enter animation.
 */
package com.huawei.module_cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_cash.databinding.ActivityCashInputPinBinding;
import com.huawei.module_checkout.view.CheckOutPinEditText;

import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;

import config.AppConfig;

@Route(path = "/cashModule/cashInputPin")
public class CashInputPinActivity extends AppCompatActivity {
    public String amount;
    public ActivityCashInputPinBinding binding;
    public ViewPropertyAnimator animator;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays. It
        // is added before any content is created.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_cash_input_pin, null, false);
        // i holds the ID last looked up, so the exception at the end names the first missing view.
        // tvTitle is checked for presence but is not kept in the binding.
        int i = R.id.bg_view;
        View bgView = ViewBindings.findChildViewById(view, i);
        if (bgView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            i = R.id.edit_pin;
            CheckOutPinEditText editPin = ViewBindings.findChildViewById(view, i);
            if (editPin != null) {
                i = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(view, i);
                if (ivClose != null) {
                    i = R.id.tv_amount;
                    TextView tvAmount = ViewBindings.findChildViewById(view, i);
                    if (tvAmount != null) {
                        i = R.id.tv_currency;
                        TextView tvCurrency = ViewBindings.findChildViewById(view, i);
                        if (tvCurrency != null) {
                            i = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(view, i);
                            if (tvTitle != null) {
                                i = R.id.virtualKeyboardView;
                                VirtualKeyboardView virtualKeyboardView = ViewBindings.findChildViewById(view, i);
                                if (virtualKeyboardView != null) {
                                    binding = new ActivityCashInputPinBinding(root, bgView, editPin, ivClose,
                                            tvAmount, tvCurrency, virtualKeyboardView);
                                    // The content is set only after every required view has been
                                    // found.
                                    setContentView(root);
                                    // Color 0 makes the status bar fully transparent, and light
                                    // mode switches its icons to dark.
                                    BarUtils.setStatusBarColor(this, 0);
                                    BarUtils.setStatusBarLightMode(this, true);
                                    // The screen enters sliding up from the bottom. The 0 gives
                                    // the screen underneath no exit animation.
                                    overridePendingTransition(com.huawei.module_checkout.R.anim.from_bottom_to_top, 0);

                                    // The background fades to fully opaque over 300 ms, starting
                                    // after a 200 ms delay. finish cancels this fade and resets
                                    // the alpha to 0.
                                    animator = binding.bgView.animate();
                                    animator.alpha(1);
                                    animator.setDuration(300);
                                    animator.setStartDelay(200);
                                    animator.start();

                                    //Set the maximum number of passwords
                                    binding.editPin.setMaxCount(6);
                                    //Set to send password callback
                                    binding.editPin.setOnCompleteListener(new MultiCallbackListener(this, 10));
                                    binding.ivClose.setOnClickListener(new ClickRouter(this, 18));
                                    // Key presses on the virtual keyboard are written into
                                    // editPin.
                                    binding.virtualKeyboardView.setInputEditText(this, binding.editPin);

                                    // Read straight from the intent extras, with no ARouter
                                    // injection on this screen.
                                    amount = getIntent().getStringExtra("amount");
                                    // A missing or empty amount blanks both the amount and the
                                    // currency text, so a currency never appears on its own.
                                    if (TextUtils.isEmpty(amount)) {
                                        binding.tvAmount.setText("");
                                        binding.tvCurrency.setText("");
                                    } else {
                                        binding.tvAmount.setText(amount);
                                        binding.tvCurrency.setText(AppConfig.instance.getCurrency());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing on pause means no typed PIN digits are still in the field when the screen comes
        // back.
        binding.editPin.setText("");
    }

    @Override
    public final void finish() {
        super.finish();
        // Stops any fade still running before the background is hidden.
        if (null != animator) animator.cancel();
        binding.bgView.setAlpha(0);
        // The from_top_to_bottom exit animation slides the screen away. The 0 gives the screen
        // being returned to no enter animation.
        overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

}
