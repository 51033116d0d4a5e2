/*
 * Shows one linked bank account and drives its deposit, withdraw and unlink actions. The card
 * first comes from intent extras in initData, and initView starts a card list load whose result in
 * onBankCardsLoaded swaps in the entry with the same id and redraws it. Unlinking runs in two
 * server steps: a pin returned for request code 9999 is checked through authSensitiveOperation,
 * and onResult then sends unlinkBankCard with the pin encrypted again. showMessage and showError
 * switch on the function type: the two pin steps use a modal LoadingDialog, while other calls use
 * an overlay on the root view.
 */
package com.huawei.bank.link;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.g_2;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityBankAccountBinding;
import com.huawei.bank.databinding.ItemViewBankAccountBinding;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import bankcard.AuthPresenter;
import bankcard.BankCardsPresenter;
import bankcard.SensitiveOpCallback;
import bankcard.UnbindCardCallback;
import bankcard.UnbindCardPresenter;
import app.torlemex.CheckoutActionHandler;
import app.torlemex.ClickDispatcher;
import app.torlemex.ClickHandler;
import app.torlemex.DismissHandler;
import app.bank.view.BankCardsCallback;
import app.bank.view.BaseRespCallback;
import app.bank.view.ResultCallback;
import config.AppConfig;
import app.network2.ApiClient;
import security.SecurityConfig;
import toast.ToastUtils2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @ClassName BankAccountDetailActivity
 * @Description 关联银行卡 -> 账户详情 页面。
 */
public class BankAccountDetailActivity extends BaseTitleActivity implements BaseRespCallback, ResultCallback, BankCardsCallback {
    public static final int DEFAULT_STATE;

    /**
     * Set only by inflateContentBinding; every method that touches views reads it, so it is null
     * until that inflation has run.
     */
    public ActivityBankAccountBinding binding2;

