/*
 * Amount entry screen for a transfer to a bank account or, when type is "1", to another wallet.
 * onCreate injects the router extras, shows the account card tinted with a per-bank color, shows
 * the balance from the app service, and binds a custom keypad to the amount field. Pressing the
 * keypad's enter key runs handleKeyEvent, which validates the amount and opens the common checkout
 * with the account and the note. refreshNoteText renders the note with a tappable add or edit link
 * that opens the note dialog.
 */
package com.huawei.bank.transfer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.j1_2;
import androidx.camera.video.a0_2;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.bank.databinding.ActivityTransferToBankInputAmountBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.viewmodel.TransferToBankInputAmountViewModel;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.payment.mvvm.DataBindingActivity;

import toolbar.ToolbarHelper;
import app.route.RouteUtils;
import app.image.ImageLoader;
import app.checkout.KeyboardLayout;
import app.ui.input.AmountInputFilter;
import checkout.launcher.CheckoutNavigator;
import watcher.SimpleTextWatcher;
import toast.ToastUtils2;
import com.blankj.utilcode.util.ResourceUtils;
import util.MapUtils;
import app.span.NoUnderlineClickableSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Route(path = "/bankModule/transferToBankInputAmount")
public class TransferToBankAndWalletInputAmountActivity extends DataBindingActivity<ActivityTransferToBankInputAmountBinding, TransferToBankInputAmountViewModel> {
    /**
     * Set by ARouter injection in onCreate. onCreate and handleKeyEvent both read it, and the bank
     * color lookup dereferences it without a null check.
     */
    @Autowired(name = "data")
    TransferBankAccount transferBankAccount;
    public String balanceAmount;
    public String balanceDisplay;
    public CustomKeyBroadPop keyboardPop;
    /**
     * Maps a bank short code to a color string. It is parsed from a raw JSON resource once, when
     * the class is first loaded, and shared by all instances.
     */
    public static final Map<String, String> bankColorMap = (Map<String, String>) GsonUtils.fromJson(ResourceUtils.readRaw2String(com.huawei.bank.R.raw.bank_card_color), new StringMapTypeToken().getType());

    @Override
    public final int getLayoutId() {
        return com.huawei.bank.R.layout.activity_transfer_to_bank_input_amount;
    }

    /**
     * "1" selects the wallet title and checkout scene; any other value, including null, selects
     * the bank ones.
     */
    @Autowired(name = "type")
    String type;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection has to happen before anything below reads transferBankAccount or type.
        ARouter.getInstance().inject(this);
        ToolbarHelper.setup(this, getString(TextUtils.equals("1",type) ? com.huawei.bank.R.string.transfer_to_other_wallet : com.huawei.bank.R.string.transfer_to_bank), com.huawei.payment.mvvm.R.layout.common_toolbar);
        if (transferBankAccount != null) {
            String logo = transferBankAccount.getLogo();

            ImageLoader.loadImageOrResource(com.huawei.bank.R.mipmap.bankaccount_icon_default_bank_logo, binding.ivBankLogo, logo);
            binding.tvHolderName.setText(transferBankAccount.getHolderName());
            binding.tvBankAccount.setText(String.format(Locale.getDefault(), "%s (%s)", transferBankAccount.getBankNameI18n(), transferBankAccount.getBankAccountNo()));
        }
        AppService provider = RouteUtils.createProvider(AppService.class);
        String balances = provider.getPhoneNumber();
        // The string from the AppService provider is parsed as a JSON list of HomeBalance. If the
        // string is empty, the balance display is left unchanged.
        if (!TextUtils.isEmpty(balances)) {

            List<HomeBalance> balanceInfos = (List<HomeBalance>) GsonUtils.fromJson(balances, new TypeToken<List<HomeBalance>>() {}.getType());
            if (balanceInfos != null && !balanceInfos.isEmpty()) {
                for (HomeBalance balanceInfo : balanceInfos) {
                    // Each entry whose forward value contains "home_balance" overwrites the
                    // balance text, the stored amount and the currency label, so if several match,
                    // the last one wins.
                    if (balanceInfo.getForward().contains("home_balance")) {
                        balanceInfo.setAccountTypeNameDisplay(getString(com.huawei.bank.R.string.transfer_balance));
                        balanceDisplay = balanceInfo.getAmountDisplay();
                        balanceAmount = balanceInfo.getAmount();
                        String balanceText = getString(com.huawei.bank.R.string.transfer_balance, balanceDisplay, balanceInfo.getCurrency());
                        binding.tvBalance.setText(balanceText);
                        binding.etAmount.setCurrency("(" + balanceInfo.getCurrency() + ")");
                    }
                }
            }
        }

        keyboardPop = new CustomKeyBroadPop(this, new KeyboardLayout(4, KeyboardLayout.buildKeys(getString(com.huawei.bank.R.string.transfer))));

