/*
 * Runs the Chapa cash-in screen, where the user enters an amount on a pop-up keypad and an
 * optional remark, then confirms. initView wires the keypad, the amount filter, the title bar and
 * the confirm button, and subscribes to the view model's resultLiveData. When a result with a
 * "pin" extra comes back, onActivityResult encrypts the pin and formats the amount. It then sets a
 * loading state in that same LiveData before sending the request through CashInViaChapaRepository.
 * The binding must exist before initView runs, because initView reads its fields.
 */
package com.huawei.module_cash.chapa.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.a;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.n_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkout.KeyboardLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.module_cash.R;
import com.huawei.module_cash.chapa.repository.CashInViaChapaRepository;
import com.huawei.module_cash.chapa.viewmodel.CashInViaChapaViewModel;
import com.huawei.module_cash.databinding.ActivityCashInViaChapaBinding;

import album.preview.ActionClickListener2;

import callback.ChapaOrderCallback;
import config.AppConfig;
import app.ui.input.AmountInputFilter;
import app.ui.listener.DispatchObserver;
import app.resource.Resource;
import watcher.AmountTextWatcher;

import security.SecurityConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route instead
 * of by class.
 */
@Route(path = "/cashModule/cashInViaChapa")
public class CashInViaChapaActivity extends BaseTitleActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Set by inflateContentBinding; initView and onActivityResult reach etAmount, etRemark and
     * btnConfirm through it.
     */
    public ActivityCashInViaChapaBinding binding;

    /**
     * Created lazily in initView; its resultLiveData is observed there and receives a loading
     * state in onActivityResult.
     */
    public CashInViaChapaViewModel viewModel;

    /**
     * Created in initView, so onBackPressed relies on initView having run first.
     */
    public CustomKeyBroadPop keyboardPop;

    /**
     * Checks in order that six views exist, but keeps only the root, the confirm button, the
     * amount field and the remark field. id always holds the last id tried, so a failed lookup
     * makes the exception name that first missing view.
     */
    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_via_chapa, null, false);
        int id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.cl_amount;
            if ((RoundConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.et_amount;
                InputItemEditText etAmount = (InputItemEditText) ViewBindings.findChildViewById(view, id);
                if (etAmount != null) {
                    id = R.id.et_remark;
                    EditText etRemark = (EditText) ViewBindings.findChildViewById(view, id);
                    if (etRemark != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_amount;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                binding = new ActivityCashInViaChapaBinding((ConstraintLayout) view, btnConfirm,
                                        etAmount, etRemark);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        keyboardPop = new CustomKeyBroadPop(this,
                new KeyboardLayout(4, KeyboardLayout.buildKeys(getString(R.string.ethiopia_ok))));
        keyboardPop.keyListener = new a(this, 6);
        keyboardPop.attach(this, binding.etAmount, true);

        binding.etAmount.addTextChangedListener(new AmountTextWatcher(this));

        binding.etAmount.setOnClickListener(new ActionClickListener2(this, 14));

        binding.etRemark.setOnTouchListener(new n_2(this, 1));

        setTitleText(getString(R.string.cash_in_via_chapa));

        String history = getString(R.string.history);
        if (navigationView != null) {
            navigationView.setText(history);
        }

        int navigationColor = R.color.color_8dc63f;
        if (navigationView != null) {
            navigationView.setTextColor(ContextCompat.getColor(this, navigationColor));
        }
        ActionClickRouter navigationClickListener = new ActionClickRouter(this, 18);
        if (navigationView != null) {
            navigationView.setOnClickListener(navigationClickListener);
        }

        AmountInputFilter amountFilter = new AmountInputFilter();
        // Caps typed amounts at 50000.0; setFilters replaces any filters set earlier, so this is
        // the field's only filter.
        amountFilter.maxValue = 50000.0;
        binding.etAmount.setFilters(new InputFilter[]{amountFilter});

        // Shows the configured currency in brackets, e.g. a currency of USD gives "(USD)".
        binding.etAmount.setCurrency("(" + AppConfig.instance.getCurrency() + ")");

        binding.etAmount.requestFocus();
        binding.etAmount.setFocusableInTouchMode(true);
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 18));
        // ViewModelProvider scopes the model to this activity, so the same instance survives
        // configuration changes; the null check skips a repeated lookup.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CashInViaChapaViewModel.class);
        }

        viewModel.resultLiveData.observe(this, new DispatchObserver(this, 5));
    }

    /**
     * Acts only on a non-null result for request 1001 that ended with RESULT_OK; every other
     * result stops after the base handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            byte[] pin = data.getByteArrayExtra("pin");
            // Reformats the typed amount to two decimals with an English locale, so the separator
            // is always a dot, e.g. "1234.5" becomes "1234.50". The field must hold a parseable
            // number at this point.
            String amount = String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble(binding.etAmount.getEditableText().toString()));

            CashInViaChapaViewModel model = viewModel;
            // The pin bytes are decoded as UTF-8 and encrypted here, so the repository receives
            // only the encrypted form.
            String encryptedPin = SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8));
            String remark = binding.etRemark.getEditableText().toString();
            // Loading is published before the request starts, so observers see it first; the
            // callback is handed this same model.
            model.resultLiveData.setValue(Resource.loading(null));
            new CashInViaChapaRepository(encryptedPin, amount, remark).sendRequest(new ChapaOrderCallback(model));
        }
    }

    /**
     * Back first closes the keypad if it is open and leaves the screen only when the keypad is
     * already hidden.
     */
    @Override
    public final void onBackPressed() {
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
        } else {
            super.onBackPressed();
        }
    }
}
