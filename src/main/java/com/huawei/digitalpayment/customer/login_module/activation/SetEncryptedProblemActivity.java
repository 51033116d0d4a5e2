/*
 * Screen for setting secret questions and answers during account activation: it asks
 * AccountActivationViewModel for the question list and builds one EncryptedQuestionView per
 * question, up to the count the server returned. The confirm button stays disabled until every
 * question has both a name and an answer, and its clicks go to a NextButtonListener. A result for
 * request code 9999 carries a PIN, which is encrypted and sent with secretQuestions, the PIN key
 * version and the stored login phone number. LiveData from the view model drives the loading
 * dialog, the button spinner, errors and closing. When the screen is opened with isSet true, it
 * will not close until the save succeeds.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;
import com.huawei.digitalpayment.customer.login_module.bean.SecretQuestionBean;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivitySetEncryptedProblemBinding;
import com.huawei.common.widget.LoadingButton;

import app.account.activation.ActivationSubscriber;
import app.common2.ConfigStore;
import app.common2.SchedulerTransformer;
import app.ui.listener.SwitchingObserver;
import loadstatus.AdapterViewBinder;
import watcher.SimpleTextWatcher;
import app.activation.secret.ActivationErrorObserver;
import app.activation.secret.NextButtonListener;
import security.SecurityConfig;
import config.AppConfig;
import app.toast.AccountActiveToast;
import toast.ToastUtils2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

@Route(path = "/loginModule/setEncryptedProblem")
public class SetEncryptedProblemActivity extends BaseMvvmActivity<AccountActivationViewModel> {

    public static final Pattern DIGIT_PATTERN = Pattern.compile("\\d");

    public ActivitySetEncryptedProblemBinding binding;

    // Enables the confirm button only when every question has both a name and an answer
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher(1) {
        // Runs on every edit in any answer or name field, so the button state always matches the
        // current text; a single empty field among three questions is enough to leave it disabled.
        @Override
        public void afterTextChanged(Editable s) {
            boolean enable = true;
            for (EncryptedQuestionView questionView : questionViews) {
                // Clears the error text of each view the loop reaches, because the user has
                // started correcting input.
                questionView.setErrorText(null);
                if (TextUtils.isEmpty(questionView.getQuestionAnswer())
                        || TextUtils.isEmpty(questionView.getQuestionName())) {
                    enable = false;
                    break;
                }
            }

            binding.confirmButton.setEnabled(enable);
        }
    };

    public final ArrayList<EncryptedQuestionView> questionViews = new ArrayList<>();

    public ArrayList secretQuestions = new ArrayList();

    public boolean isSetMode;

    public AdapterViewBinder.LoadingController dataPicker;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Binds the views by hand: each lookup stores its ID in id before checking, so if a view
        // is missing, id names the first missing one.
        View root = getLayoutInflater().inflate(R.layout.activity_set_encrypted_problem, null, false);
        int id = R.id.btn_confirm;
        LoadingButton confirmButton = ViewBindings.findChildViewById(root, id);
        if (confirmButton != null) {
            id = R.id.ll_container;
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container != null) {
                id = R.id.scrollView;
                ScrollView scrollView = ViewBindings.findChildViewById(root, id);
                if (scrollView != null) {
                    return binding = new ActivitySetEncryptedProblemBinding(
                            (ConstraintLayout) root, confirmButton, container, scrollView);
                }
            }
        }
        // Reached only when a required view is absent; the exception names that view's resource so
        // a layout mismatch is easy to trace.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            viewModel.error.observe(this, new SwitchingObserver(this, 3));
            ((com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel) viewModel).loading.observe(this, show -> {
                if (show) {
                    DialogManager.showLoading(this);
                } else {
                    DialogManager.dismissLoading(this);
                }
            });
        }

        // Shows or stops the button spinner; as loading is distinct-until-changed, repeated true
        // values only start the spinner once.
        viewModel.loading.observe(this, loading -> {
            if (loading) {
                binding.confirmButton.startLoading();
            } else {
                binding.confirmButton.stopLoading();
            }
        });

        // A non-null login response means activation finished, so the app-wide config is told to
        // switch to the activated state.
        viewModel.loginResult.observe(this, loginResp -> {
            if (null != loginResp) {
                new AccountActiveToast(this, getString(R.string.login_activated_successfully)).show();
                AppConfig.instance.onActivated();
            }
        });

        viewModel.successState.observe(this, result -> {
            // isSetMode must be cleared before finish(), otherwise the override below would show
            // the reminder toast instead of closing.
            if (result) {
                new AccountActiveToast(this, getString(R.string.designstandard_success)).show();
                isSetMode = false;
                finish();
            }
        });

        viewModel.problemList.observe(this, questions -> {
            // questionCount is set before the list is posted in the view model, so the value read
            // here belongs to the same response.
            int questionCount = this.viewModel.questionCount;
            dataPicker.showState(2);
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.confirmButton.setOnClickListener(new NextButtonListener(this));

            // Clearing both the list and the container first keeps them in step when the list
            // arrives again, for example after a retry.
            questionViews.clear();
            binding.container.removeAllViews();
            // Builds min(questionCount, list size) rows: a count of 3 with 5 questions gives 3
            // rows, and a count of 3 with 2 questions gives 2 rows. Each row receives the full
            // list to choose from.
            for (int i = 0, count = Math.min(questionCount, questions.size()); i < count; i++) {
                EncryptedQuestionView notSamePersonQuestionView = new EncryptedQuestionView(this);
                notSamePersonQuestionView.setProblemInfoList(questions);
                notSamePersonQuestionView.getQuestionAnswerEt().addTextChangedListener(textWatcher);
                notSamePersonQuestionView.getQuestionNameTv().addTextChangedListener(textWatcher);
                TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                // Keeps each answer on one line and ends long text with an ellipsis instead of
                // wrapping.
                notSamePersonQuestionView.answerInput.getEditText().setMaxLines(1);
                notSamePersonQuestionView.answerInput.getEditText().setSingleLine(true);
                notSamePersonQuestionView.answerInput.getEditText().setEllipsize(at);
                binding.container.addView(notSamePersonQuestionView);
                questionViews.add(notSamePersonQuestionView);
            }
        });
    }

    @Override
    public void finish() {
        // In set mode, any close that goes through finish(), including the default back press, is
        // refused with a reminder toast until successState clears the flag.
        if (isSetMode) {
            ToastUtils2.show(1, getString(R.string.login_please_set_secret_question));
        } else {
            super.finish();
        }
    }

    @Override
    public final void initView() {
        super.initView();
        parseIntentExtras();

        setTitleRes(R.string.login_set_secret_question);

        // Starts disabled because no fields exist yet; textWatcher enables it once every row is
        // filled.
        binding.confirmButton.setEnabled(false);
        AdapterViewBinder.LoadingController controller = AdapterViewBinder.getInstance()
                .bind(binding.scrollView);
        // The binder's retry action fetches the question list again.
        controller.retryTask = this::loadProblem;
        dataPicker = controller;

        // Error handling is registered before the first load so that an early failure is not
        // missed.
        viewModel.errorState.observe(this, new ActivationErrorObserver(this));
        viewModel.loadProblems();
    }

    private void loadProblem() {
        viewModel.loadProblems();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used; any other result is ignored.
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            String pin = new String(
                    data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            String encryptedPin;
            encryptedPin = SecurityConfig.encryptPin(pin);
            // Starts the loading indicators before the request; the subscriber receives the view
            // model and handles the rest.
            viewModel.loadingState.setValue(Boolean.TRUE);
            if (!CollectionUtils.isEmpty(secretQuestions)) {
                HashMap<String, Object> map = new HashMap<>();
                for (SecretQuestionBean bean : (ArrayList<SecretQuestionBean>) secretQuestions) {
                    // Normalises each answer before sending: "  my dog  " becomes "my-dog", and
                    // because every single space is replaced, "a  b" becomes "a--b".
                    bean.setAnswer(bean.getAnswer().trim().replaceAll(" ", "-"));
                }
                map.put("initiatorPin", encryptedPin);
                map.put("qaList", secretQuestions);
                // Sends the version of the key that encrypted the PIN with the request.
                map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
                map.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
                reactive.core.h observable = viewModel.repository.setQuestionAnswer(map)
                        .b(new SchedulerTransformer());
                ActivationSubscriber subscriber = new ActivationSubscriber(viewModel);
                observable.subscribe(subscriber);
                // Registered with the view model so the subscription is disposed along with it.
                viewModel.addDisposable(subscriber);
            }
        }
    }

    /**
     * Must run before the title and views are set up, because isSetMode controls the up arrow and
     * whether the screen can close.
     */
    public final void parseIntentExtras() {
        registerEventPrefix = (getIntent().getStringExtra(
                "register_event_prefix"
        ));
        isSetMode = getIntent().getBooleanExtra("isSet", false);
        if (isSetMode) {
            // Hides the up arrow in set mode so the toolbar gives no way out before the answers
            // are saved.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

    }

    public String registerEventPrefix;

}