        // Key events from the custom keypad are routed to the static handleKeyEvent together with
        // this activity.
        keyboardPop.keyListener = (v) -> handleKeyEvent(TransferToBankAndWalletInputAmountActivity.this, v);

        keyboardPop.attach(this, binding.etAmount, true);
        binding.etAmount.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The keypad's confirm key follows the amount's validity on every text change.
                keyboardPop.setConfirmEnabled(binding.etAmount.isAmountValid());
            }
        });
        binding.actionView.setOnClickListener(new MultiActionClickListener(this, 0));
        AmountInputFilter amountFilter = new AmountInputFilter();
        // The input filter caps the entered amount at 999999.
        amountFilter.maxValue = 999999.0;
        binding.etAmount.setFilters(new InputFilter[]{amountFilter});
        String bankShortCode = transferBankAccount.getBankShortCode();
        // The purple default is kept when the bank has no entry in the map or its value cannot be
        // parsed. In either case Color.parseColor throws, and the exception is ignored.
        int color = Color.parseColor("#9C45E5");
        String colorStr = bankColorMap.get(bankShortCode);
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception ignored) {
        }
        binding.viewCardBg.setBackgroundColor(color);

        refreshNoteText();
        viewModel.note.observe(this, new ResultObserver(this, 0));
    }

    public final void refreshNoteText() {
        // A missing note is treated as an empty string, so the span offsets below still work.
        String note = viewModel.note.getValue() == null ? "" : viewModel.note.getValue();

        // note followed by a space, then the clickable action text
        String text = j1_2.b(note, " ");
        // Only the label after the note and its space is made clickable and colored. For a note
        // "Rent" (4 characters), the span starts at index 5. For an empty note, it starts at 1,
        // which skips the leading space.
        if (TextUtils.isEmpty(note)) {
            text = a0_2.b(text).append(getString(com.huawei.bank.R.string.add_notes_optional)).toString();
        } else {
            text = a0_2.b(text).append(getString(com.huawei.bank.R.string.edit)).toString();
        }


        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        binding.tvNote.setMovementMethod(LinkMovementMethod.getInstance());
        spannable.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                binding.tvNote.setHighlightColor(Color.TRANSPARENT);
                // The dialog opens pre-filled with the current note, and its result is handed to a
                // TransferAmountCallback bound to this activity.
                new AddNoteDialog(getString(com.huawei.bank.R.string.add_notes), viewModel.note.getValue(),
                        new TransferAmountCallback(TransferToBankAndWalletInputAmountActivity.this))
                        .show(getSupportFragmentManager(), "");
            }
        }, note.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.huawei.bank.R.color.colorPrimary)), note.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNote.setText(spannable);
        // A transparent highlight stops the tapped link from showing a selection color.
        binding.tvNote.setHighlightColor(Color.TRANSPARENT);
        binding.tvNote.setFocusable(false);
    }

    /**
     * Only the enter key acts. An empty amount and an invalid amount each show their own toast,
     * and a valid amount opens the common checkout with the account details and the note.
     */
    public static void handleKeyEvent(TransferToBankAndWalletInputAmountActivity activity, KeyEvent v) {
        if (KeyEvent.KEYCODE_ENTER == v.getKeyCode()) {
            String amount = activity.binding.etAmount.getEditableText().toString();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils2.show(activity.getString(com.huawei.bank.R.string.designstandard_please_input_amount));
                return;
            }
            if (activity.binding.etAmount.isAmountValid()) {
                // The holder name is sent both at the top level and inside extraPayParams.
                HashMap<String, Object> param = MapUtils.mapOf("tradeType", "NativeApp", "amount", amount);
                param.put("note", activity.viewModel.note.getValue());
                param.put("bankShortCode", activity.transferBankAccount.getBankShortCode());
                param.put("bankCardAccountNo", activity.transferBankAccount.getBankAccountNo());
                param.put("holderName", activity.transferBankAccount.getHolderName());
                HashMap<String, Object> extraParam = new HashMap<>();
                extraParam.put("holderName", activity.transferBankAccount.getHolderName());
                param.put("extraPayParams", extraParam);
                CheckoutNavigator.INSTANCE.openCommonCheckout(activity, activity.getString(com.huawei.bank.R.string.designstandard_transfer), "1".equals(activity.type) ? PaySceneEnum.TRANSFER_TO_Wallet : PaySceneEnum.TRANSFER_TO_BANK, param, new TransferSuccessCallback(activity));
            } else {
                ToastUtils2.show(activity.getString(com.huawei.bank.R.string.designstandard_incorrect_amount_format));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the keypad if it is showing, and only a second press leaves the
        // screen.
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
            return;
        }
        super.onBackPressed();
    }


}
