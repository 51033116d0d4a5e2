/*
 * Shows the security-question step of PIN recovery. initData reads the MSISDN, the fpToken and a
 * serialized question response from the launching intent, keeps the answer validation rule and
 * splits the questions into parallel name and code arrays. initView wires the answer field so Next
 * is enabled only while the trimmed answer is non-empty. The presenter then reports through the
 * view callbacks: success opens ResetPinCommitActivity, a locked answer goes to
 * ResetPinInvalidActivity, and a wrong answer marks the field. A RESULT_OK from the commit screen
 * is passed up and this screen closes.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinSecretBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import album.preview.ActionClickListener2;
import album.preview.DispatchClickListener;

import garsarex.presenter.BasePresenter;

import app.resetpin.VerifySecurityQuestionPresenter;
import app.resetpin.VerifySecurityQuestionView;

import watcher.SimpleTextWatcher;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/loginModule/verifyEncryptedProblem")
public class ResetPinSecretActivity extends BaseMvpActivity implements VerifySecurityQuestionView {
    /**
     * Assigned in inflateContentBinding; every view method below dereferences it, so they depend
     * on inflation having happened first.
     */
    public ActivityResetPinSecretBinding binding;

    /**
     * Read from the intent, handed to the presenter and forwarded unchanged to the commit screen.
     */
    public String initiatorMsisdn;

    /**
     * questionNames[i] and questionCodes[i] always come from the same question; both arrays stay
     * null when the response is absent or its list is empty.
     */
    public String[] questionNames;

    public String[] questionCodes;

    /**
     * Set to "" when the response has no validation config, but left null when there is no
     * response at all; answerDescription follows the same rule.
     */
    public String answerPattern;

    public String answerDescription;

    public int selectedQuestionIndex = DEFAULT_VALUE; //选择的是第几题

    public static final int VALUE = 0;

    private static final int DEFAULT_VALUE = -1; // 表示当前没有选择题目

    public String currentAnswer = "";

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_secret, null, false);
        // 逐个校验布局中必需的控件，缺失时抛出异常
        int id = R.id.et_question;
        // id always holds the view being checked, so a failed lookup leaves it on that view; if
        // tv_answer is missing, the chain stops there and the exception names tv_answer.
        CommonInputView etQuestion = (CommonInputView) ViewBindings.findChildViewById(view, id);
        if (etQuestion != null) {
            id = R.id.identity_verification_tip;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.inputphone_edt;
                NormalTextLayout inputphoneEdt = (NormalTextLayout) ViewBindings.findChildViewById(view, id);
                if (inputphoneEdt != null) {
                    id = R.id.iv_call_icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.lb_next;
                        LoadingButton lbNext = (LoadingButton) ViewBindings.findChildViewById(view, id);
                        if (lbNext != null) {
                            id = R.id.tips_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_answer;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_call_help;
                                    TextView tvCallHelp = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvCallHelp != null) {
                                        id = R.id.tv_forgot_msg;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_id_type;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_id_xing;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_id_xing1;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        // Only four of the checked views go into the
                                                        // binding; the others are required by the layout
                                                        // check but not kept.
                                                        binding = new ActivityResetPinSecretBinding((ConstraintLayout) view,
                                                                etQuestion, inputphoneEdt, lbNext, tvCallHelp);
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        initiatorMsisdn = intent.getStringExtra("initiatorMsisdn");
        String forgetPinToken = intent.getStringExtra("fpToken");
        // The MSISDN and fpToken are written straight onto the presenter's fields just after this,
        // so the presenter must already exist when initData runs.
        GetSecurityQuestionResp questionResp = (GetSecurityQuestionResp) intent.getSerializableExtra("questionResp");
        ((VerifySecurityQuestionPresenter) presenter).confirmAnswer = initiatorMsisdn;
        ((VerifySecurityQuestionPresenter) presenter).answer = forgetPinToken;
        if (questionResp != null) {
            answerPattern = questionResp.getAnswerFieldValidateConfig() == null ? "" : questionResp.getAnswerFieldValidateConfig().getPattern();
            answerDescription = questionResp.getAnswerFieldValidateConfig() == null ? "" : questionResp.getAnswerFieldValidateConfig().getDesc();
            // The size check means an empty list leaves both arrays null rather than zero-length;
            // with two questions both arrays get length 2, index 0 holding the first question's
            // name and code.
            if (questionResp.getQuestions() != null && questionResp.getQuestions().size() > 0) {
                questionNames = new String[questionResp.getQuestions().size()];
                questionCodes = new String[questionResp.getQuestions().size()];
                for (int i = 0; i < questionResp.getQuestions().size(); i++) {
                    questionNames[i] = questionResp.getQuestions().get(i).getQuestionName();
                    questionCodes[i] = questionResp.getQuestions().get(i).getQuestionCode();
                }
            }
        }
    }

    @Override
    public final void showError(String errMsg) {
        // Errors only end the Next button's loading state; errMsg is not displayed here.
        binding.lbNext.stopLoading();
    }

    @Override
    public final void showMessage(String errMsg) {
        // A message starts the Next button's loading state; the text itself is not displayed here.
        binding.lbNext.startLoading();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new VerifySecurityQuestionPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.designstandard_forgot_pin);
        // Click handling is delegated to listener objects built with this activity and an integer
        // argument.
        binding.lbNext.setOnClickListener(new ClickDispatcher2(this, 7));
        binding.tvCallHelp.setOnClickListener(new ActionClickListener2(this, 6));
        binding.etQuestion.getEditText().setHint(R.string.enter_your_security_question_answer);
        // 监听更新按钮
        binding.etQuestion.getEditText().addTextChangedListener(
                new SimpleTextWatcher(1) {
                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs on each text change so the button tracks the field contents live.
                        updateNextButtonState();
                    }
                });
        // Called once up front so the button starts disabled while the field is empty.
        updateNextButtonState();
        // 设置单行输入模式
        binding.etQuestion.getEditText().setSingleLine(true);
        binding.inputphoneEdt.setOnClickListener(new DispatchClickListener(this, 3));
        binding.inputphoneEdt.setMessageSize(14);
    }

    /**
     * 更新“下一步”按钮的状态
     */
    public final void updateNextButtonState() {
        // Clearing the error first makes a message from showAnswerIncorrect disappear on the next
        // edit.
        binding.etQuestion.setError(null);
        // Whitespace-only input counts as empty: "   " trims to "" and disables Next, while " a "
        // trims to "a" and enables it.
        boolean isEnabled = !TextUtils.isEmpty(binding.etQuestion.getText().trim());
        binding.lbNext.setEnabled(isEnabled);
    }

    @Override
    public final void onVerifySuccess(String forgetPinToken) {
        Intent intent = new Intent(this, ResetPinCommitActivity.class);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        // The token from the verification result is forwarded, not the fpToken read in initData.
        intent.putExtra("fpToken", forgetPinToken);
        intent.putExtra("verifyQuestionFlag", true);
        // The request code is not checked in onActivityResult, so any child returning RESULT_OK
        // closes this screen.
        startActivityForResult(intent, 1);
    }

    @Override
    public final void showAnswerLocked() {
        navigateTo(ResetPinInvalidActivity.class, false);
    }

    @Override
    public final void showAnswerIncorrect() {
        binding.etQuestion.setError(getString(R.string.your_answer_is_wrong_please_answer_correctly));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a cancelled commit screen, leave this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        ChatLogger.logInfo("onDestroy");
        super.onDestroy();
    }
}
