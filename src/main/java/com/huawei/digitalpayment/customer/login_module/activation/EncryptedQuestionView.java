/*
 * Row view for one security question. It inflates item_set_encrypted_problem into itself, shows a
 * question name and collects the answer through a CommonInputView. It keeps the candidate list
 * passed to setProblemInfoList and a selectedQuestion field, which stays null until assigned. Taps
 * on the question name go to a ClickRouter with code 3.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.input.CommonInputView;

import app.listeners.ClickRouter;

import java.util.List;

public class EncryptedQuestionView extends FrameLayout {
    /**
     * Set once in the static block to 0.
     */
    public static final int defaultValue;

    public final FragmentActivity activity;

    /**
     * setProblemInfoList stores the given list reference itself, so later changes to that list are
     * visible here.
     */
    public List<EncryptProblemList.EncryptProblemInfo> problemInfoList;
    /**
     * Returned by getQuestionInfo and null until assigned.
     */
    public EncryptProblemList.EncryptProblemInfo selectedQuestion;

    public TextView questionNameView;
    public CommonInputView answerInput;

    static {
        defaultValue = 0;
    }

    public EncryptedQuestionView(@NonNull SetEncryptedProblemActivity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(getContext()).inflate(R.layout.item_set_encrypted_problem, this, true);
        questionNameView = findViewById(R.id.tv_secret_question);
        answerInput = findViewById(R.id.et_secret_answer);
        // Sets the hint in code, replacing any hint the layout gives the inner EditText.
        answerInput.getEditText().setHint(R.string.enter_your_security_question_answer);
        questionNameView.setOnClickListener(new ClickRouter(this, 3));
    }

    public String getQuestionAnswer() {
        return answerInput.getText();
    }

    public EditText getQuestionAnswerEt() {
        return answerInput.getEditText();
    }

    /**
     * get question
     */
    public EncryptProblemList.EncryptProblemInfo getQuestionInfo() {
        return selectedQuestion;
    }

    /**
     * get the shown question name
     */
    public String getQuestionName() {
        // Returns the displayed text, which need not match selectedQuestion if only one of them
        // has been set.
        return questionNameView.getText().toString();
    }

    public TextView getQuestionNameTv() {
        return questionNameView;
    }

    public void setErrorText(String errorText) {
        // Reads the field into a local and checks it for null before setting the error.
        CommonInputView answerInput = this.answerInput;
        if (answerInput != null) {
            answerInput.setError(errorText);
        }
    }

    public void setProblemInfoList(List<EncryptProblemList.EncryptProblemInfo> problemInfoList) {
        this.problemInfoList = problemInfoList;
    }
}
