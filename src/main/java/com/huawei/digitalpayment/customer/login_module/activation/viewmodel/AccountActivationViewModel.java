/*
 * View model for the secret-question step of account activation: loadProblems fetches the question
 * list through ApiClient's ApiService and stores the returned question count, the answer check
 * rules and the questions, which the activity observes. loadingState, errorState, successState and
 * loginResultState are the MutableLiveData that the screen and its helpers observe or set.
 * validateAnswer checks an answer against the pattern from the last successful load.
 */
package com.huawei.digitalpayment.customer.login_module.activation.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import app.network2.ApiClient;
import app.network2.ApiService;
import app.common2.SchedulerTransformer;
import app.network.ErrorMappingObserver;

import java.util.List;
import java.util.regex.Pattern;

public class AccountActivationViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Distinct-until-changed: setting true twice emits once, so observers do not restart their
     * spinners.
     */
    public final LiveData<Boolean> loading = Transformations.distinctUntilChanged(loadingState);


    public final MutableLiveData<LoginResp> loginResultState = new MutableLiveData<>();

    public final LiveData<LoginResp> loginResult = Transformations.distinctUntilChanged(loginResultState);

    public final ApiService repository;

    public final MutableLiveData<List<EncryptProblemList.EncryptProblemInfo>> problemListState = new MutableLiveData<>();

    /**
     * The same object as problemListState, under a second name.
     */
    public final MutableLiveData<List<EncryptProblemList.EncryptProblemInfo>> problemList = problemListState;

    public int questionCount;

    public final MutableLiveData<BaseException> errorState = new MutableLiveData<>();

    public EncryptProblemList.AnswerFieldValidateConfig validateConfig;

    /**
     * Starts at false so a new observer does not see a success that never happened.
     */
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>(false);

    public AccountActivationViewModel() {
        this.repository = ApiClient.createApi();
    }

    public final void loadProblems() {
        // The loading flag is set back to false in onComplete.
        loadingState.setValue(true);
        ErrorMappingObserver encryptProblemListObserver = new ErrorMappingObserver() {
            @Override
            public void onNext(Object o) {
                EncryptProblemList encryptProblemList = (EncryptProblemList) o;
                // Count and config are stored before the list is posted, so the activity's list
                // observer sees the values from the same response.
                questionCount = encryptProblemList.getQuestionCount();
                validateConfig = encryptProblemList.getAnswerFieldValidateConfig();
                problemListState.setValue(encryptProblemList.getQuestionItemList());
            }

            @Override
            public void showError(BaseException error) {

                errorState.setValue(error);
            }

            @Override
            public void onComplete() {
                loadingState.setValue(false);
            }
        };
        repository.querySysSecurityQuestionList()
                .b(new SchedulerTransformer())
                .subscribe(encryptProblemListObserver);
        // Tracked with the view model's disposables so the request is cancelled along with it.
        addDisposable(encryptProblemListObserver);
    }

    public final boolean validateAnswer(String answer) {
        // With no config or an empty pattern, every answer passes. Otherwise the whole answer must
        // match: pattern "[a-z]+" accepts "abc" and rejects "abc1". The pattern is compiled again
        // on every call.
        if (validateConfig != null) {
            String pattern = validateConfig.getPattern();
            if (!TextUtils.isEmpty(pattern)) {
                return Pattern.compile(pattern).matcher(answer).matches();
            }
        }

        return true;
    }
}