    /**
     * Current card: starts from the intent and may be replaced by a fresh copy in
     * onBankCardsLoaded; while it is null, the amount popup and the unlink request do nothing.
     */
    public BankCardsResp.BankCardBean bankCard;
    /**
     * Only used to find this card in a reloaded list; when it is null, no entry matches.
     */
    public String bankCardId;
    /**
     * Created in showMessage for the two pin steps and dismissed in showError for the same steps.
     */
    public LoadingDialog loadingDialog;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onBaseResp(BaseResp resp) {
        // A null response is ignored; any non-null one closes the screen.
        if (resp == null) {
            return;
        }
        finish();
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional: without the bean, the card fields stay empty until a
            // reload finds a matching id.
            bankCard = (BankCardsResp.BankCardBean) intent.getSerializableExtra("bankCardBean");
            bankCardId = intent.getStringExtra("bankCardId");
            if (bankCard != null) {
                bindBankCard(bankCard);
            }
        }
    }

    /**
     * Tolerates null because onBankCardsLoaded passes bankCard even when neither the intent nor
     * the list supplied one.
     */
    public final void bindBankCard(BankCardsResp.BankCardBean bankCard) {
        if (bankCard != null) {
            binding2.rlBankAccount.bankCardNo.setText(bankCard.getAccountNumberDisplay());
            binding2.rlBankAccount.tvBankName.setText(bankCard.getBankName());
            //设置标题栏银行卡厂商名称。
            setTitleText(bankCard.getBankName());
        }
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bank_account, null, false);
        // id always holds the last id looked up, so a break out of missingView names exactly the
        // missing view; for example, if iv_arrow2 is absent, the block breaks with id equal to
        // R.id.iv_arrow2 and the exception reports that resource name.
        int id = R.id.bank_card_layout;
        missingView:
        {
            // Some views are only checked for presence and are not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.cl_deposit;
            RoundConstraintLayout clDeposit = (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clDeposit == null) {
                break missingView;
            }
            id = R.id.cl_withdraw;
            RoundConstraintLayout clWithdraw = (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clWithdraw == null) {
                break missingView;
            }
            id = R.id.iv_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_arrow2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_from_account;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_from_kpay;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.rl_bank_account;
            View bankAccountView = ViewBindings.findChildViewById(view, id);
            if (bankAccountView == null) {
                break missingView;
            }
            // 银行卡条目布局中的控件
            int itemId = R.id.bank_card_no;
            // Inner block for the embedded bank card item; itemId plays the same role as id, and
            // its failure message resolves the name through the item view's resources.
            missingItemView:
            {
                TextView bankCardNo = (TextView) ViewBindings.findChildViewById(bankAccountView, itemId);
                if (bankCardNo == null) {
                    break missingItemView;
                }
                itemId = R.id.iv_bank_logo;
                if ((ImageView) ViewBindings.findChildViewById(bankAccountView, itemId) == null) {
                    break missingItemView;
                }
                itemId = R.id.iv_bg;
                if ((ImageView) ViewBindings.findChildViewById(bankAccountView, itemId) == null) {
                    break missingItemView;
                }
                // Assumes the rl_bank_account root is a RelativeLayout, since the item binding
                // takes one.
                RelativeLayout itemRoot = (RelativeLayout) bankAccountView;
                itemId = R.id.tv_bank_name;
                TextView tvBankName = (TextView) ViewBindings.findChildViewById(bankAccountView, itemId);
                if (tvBankName == null) {
                    break missingItemView;
                }
                ItemViewBankAccountBinding itemBinding = new ItemViewBankAccountBinding(itemRoot, bankCardNo, tvBankName);
                // Back to the outer checks: these failures break missingView, so id, not itemId,
                // names the missing view.
                id = R.id.tv_from_account;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingView;
                }
                id = R.id.tv_from_kpay;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingView;
                }
                return binding2 = new ActivityBankAccountBinding((LinearLayout) view, clDeposit, clWithdraw, itemBinding);
            }
            String resourceName = bankAccountView.getResources().getResourceName(itemId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        binding2.clDeposit.setOnClickListener(new ClickHandler(this, 0));
        binding2.clWithdraw.setOnClickListener(new ClickDispatcher(this, 0));
        setTitleColor(R.color.colorBlack);
        setToolbarColor(R.color.color_F4F4F4);
        setNavigationColor(R.color.colorBlack);
        TextView brandText = findViewById(R.id.tv_base_title);
        brandText.setTextSize(16);
        brandText.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        BarUtils.setStatusBarLightMode(this, true);
        // Reloads the card list with this activity as its callback, so onBankCardsLoaded can
        // replace bankCard with current data for bankCardId.
        BankCardsPresenter presenter = new BankCardsPresenter(this);
        presenter.loadBankCards(true);
    }

    /**
     * Opens the amount popup for the given pay scene; it needs a card, so it returns at once when
     * bankCard is null.
     */
    public final void showSetAmountPop(PaySceneEnum paySceneEnum) {
        if (bankCard == null) {
            return;
        }
        SetAmountPop amountPop = new SetAmountPop(this);
        // The popup's key events go to a handler that carries this activity, the popup and the pay
        // scene.
        amountPop.keyEventTarget = new CheckoutActionHandler(this, amountPop, paySceneEnum);
        // The chained assignment stores the configured currency on the popup and also shows it in
        // the popup's currency label.
        String currencyType = amountPop.currency = AppConfig.instance.getCurrency(); // 设置币种符号
        amountPop.binding.tvCurrency.setText(currencyType);
        amountPop.showPop(this);
        final WindowManager.LayoutParams wl = getWindow().getAttributes();
        // An alpha of 0.4 dims the activity window behind the popup; together with the two
        // unclickable tiles below, this stops the tiles from opening another popup. Neither change
        // is undone in this method.
        wl.alpha = 0.4f;
        getWindow().setAttributes(wl);
        binding2.clDeposit.setClickable(false);
        binding2.clWithdraw.setClickable(false);
        amountPop.setOnDismissListener(new DismissHandler(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bank_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The more menu item opens the unlink confirmation dialog; its secondary click listener is
        // a g_2 built from this activity, the dialog and 1.
        if (id == R.id.item_more) {
            UnLinkBankAccountDialog dialog = new UnLinkBankAccountDialog();
            dialog.secondaryClickListener = new g_2(this, dialog, 1);
            dialog.show(getSupportFragmentManager(), "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 输入支付密码后返回
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Only a successful result for request 9999 that carries data continues; the pin
            // arrives as a byte array and is decoded as UTF-8.
            if (data != null) {
                AuthPresenter authPresenter = new AuthPresenter(this);
                String clearPin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
                // 校验支付密码
                HashMap params = com.google.android.gms.ads.identifier.a.a("operationType", "BankCardManagement");
                // The request carries the current pin key version and the encrypted pin; the clear
                // pin is also handed to SensitiveOpCallback, and onResult later receives a clear
                // pin to encrypt again for the unlink call.
                params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
                params.put("initiatorPin", SecurityConfig.encryptPin(clearPin));
                authPresenter.subscribe(ApiClient.createApi().authSensitiveOperation(params),
                        new SensitiveOpCallback(authPresenter, authPresenter.view, clearPin));
            }
        }
    }

    @Override
    public final void onResult(BaseResp resp, String clearPin) {
        // A null response stops the flow and shows overlay state 2, the same state showError uses
        // when the card list fails to load.
        if (resp == null) {
            initOverlay();
            overlayHelper.showState(2);
            return;
        }
        // pin校验通过，解绑银行卡。
        if (bankCard != null)
        {
            // The pin is encrypted again with the current key and sent with the key version and
            // the card's id; without a card, no unlink request is made.
            HashMap<String, String> params = new HashMap<>();
            params.put("initiatorPin", SecurityConfig.encryptPin(clearPin));
            params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
            params.put("bankCardId", bankCard.getBankCardId());
            UnbindCardPresenter unbindCardPresenter = new UnbindCardPresenter(this);
            unbindCardPresenter.subscribe(ApiClient.createApi().unlinkBankCard(params),
                    new UnbindCardCallback(unbindCardPresenter, unbindCardPresenter.view));
        }
    }

    @Override
    public final void showMessage(String funcType) {
        // The two pin steps get a modal loading dialog kept in loadingDialog; any other type, such
        // as the card list load, shows overlay state 1 on the root view.
        if ("authSensitiveOperation".equals(funcType) || "unLinkBankCard".equals(funcType)) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "payLoading");
        } else {
            initOverlayIn(binding2.rootView);
            overlayHelper.showState(1);
        }
    }

    @Override
    public final void onResponse(BaseResp resp) {
        ToastUtils2.show(Toast.LENGTH_LONG, resp.getResponseDesc());
    }

    @Override
    public final void showError(String funcType) {
        if ("authSensitiveOperation".equals(funcType) ||
                "unLinkBankCard".equals(funcType)) {
            // Relies on showMessage having created loadingDialog for the same step first.
            loadingDialog.dismiss();
        } else if ("getBankCards".equals(funcType)) {
            // Only the card list load gets an error overlay; other types are ignored.
            initOverlayIn(binding2.rootView);
            overlayHelper.showState(2);
        }
    }

    @Override
    public final void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> results) {
        // A null list leaves bankCard and the display unchanged.
        if (results == null) {
            return;
        }
        for (BankCardsResp.BankCardBean item : results) {
            // 如果结果中存在当前银行卡
            String currBankCardId = item.getBankCardId();
            // Matches on id only; for example, with bankCardId "A" and results holding ids "B" and
            // "A", the second entry replaces bankCard and the loop stops, while a null bankCardId
            // keeps the card from the intent.
            if (bankCardId != null && bankCardId.equals(currBankCardId)) {
                bankCard = item;
                break;
            }
        }
        // Redraws even without a match, so the intent's card is shown again; bindBankCard ignores
        // null.
        bindBankCard(bankCard);
    }
}
