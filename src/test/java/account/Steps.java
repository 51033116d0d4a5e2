package account;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;

import java.util.List;

import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;

/** What a person does on the account screens that the tests share: read an SMS, wait a moment, answer questions. */
final class Steps {
    private Steps() {
    }

    /** The code the app server's SMS stand-in last sent for purpose and number. */
    static String sms(String purpose, String msisdn) throws InterruptedException {
        return AppServerSetup.await(() -> {
            synchronized (AppServer.localState()) {
                JsonObject sent = AppServer.localState().codes.get(purpose + ":" + msisdn);
                return sent == null ? null : sent.get("code").getAsString();
            }
        });
    }

    /** A person's moment between taps: the screens drop a launch soon after the last one. */
    static void pause() throws InterruptedException {
        testsupport.RouteWait.launchGap();
    }

    /** The security question screen once its list is in: each row gets a question in turn and its answer. */
    static void answerQuestions(SetEncryptedProblemActivity screen, String... answers) throws InterruptedException {
        AppServerSetup.await(() -> screen.questionViews.size() == answers.length ? true : null);
        List<EncryptProblemList.EncryptProblemInfo> questions = screen.viewModel.problemList.getValue();
        for (int i = 0; i < answers.length; i++) {
            EncryptedQuestionView row = screen.questionViews.get(i);
            row.selectedQuestion = questions.get(i);
            row.getQuestionNameTv().setText(questions.get(i).getQuestionName());
            row.getQuestionAnswerEt().setText(answers[i]);
        }
    }

    static Intent launched() throws InterruptedException {
        // the screen a sign-in's answer opens is posted 50 ms on (LoginResultCallback): the test's clock is moved on
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return testsupport.RouteWait.nextStarted();
    }

    static AppState state() {
        return AppServer.localState();
    }
}
