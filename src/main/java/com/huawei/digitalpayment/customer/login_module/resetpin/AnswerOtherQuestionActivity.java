/*
 * Screen where a user resetting a PIN answers basic account questions. onCreate reads the
 * forgetPinToken and initiatorMsisdn extras and marks the view model's question data as loading.
 * It then sends the question request through the view model's repository, handing the callback
 * that view model. The activity observes both the question data and the base response data. It
 * also prepares a date range running from 100 years before now up to now.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActivityObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAnswerOtherQuestionBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.AnswerOtherQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.torlemex.ClickHandler;
import app.resetpin.callbacks.AnswerQuestionCallback;

import java.util.ArrayList;
import java.util.Calendar;

import app.resource.Resource;
import toolbar.ToolbarHelper;

/**
 * page of basic question
 */
@Route(path = "/loginModule/answerOtherQuestion")
public class AnswerOtherQuestionActivity extends DataBindingActivity<ActivityAnswerOtherQuestionBinding,
    AnswerOtherQuestionViewModel> {

    /**
     * The constant REQUEST_CODE_NONE.
     */
    public static final int REQUEST_CODE_NONE;

    static {
        REQUEST_CODE_NONE = 0;
    }

    public final ArrayList<TransactionInfo> transactionList = new ArrayList<>();

    /**
     * The Transaction adapter.
     */
    public TransactionAdapter transactionAdapter;

    /**
     * Lower bound of the date range, set in onCreate to the current moment minus 100 years.
     */
    public Calendar earliestDate;

    /**
     * Upper bound of the date range, set in onCreate to the moment onCreate ran.
     */
    public Calendar latestDate;

    /**
     * Read from the launching intent; it is null when the extra is absent and is passed as given
     * to a newly created repository.
     */
    public String forgetPinToken;

    public String initiatorMsisdn;

    public BasicQuestionResp basicQuestionResp;

    public InputItemEditText firstAnswerEditText;
    public InputItemEditText secondAnswerEditText;
    public CommonInputView answerInputView;
    public CommonInputView thirdAnswerInputView;
    public Calendar selectedDate;

    @Override
    public final int getLayoutId() {
        return com.huawei.digitalpayment.customer.login_module.R.layout.activity_answer_other_question;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(AnswerOtherQuestionActivity.this, getString(com.huawei.digitalpayment.customer.login_module.R.string.answer_other_question), com.huawei.payment.mvvm.R.layout.common_toolbar);
        forgetPinToken = getIntent().getStringExtra("forgetPinToken");

        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // 查询基本问题
        AnswerOtherQuestionViewModel questionViewModel = viewModel;
        // Set before the request is sent; LiveData keeps its latest value, so the observer
        // registered below still receives the current value once the activity is started.
        questionViewModel.basicQuestionLiveData.setValue(Resource.loading());
        // A repository is created only when the view model has none yet, so an existing one is
        // reused with whatever token and number it was first built with.
        if (questionViewModel.answerOtherQuestionRepository == null) {
            questionViewModel.answerOtherQuestionRepository = new AnswerOtherQuestionRepository(forgetPinToken, initiatorMsisdn);
        }
        questionViewModel.answerOtherQuestionRepository.sendRequest(new AnswerQuestionCallback(questionViewModel));
        binding.confirmButton.setOnClickListener(new ClickHandler(this, 2));
        ((AnswerOtherQuestionViewModel) viewModel).basicQuestionLiveData.observe(this, new ActivityObserver(this, 2));
        ((AnswerOtherQuestionViewModel) viewModel).baseRespLiveData.observe(this, new ViewStateObserver(this,3));

        // set the earliest date
        Calendar earliestCalendar = Calendar.getInstance();
        // Calendar.add moves the year back by 100 and keeps month and day; a 29 February start
        // becomes 28 February when the target year has no leap day.
        earliestCalendar.add(Calendar.YEAR, -100);
        earliestDate = earliestCalendar;
        // set the latest date
        Calendar latestCalendar = Calendar.getInstance();
        // getInstance already holds the current time; this sets it again from the system clock,
        // making the upper bound the moment onCreate ran.
        latestCalendar.setTimeInMillis(System.currentTimeMillis());
        latestDate = latestCalendar;
    }

}
