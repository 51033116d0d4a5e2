/*
 * Phone-number entry screen that starts login: it inflates its own binding, wires the click
 * listeners, restores the last used number and enables Next only while AppConfig accepts the
 * input. After initView, the view model's loginTypeResult and msisdnResult drive the screen, and
 * msisdnResult toggles the loading spinner on Next. onResume applies the current language to both
 * this activity and the application context before refreshTexts rewrites the labels. onPause and
 * onResume stop and restart the welcome marquee by writing its scroller fields directly. Pressing
 * back also cancels the login held by the shared LoginManager instance.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Scroller;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityLoginBinding;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.HheAlertDialog;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;
import com.huawei.ethiopia.component.service.AppService;
import request.RequestCallback;
import toast.ToastUtils2;
import app.common2.ConfigStore;
import app.engine.launch.ViewClickDispatcher;
import links.ClickListener;
import app.listeners.ClickRouter;
import app.resource.Resource;
import app.route.RoutePath;
import app.route.RouteUtils;
import config.AppConfig;
import watcher.SimpleTextWatcher;

@RoutePath("/loginModule/login")
@Route(path = "/loginModule/login")
public class LoginFirstActivity extends BaseMvvmActivity<LoginViewModel> {
    public static final int DEFAULT_INDEX = 0;

    public static final int INITIAL_STATE = 0;

    /**
     * Set in inflateContentBinding. Every other callback reads it, so they rely on inflation
     * having run first.
     */
    public ActivityLoginBinding binding;

    public String pendingPhone;

    @Override
    public final boolean showAppBar() {
        return false;
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // The binding is stored before it is returned so that later callbacks can reach the views.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void observeViewModel() {
        // The super call keeps the base class's own observers registered alongside the two below.
        super.observeViewModel();

        ((LoginViewModel) viewModel).loginTypeResult.observe(this, new LoginFinanceFlowObserver(this, 2));

        ((LoginViewModel) viewModel).msisdnResult.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource responseResource) {
                // Only the loading state shows the spinner. Success and error both stop it, so
                // Next cannot stay stuck in loading after a response.
                if (responseResource.isLoading()) {
                    binding.btnNext.startLoading();
                } else {
                    binding.btnNext.stopLoading();
                }
            }
        });
    }

    @Override
    public final void initView() {
        super.initView();
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.standard_white));
        binding.tvLanguage.setOnClickListener(new ViewClickDispatcher(this, 3));

        binding.ivLanguage.setOnClickListener(new ActionClickListener2(this, 4));
        binding.btnNext.setOnClickListener(new ClickRouter(this, 4));
        binding.tvRegister.setOnClickListener(new ActionClickRouter(this, 6));
        binding.phoneNumberInput.getEditText().setHint(getString(R.string.enter_mobile_number));
        // Caps the typed local part at 10 characters. The +251 area code is set on the widget
        // separately and is not typed.
        binding.phoneNumberInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.phoneNumberInput.getEditText().addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so Next reflects the current text. This includes the
                // restored number below, because the watcher is added before setText runs.
                binding.btnNext.setEnabled(AppConfig.isValidPhoneNumber(binding.phoneNumberInput.getText()));
            }
        });

        binding.phoneNumberInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        String phoneLocal = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        // The length check guards substring(3). A stored value of exactly three characters leaves
        // the field empty.
        if (!StringUtils.isEmpty(phoneLocal) && phoneLocal.length() >= 3) {
            // Drops the first three characters of the saved number, e.g. "251912345678" is shown
            // as "912345678".
            binding.phoneNumberInput.getEditText().setText(phoneLocal.substring(3));
        }
        binding.phoneNumberInput.setAreaCode("+251");
        // refreshTexts sets the same text with the "?" suffix again after language changes.
        binding.tvforgotpin.setText(getString(R.string.designstandard_forgot_pin) + "?");
        binding.tvforgotpin.setOnClickListener(new ClickDispatcher(this, 6));
        binding.tvHelp.setOnClickListener(new ClickDispatcher2(this, 5));
        binding.tvUSSD.setOnClickListener(new album.preview.ActionClickListener2(this, 4));
        binding.tvTermsConditions.setOnClickListener(new ClickListener(1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Cancels the pending login after the base back handling has run.
        LoginManager.InstanceHolder.INSTANCE.cancelLogin();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // pause the marquee and remember where it stopped
        MarqueeTextView phoneTips = binding.tvPhoneTips;
        Scroller scroller = phoneTips.scroller;
        // Saves only when a scroller exists and the marquee is not already paused, so a second
        // pause keeps the first stopped position.
        if (scroller != null && !phoneTips.paused) {
            phoneTips.paused = true;
            // The position is read before abortAnimation, because aborting moves the scroller to
            // its final x and the real stop point would be lost.
            phoneTips.xPaused = scroller.getCurrX();
            phoneTips.scroller.abortAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String language = LanguageUtils.getInstance().getCurrentLang();
        // Setting the language on both the activity and the application context makes strings
        // fetched through either context follow the same language.
        LanguageUtils.getInstance().setLanguage(this, language);
        LanguageUtils.getInstance().setLanguage(Utils.getApp(), language);
        refreshTexts();
        // restart the marquee from the beginning
        MarqueeTextView phoneTips = binding.tvPhoneTips;
        // Zeroing xPaused discards the position saved in onPause.
        phoneTips.xPaused = 0;
        phoneTips.paused = true;
        phoneTips.first = true;
        phoneTips.resumeScroll();
    }

    @Override
    public final void initData() {
    }

    /**
     * Rewrites the visible texts from resources so that a language change shows without recreating
     * the activity. It is called from onResume and after the popup flow in showLoginWayMenu
     * succeeds.
     */
    public final void refreshTexts() {
        binding.inputLabel.setText(getString(R.string.mobile_number));
        binding.tvLogin.setText(getString(R.string.designstandard_login));
        binding.phoneNumberInput.getEditText().setHint(getString(R.string.enter_mobile_number));
        binding.tvLanguage.setText(LanguageUtils.getInstance().getCurrentShowLang());
        binding.tvPhoneTips.setText(getString(R.string.login_welcome_to_telebirr_supper_app));
        binding.tvAllInOne.setText(getString(R.string.all_in_one));
        binding.tvOtpTips.setText(getString(R.string.login_one_time_password_otp_will_be_send_to_this_phone_number));
        binding.btnNext.setText(getString(R.string.designstandard_next));
        binding.tvAccountTips.setText(getString(R.string.login_dont_have_an_account));
        binding.tvRegister.setText(getString(R.string.login_create_new_account));
        binding.tvforgotpin.setText(getString(R.string.designstandard_forgot_pin) + "?");
        binding.tvHelp.setText(getString(R.string.app_help));
        binding.tvCopyright.setText(getString(R.string.login_ethio_telecom_all_rights_reserved_version));
        binding.tvTermsConditions.setText(getString(R.string.terms_and_conditions));
    }

    /** Shown as a toast (the no-network message of the Next tap, ClickRouter 4). */
    public final void showErrorMessage(String message) {
        ToastUtils2.show(Toast.LENGTH_LONG, message);
    }

    /**
     * Asks the AppService provider for startLoginFlow and shows the returned popup as a dropdown
     * under the language icon. Only onSuccess does any work: it refreshes the texts.
     */
    public final void showLoginWayMenu() {
        // 150 dp is converted to pixels and negated as the x offset, so with END gravity the popup
        // opens to the left of ivLanguage.
        int offset = SizeUtils.dp2px(150.0F);
        RouteUtils.createProvider(AppService.class)
                .startLoginFlow(this, "/loginModule/login", new RequestCallback<Void>() {
                    @Override
                    public void onLoading(Void aVoid) {
                    }

                    @Override
                    public void onSuccess(Void entity11) {
                        refreshTexts();
                    }

                    @Override
                    public void onError(BaseException baseException) {
                    }

                    @Override
                    public void onComplete() {
                    }
                })
                .showAsDropDown(binding.ivLanguage, -offset, 0, Gravity.END);
    }

    public final void showAlertDialog(String message) {
        Bundle bundle = new Bundle();
        // The dialog reads the message from its arguments under the key "contentTip".
        bundle.putString("contentTip", message);
        // closeClickListener is a static field of HheAlertDialog. It is assigned before show, and
        // every call overwrites it for all instances.
        HheAlertDialog.closeClickListener = new NoopClickListener(0);
        HheAlertDialog hheAlertDialog = new HheAlertDialog();
        hheAlertDialog.setArguments(bundle);
        hheAlertDialog.show(getSupportFragmentManager(), "HheAlertDialog");
    }
}
