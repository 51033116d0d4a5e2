/*
 * Lets the user choose between a quick and a detailed self-registration flow, once they accept the
 * terms. inflateContentBinding builds the view binding that initView then uses throughout, so it
 * must run first. initView builds a language-dependent agreement label whose terms part is
 * coloured, and restores the checkbox state from the intent. Both buttons require the box to be
 * ticked, then open CodeOfRegisterActivity with the initiator number, a quick-create flag and an
 * analytics event prefix. The static syncTermsConfig copies the newest terms version and URL from
 * cached config into the default ConfigStore.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import app.imageload.OkHttpLogger;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.video.a0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsUtils;
import app.common2.ConfigStore;
import register.TermCheckedListener;
import toast.ToastUtils2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;
import com.huawei.common.widget.LoadingButton;

import java.util.Locale;

import garsarex.presenter.BasePresenter;

/**
 * <p>自注册页面
 *
 */
@Route(path = "/loginModule/smsSelfRegister")
public class RegisterSelectActivity extends BaseMvpActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only by inflateContentBinding; initView and both click listeners dereference it, so
     * they depend on inflation having happened first.
     */
    public ActivityQuickRegisterBinding binding;

    public TermDialog termDialog;

    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent, and
     * that value is forwarded unchanged to the next screen.
     */
    public String initiatorMsisdn = "";

    /**
     * The same key is used both to read the incoming extra and to write the outgoing one, so the
     * number passes through under one name.
     */
    public final String initiatorKey = "initiatorMsisdn";

    public final String quickCreateKey = "isQuickCreate";

    @Override
    public final ViewBinding inflateContentBinding() {
        // Each required child is looked up in turn, and id always holds the ID of the last lookup.
        // Once all five views are found, a binding is built from the root and four of them;
        // tv_title only has to be present.
        View root = getLayoutInflater().inflate(R.layout.activity_quick_register, null, false);
        // 逐个查找必需的视图，缺失时抛出异常
        int id = R.id.btn_quickcreate;
        LoadingButton quickCreateButton = ViewBindings.findChildViewById(root, id);
        if (quickCreateButton != null) {
            id = R.id.btn_selcreate;
            LoadingButton selfCreateButton = ViewBindings.findChildViewById(root, id);
            if (selfCreateButton != null) {
                id = R.id.cb_terms_of_service;
                AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(root, id);
                if (termsCheckBox != null) {
                    id = R.id.tv_quickregistertip;
                    TextView tipView = ViewBindings.findChildViewById(root, id);
                    if (tipView != null) {
                        id = R.id.tv_title;
                        TextView titleView = ViewBindings.findChildViewById(root, id);
                        if (titleView != null) {
                            binding = new ActivityQuickRegisterBinding((ConstraintLayout) root, quickCreateButton,
                                    selfCreateButton, termsCheckBox, tipView);
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id names the missing view. For example, if
        // tv_quickregistertip is absent, the first three lookups succeed and the message names
        // that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.designstandard_register_pleasechoose);
        // Read on every initView call, replacing the empty default.
        initiatorMsisdn = getIntent().getStringExtra(initiatorKey);
        // The language code picks the word order. For "om" the terms come first, for "ti" and "am"
        // a prefix comes before the terms, and otherwise the terms come after the agreement
        // phrase.
        if ("om".equals(LanguageUtils.getInstance().getCurrentLang())) {
            String tos = this.getString(R.string.terms_and_conditions) + " ";
            String statement = a0_2.b(tos).append(this.getString(R.string.i_agree_to_the)).toString();
            SpannableString spannableString = new SpannableString(statement);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            // Colours characters 0 to tos.length(), which is the terms text plus its trailing
            // space. For example, a 20-character terms string gives a span of 0 to 21.
            spannableString.setSpan(fcs, 0, tos.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agreementCheckBox.setText(spannableString);
        } else if ("ti".equals(LanguageUtils.getInstance().getCurrentLang())
                || "am".equals(LanguageUtils.getInstance().getCurrentLang())) {
            String statementA = getResources().getString(R.string.terms_and_conditions_prewords);
            String statementC = this.getString(R.string.terms_and_conditions) + " ";
            String statementB = this.getString(R.string.i_agree_to_the);
            String statement = OkHttpLogger.concat(statementA, statementC).append(statementB).toString();
            SpannableString spannableString = new SpannableString(statement);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            // The span runs from the end of statementA to the end of statementC, so it assumes the
            // built text starts with statementA followed by statementC. With lengths of 8 and 21,
            // characters 8 to 29 are coloured.
            spannableString.setSpan(fcs, statementA.length(), statementA.length() + statementC.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agreementCheckBox.setText(spannableString);
        }else {
            String statement = this.getString(R.string.i_agree_to_the) + " ";
            String tos = this.getString(R.string.terms_and_conditions);
            String statementAndTos = a0_2.b(statement).append(tos).toString();
            SpannableString spannableString = new SpannableString(statementAndTos);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            // Colours everything after the agreement phrase and its space up to the end, which is
            // the terms text. With a 12-character statement, characters 12 to the end are
            // coloured.
            spannableString.setSpan(fcs, statement.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agreementCheckBox.setText(spannableString);
        }
        // 快速注册按钮
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("Quick_Create_Account_V1");
                // The analytics event is logged before this check, so it is recorded even when the
                // click is rejected for an unticked box.
                if (!binding.agreementCheckBox.isChecked()) {
                    KeyboardUtils.hideSoftInput(RegisterSelectActivity.this);
                    ToastUtils2.show(1,
                        getString(R.string.
                            designstandard_before_login_please_agree_with_terms_conditions_first));
                    return;
                }
                Intent intent = new Intent(RegisterSelectActivity.this, CodeOfRegisterActivity.class);
                intent.putExtra(initiatorKey, initiatorMsisdn);
                // The quick path sends true with the "Quick_" prefix; the detailed path below
                // sends false with "Self_". Otherwise the two intents are identical.
                intent.putExtra(quickCreateKey, true);
                intent.putExtra("register_event_prefix", "Quick_");
                startActivity(intent);
            }
        });
        // 详细注册流程按钮
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("Self_Create_Account_V1");
                if (!binding.agreementCheckBox.isChecked()) {
                    KeyboardUtils.hideSoftInput(RegisterSelectActivity.this);
                    ToastUtils2.show(1,
                        getString(R.string.
                            designstandard_before_login_please_agree_with_terms_conditions_first));
                    return;
                }
                Intent intent = new Intent(RegisterSelectActivity.this, CodeOfRegisterActivity.class);
                intent.putExtra(initiatorKey, initiatorMsisdn);
                intent.putExtra(quickCreateKey, false);
                intent.putExtra("register_event_prefix", "Self_");
                startActivity(intent);
            }
        });

        // 条款勾选状态由intent传入
        boolean isChecked = getIntent().getBooleanExtra("isCheckedService", false);
        binding.agreementCheckBox.setChecked(isChecked);

        binding.agreementCheckBox.setOnCheckedChangeListener(new TermCheckedListener(this));
        // Locale.ENGLISH keeps the formatting independent of the device locale; the tip is shown
        // wrapped in parentheses.
        binding.messageText.setText(String.format(Locale.ENGLISH, "(%s)", getString(R.string.ethio_telecom_will_auto_fill_your_profile)));
    }

    /**
     * 保存最新的条款版本和地址
     */
    public static void syncTermsConfig() {
        // Nothing is written when no config response is cached, so previously stored values stay
        // as they are.
        ConfigVerifyResp configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
        if (configVerifyResp != null) {
            ConfigStore.getDefaultStore().putString("TERMS_VERSION",
                    configVerifyResp.getNewestTermsVersion(), false);
            ConfigStore.getDefaultStore().putString("TERMS_URL",
                    configVerifyResp.getNewestTermsUrl(), false);
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showError(String message) {

    }

    /**
     * No presenter is created; this screen's behaviour lives entirely in the listeners set up in
     * initView.
     */
    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

}
