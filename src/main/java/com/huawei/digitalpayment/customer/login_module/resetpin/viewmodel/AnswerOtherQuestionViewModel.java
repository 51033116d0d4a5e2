/*
 * View model for the answer-other-questions step of PIN reset. It exposes one LiveData for
 * question-list results and one for plain responses. Its two repositories are public fields that
 * outside code assigns, and onCleared cancels whichever of them is set.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.login_module.resetpin.repository.AnswerOtherQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.VerifyQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

public class AnswerOtherQuestionViewModel extends ViewModel {

    public final MutableLiveData<Resource<BasicQuestionResp>> basicQuestionLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> baseRespLiveData = new MutableLiveData<>();

    /**
     * Public and not created here, so it can still be null when the view model is cleared.
     */
    public AnswerOtherQuestionRepository answerOtherQuestionRepository;

    public VerifyQuestionRepository verifyQuestionRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Each repository is checked separately, because either one can be left unassigned.
        if (answerOtherQuestionRepository != null) {
            answerOtherQuestionRepository.cancel();
        }
        if (verifyQuestionRepository != null) {
            verifyQuestionRepository.cancel();
        }
    }
}
