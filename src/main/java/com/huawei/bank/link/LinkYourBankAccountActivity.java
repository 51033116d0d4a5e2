/*
 * Collects a bank account number for a bank chosen earlier and, once it is verified, hands it on
 * to the code-entry step. initView reads the PIN and bank extras from the launching intent and
 * wires the number field's watchers and the submit button. Every later method reaches the views
 * through the binding that inflateContentBinding builds. The VerifyAccountCallback methods, given
 * to BankAccountPresenter in createPresenter, drive the flow: showMessage puts the button into
 * loading and showError takes it out again. onVerifyAccount forwards the extras and the response's
 * conversation id to LinkYourBankAccountNextActivity, then closes this screen.
 */
package com.huawei.bank.link;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.DelayedActionRunnable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityLinkYourBankAccountBinding;
import com.huawei.bank.link.dialog.LinkBankAccountTipsDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;
import app.torlemex.FormattingTextWatcher;

import app.bank.view.VerifyAccountCallback;

import bankcard.BankAccountPresenter;

import garsarex.presenter.BasePresenter;

import app.crypto2.TokenCipher;

import watcher.SimpleTextWatcher;

/**
 * Bank account details entered page
 */
public class LinkYourBankAccountActivity extends BaseMvpActivity
        implements VerifyAccountCallback {
    /**
     * Assigned only in inflateContentBinding; initView and every callback dereference it, so that
     * method must have run first.
     */
    public ActivityLinkYourBankAccountBinding binding;
    /**
     * These come from the launching intent and are passed on unchanged to the next step; they stay
     * null if the intent lacks them or reading it throws.
     */
    public String encryptPin;
    public String bankShortCode;
    public String bankName;
    /**
     * Sent through TokenCipher.encrypt as the "accountNumber" extra in onVerifyAccount.
     */
    public String accountNumber;

    @Override
    public final void initView() {
        // 设置键盘弹出的模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.initView();
        setTitleText(getResources().getString(R.string.bankaccount_link_bank_account));
        setTitleColor(R.color.colorBlack);
        setToolbarColor(R.color.color_F4F4F4);
        setNavigationColor(R.color.colorBlack);
        TextView textView = (TextView) findViewById(R.id.tv_base_title);
        textView.setTextSize(16);
        textView.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        BarUtils.setStatusBarLightMode(this, true);

        // Any exception while reading the extras is swallowed, leaving the fields null instead of
        // closing the screen.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                encryptPin = intent.getStringExtra("encryptPin");
                bankShortCode = intent.getStringExtra("bankShortCode");
                bankName = intent.getStringExtra("bankName");
            }
        } catch (Exception ignored) {
        }

        // FormattingTextWatcher is registered first, so it sees each edit before the watcher below
        // that toggles the button.
        binding.inputBankAccountNumber.getEditText().addTextChangedListener(
                new FormattingTextWatcher(binding.inputBankAccountNumber.getEditText()));
        binding.inputBankAccountNumber.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Because of trim, input made only of spaces keeps submit disabled. The icon's
                // visibility follows the button's enabled state, so both go away together when the
                // field is emptied.
                String input = editable.toString().trim();
                binding.btnSubmit.setEnabled(!TextUtils.isEmpty(input));
                if (binding.btnSubmit.isEnabled()) {
                    binding.inputBankAccountNumber.getIvIcon().setVisibility(View.VISIBLE);
                } else {
                    binding.inputBankAccountNumber.getIvIcon().setVisibility(View.GONE);
                }
            }
        });


        // Hidden from the start because the watcher above only runs after the first edit.
        binding.inputBankAccountNumber.getIvIcon().setVisibility(View.GONE);
        binding.inputBankAccountNumber.setOnIconListener(new ClickDispatcher3(this, 0));
        // Posted through the button with a 250 ms delay, so it runs only after initView has
        // returned.
        binding.btnSubmit.postDelayed(new DelayedActionRunnable(this, 3), 250L);
        // next: submits the number (the field's icon clears it)
        binding.btnSubmit.setOnClickListener(new ClickActionListener(this, 0));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BankAccountPresenter(this);
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_link_your_bank_account, null, false);
        // Each required view is looked up in turn, and id always holds the one last tried. When a
        // lookup fails, the exception below names exactly that missing view.
        int id = R.id.btn_submit;
        LoadingButton btnSubmit = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.input_bank_account_number;
            CommonInputView inputBankAccountNumber = (CommonInputView) ViewBindings.findChildViewById(view, id);
            if (inputBankAccountNumber != null) {
                return binding = new ActivityLinkYourBankAccountBinding((LinearLayout) view, btnSubmit,
                        inputBankAccountNumber);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(String error) {
        // Leave the loading state and restore the button text
        LoadingButton button = binding.btnSubmit;
        // Making the button clickable again is what lets the user retry after a failed attempt.
        button.setClickable(true);
        // The spin animation may never have started, hence the null check.
        Animator animator = button.spinAnimator;
        if (animator != null) {
            animator.end();
        }
        // button.text holds the label to restore, and hiding the loading icon leaves only that
        // text visible.
        button.textView.setText(button.text);
        button.loadingIcon.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(String errorTip) {
        // This callback only starts the button's loading state; errorTip is not shown.
        binding.btnSubmit.startLoading();
    }

    @Override
    public final void onVerifyAccount(VerifyBankAccountResp resp) {
        // A null response leaves the screen and the button exactly as they are.
        if (resp == null) {
            return;
        }
        Intent intent = new Intent(this, LinkYourBankAccountNextActivity.class);
        intent.putExtra("bankShortCode", bankShortCode);
        intent.putExtra("bankName", bankName);
        intent.putExtra("encryptPin", encryptPin);
        // Only the account number goes through TokenCipher.encrypt; the next screen applies
        // TokenCipher.decrypt to this same extra.
        intent.putExtra("accountNumber", TokenCipher.INSTANCE.encrypt(accountNumber));
        intent.putExtra("linkConversationId", resp.getLinkConversationId());
        startActivity(intent);
        // Finishing here means pressing back on the next step does not return to this screen.
        finish();
    }

    /**
     * Empty, so a failed verification causes no screen change here.
     */
    @Override
    public final void onVerifyAccountFailed(VerifyBankAccountResp resp) {

    }

    @Override
    public final void initData() {}

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The single menu item opens the tips dialog in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_link_bank_account, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_link_bank_account) {
            LinkBankAccountTipsDialog dialog = new LinkBankAccountTipsDialog();
            dialog.show(getSupportFragmentManager(), "");
            return true;
        }
        // Any item other than the tips entry is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
