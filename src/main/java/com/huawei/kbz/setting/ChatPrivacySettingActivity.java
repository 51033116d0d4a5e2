/*
 * Chat privacy settings screen opened through the "/chat/privacySetting" route. It builds its view
 * binding by hand, checking that seven required children exist, then gives three rows click
 * handlers and observes the view model's de-duplicated biometric switch. The binding field is set
 * only in inflateContentBinding, so initView and observeViewModel depend on that inflation having
 * run first.
 */
package com.huawei.kbz.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatPrivacySettingBinding;

import app.torlemex.ClickDispatcher2;

import app.home.callbacks.MultiActionObserver;

@Route(path = "/chat/privacySetting")
public class ChatPrivacySettingActivity
        extends BaseMvvmActivity<BiometricSwitchViewModel>
{

    public ActivityChatPrivacySettingBinding binding;

    @Override
    public ViewBinding inflateContentBinding()
    {
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_chat_privacy_setting, null, false);
        // every required child must exist; the id of the first missing one is reported
        int id = R.id.cb_privacy_setting;
        ImageButton cbPrivacySetting = ViewBindings.findChildViewById(view, id);
        if (cbPrivacySetting != null) {
            id = R.id.cl_privacy_setting;
            RoundConstraintLayout clPrivacySetting = ViewBindings.findChildViewById(view, id);
            if (clPrivacySetting != null) {
                id = R.id.ll_help;
                RoundLinearLayout llHelp = ViewBindings.findChildViewById(view, id);
                if (llHelp != null) {
                    id = R.id.ll_terms_and_condition;
                    RoundLinearLayout llTermsAndCondition = ViewBindings.findChildViewById(view, id);
                    if (llTermsAndCondition != null) {
                        id = R.id.tv_biometric_payment;
                        // The three TextViews are only checked for presence; they are not passed
                        // to the binding constructor.
                        if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                            id = R.id.tv_fingerprint_login;
                            if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                                id = R.id.tv_help;
                                if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                                    binding = new ActivityChatPrivacySettingBinding((LinearLayout) view,
                                            cbPrivacySetting, clPrivacySetting, llHelp, llTermsAndCondition);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed. For example, if ll_help is absent, the loop stops
        // there and the message names the ll_help resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView()
    {
        super.initView();
        setTitleRes(R.string.privacy_policy);
        // Each row's handler is built from this activity plus an integer code, and each row gets a
        // different code (12, 14, 13).
        binding.clPrivacySetting.setOnClickListener(new ScreenClickRouter(this, 12));
        binding.llTermsAndCondition.setOnClickListener(new ClickDispatcher2(this, 14));

        binding.llHelp.setOnClickListener(new PageClickListener(this, 13));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void observeViewModel()
    {
        // The observer is tied to this activity's lifecycle. Because the source is
        // distinctUntilChanged, it gets the current stored value when it starts, and after that
        // only values that differ.
        viewModel.biometricSwitchChanges.observe(this, new MultiActionObserver(this, 6));
    }

}
