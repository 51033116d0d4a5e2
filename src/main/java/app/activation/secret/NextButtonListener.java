/*
 * Handles the Next tap on the secret-question screen. It checks every answer view against the view
 * model's validateConfig pattern and throttles repeat taps. It then rebuilds the activity's
 * secretQuestions list, rejecting single-digit and duplicate answers. Finally it either routes to
 * PIN identification in set mode or sends an activation request through the view model's
 * repository. The listener reads and writes state on the activity and its
 * AccountActivationViewModel, so questionViews and validateConfig must be in place before the
 * first tap.
 */
package app.activation.secret;

import android.os.Build;
import android.view.View;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;
import com.huawei.digitalpayment.customer.login_module.bean.SecretQuestionBean;

import app.account.activation.LoginSubscriber;
import app.common2.ClickThrottle;
import app.common2.ConfigStore;
import app.common2.SchedulerTransformer;
import app.route.RouteUtils;
import analytics.AnalyticsUtils;
import reactive.core.h;
import security.SecurityConfig;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class NextButtonListener implements View.OnClickListener {
    public final SetEncryptedProblemActivity activity;

    public NextButtonListener(SetEncryptedProblemActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pattern pattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
        SetEncryptedProblemActivity setEncryptedProblemActivity = this.activity;
        // getDesc of this config supplies the error text both for the per-view check here and for
        // the errorState posts in both submit branches.
        EncryptProblemList.AnswerFieldValidateConfig answerFieldValidateConfig = ((AccountActivationViewModel) setEncryptedProblemActivity.viewModel).validateConfig;
        ArrayList arrayList = setEncryptedProblemActivity.questionViews;
        Iterator viewIterator = arrayList.iterator();
        while (viewIterator.hasNext()) {
            EncryptedQuestionView encryptedQuestionView = (EncryptedQuestionView) viewIterator.next();
            // matches() needs the whole raw, untrimmed answer to fit the pattern, which is
            // recompiled for each view; the first failing view gets the description as its error
            // and ends the click.
            if (!Pattern.compile(answerFieldValidateConfig.getPattern()).matcher(encryptedQuestionView.getQuestionAnswer()).matches()) {
                encryptedQuestionView.setErrorText(answerFieldValidateConfig.getDesc());
                return;
            }
        }
        // Validation runs before the 1500 ms throttle, so a quick second tap still shows error
        // text but cannot submit twice.
        if (ClickThrottle.isDoubleClick(1500L, view)) {
            return;
        }
        AnalyticsUtils.logEvent(setEncryptedProblemActivity.registerEventPrefix + "Create_Setquestion_Next_V1");
        // A fresh list per tap keeps beans from an earlier rejected tap out of the duplicate check
        // and out of the request.
        setEncryptedProblemActivity.secretQuestions = new ArrayList();
        Iterator answerIterator = arrayList.iterator();
        while (true) {
            // Reset each pass; the duplicate scan sets it false whenever it finishes without
            // returning, so the bean is always added when control reaches the flag check.
            boolean flag = true;
            if (answerIterator.hasNext()) {
                EncryptedQuestionView encryptedQuestionView2 = (EncryptedQuestionView) answerIterator.next();
                String trim = encryptedQuestionView2.getQuestionAnswer().trim();
                // Rejects an answer that trims to a single digit, so "7" and " 7 " are refused
                // while "77" and "a" pass.
                if (trim.length() == 1 && SetEncryptedProblemActivity.DIGIT_PATTERN.matcher(trim).matches()) {
                    ToastUtils2.show(R.string.the_security_question_answer_should_be_at_least_2_digits);
                    return;
                }
                // Each answer is only compared with answers from earlier views, because the list
                // grows as the views are processed.
                Iterator beanIterator = setEncryptedProblemActivity.secretQuestions.iterator();
                while (true) {
                    if (!beanIterator.hasNext()) {
                        flag = false;
                        break;
                    }
                    SecretQuestionBean secretQuestionBean = (SecretQuestionBean) beanIterator.next();
                    // Answers are compared after trimming, so "cat" and "cat " count as the
                    // same answer.
                    if (trim.equals(secretQuestionBean.getAnswer().trim())) {
                        ToastUtils2.show(R.string.the_answers_to_different_questions_cannot_be_the_same);
                        return;
                    }
                }
                if (!flag) {
                    // The bean keeps the untrimmed answer; trimming is applied only in the
                    // comparisons here and in the activation branch's formatting.
                    SecretQuestionBean secretQuestionBean2 = new SecretQuestionBean(encryptedQuestionView2.getQuestionInfo().getQuestionCode(), encryptedQuestionView2.getQuestionAnswer());
                    setEncryptedProblemActivity.secretQuestions.add(secretQuestionBean2);
                }
            } else if (setEncryptedProblemActivity.isSetMode) {
                AccountActivationViewModel accountActivationViewModel = (AccountActivationViewModel) setEncryptedProblemActivity.viewModel;
                ArrayList secretQuestions = setEncryptedProblemActivity.secretQuestions;
                Iterator validateIterator = secretQuestions.iterator();
                boolean allValid = true;
                while (true) {
                    if (!validateIterator.hasNext()) {
                        flag = allValid;
                        break;
                    }
                    // The first answer that fails validateAnswer posts a BaseException carrying
                    // the config description to errorState and stops the loop, so no routing
                    // happens.
                    if (!accountActivationViewModel.validateAnswer(((SecretQuestionBean) validateIterator.next()).getAnswer())) {
                        accountActivationViewModel.errorState.setValue(new BaseException(accountActivationViewModel.validateConfig.getDesc()));
                        flag = false;
                        break;
                    }
                    allValid = true;
                }
                if (flag) {
                    RouteUtils.routeWithParams(setEncryptedProblemActivity, "/bankModule/identifyPin", null, null, 0, 9999);
                    return;
                }
                return;
            } else {
                AccountActivationViewModel accountActivationViewModel2 = (AccountActivationViewModel) setEncryptedProblemActivity.viewModel;
                // Both PINs are read from the launching intent's extras and are only encrypted
                // later, after every answer passes.
                String stringExtra = setEncryptedProblemActivity.getIntent().getStringExtra("newPin");
                String stringExtra2 = setEncryptedProblemActivity.getIntent().getStringExtra("temporaryPin");
                ArrayList secretQuestions2 = setEncryptedProblemActivity.secretQuestions;
                Iterator validateIterator = secretQuestions2.iterator();
                boolean allValid = true;
                while (true) {
                    if (validateIterator.hasNext()) {
                        if (!accountActivationViewModel2.validateAnswer(((SecretQuestionBean) validateIterator.next()).getAnswer())) {
                            accountActivationViewModel2.errorState.setValue(new BaseException(accountActivationViewModel2.validateConfig.getDesc()));
                            flag = false;
                            break;
                        }
                    } else {
                        flag = allValid;
                        break;
                    }
                }
                if (flag) {
                    // Loading is set to true only after all answers pass, so a failed check leaves
                    // loadingState untouched.
                    accountActivationViewModel2.loadingState.setValue(Boolean.TRUE);
                    HashMap hashMap = new HashMap();
                    // Answers are rewritten in place on the same beans the activity holds:
                    // trimmed, then each single space replaced by a hyphen, so " my  cat " becomes
                    // "my--cat".
                    Iterator formatIterator = secretQuestions2.iterator();
                    while (formatIterator.hasNext()) {
                        SecretQuestionBean secretQuestionBean3 = (SecretQuestionBean) formatIterator.next();
                        String trim2 = secretQuestionBean3.getAnswer().trim();
                        secretQuestionBean3.setAnswer(trim2.replaceAll(" ", "-"));
                    }
                    // pinVersion is taken from SecurityConfig.currentPinKey alongside the
                    // encrypted pin and temporaryPin.
                    hashMap.put("pin", SecurityConfig.encryptPin(stringExtra));
                    hashMap.put("temporaryPin", SecurityConfig.encryptPin(stringExtra2));
                    hashMap.put("qaList", secretQuestions2);
                    hashMap.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
                    // Phone number, terms version and the FIREBASE_TOKEN value come from the
                    // default ConfigStore by key; OS release and device model are added from
                    // Build.
                    hashMap.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
                    hashMap.put("osVersion", Build.VERSION.RELEASE);
                    hashMap.put("deviceType", Build.MODEL);
                    hashMap.put("tcVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));
                    hashMap.put("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
                    // The observable gets the scheduler transformer and is subscribed with a
                    // LoginSubscriber bound to the view model, and that subscriber is then
                    // registered through addDisposable.
                    h observable = accountActivationViewModel2.repository.activateConsumer(hashMap).b(new SchedulerTransformer());
                    LoginSubscriber loginSubscriber = new LoginSubscriber(accountActivationViewModel2);
                    observable.a(loginSubscriber);
                    accountActivationViewModel2.addDisposable(loginSubscriber);
                    return;
                }
                return;
            }
        }
    }
}
