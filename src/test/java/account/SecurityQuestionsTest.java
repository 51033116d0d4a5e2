/*
 * Checks the two ways the app reaches the security question screen. The first is right after the
 * sign-in of a customer with no stored answers, where the answers are confirmed on a PIN pad. The
 * second is the activation of an inactive account, which then returns to sign-in and the home
 * screen. Each test polls the server's state until the first answer is stored. The @After method
 * removes the stored answers, sets the second account back to inactive and drops its wallet entry,
 * so both tests can run again.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Security questions: set after the sign-in of a customer who has none, and set when an inactive account is activated. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsTest {
    @After
    public void restore() {
        SignIn.signOut();
        synchronized (Steps.state()) {
            Steps.state().customer("251911000002").remove("securityAnswers");
            // Puts the account back to inactive for the next run; its wallet entry is removed on
            // the next line.
            AppServerSetup.deactivate("251911000003");
            Steps.state().array("wallets").remove(Steps.state().wallet("251911000003"));
        }
    }

    /**
     * Polls until the customer's securityAnswers object holds first under key "1". It returns null
     * while the object is missing or the value differs, which keeps await going. The read happens
     * under the state's lock.
     */
    private static void awaitAnswers(String msisdn, String first) throws InterruptedException {
        AppServerSetup.await(() -> {
            synchronized (Steps.state()) {
                JsonObject answers = Steps.state().customer(msisdn).getAsJsonObject("securityAnswers");
                return answers != null && first.equals(answers.get("1").getAsString()) ? true : null;
            }
        });
    }

    @Test
    public void aCustomerWithoutAnswersSetsThemAfterSignInConfirmedByThePin() throws Exception {
        SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        // The question screen that sign-in opens comes in set mode, shown by isSet being true.
        Intent set = Steps.launched();
        assertEquals(true, set.getBooleanExtra("isSet", false));
        SetEncryptedProblemActivity questions = Robolectric.buildActivity(SetEncryptedProblemActivity.class, set).setup().get();
        Steps.answerQuestions(questions, "Adama", "blue");
        Steps.pause();
        questions.binding.confirmButton.performClick();
        // Confirming the answers opens a PIN pad; the stored answers are checked only after the
        // pad's result is passed back.
        IdentifyPinActivity pad = Robolectric.buildActivity(IdentifyPinActivity.class, Steps.launched()).setup().get();
        SignIn.typePin(pad, SignIn.SARA_PIN);
        // Waits for the pad to be finishing, which is when its result intent is in place.
        AppServerSetup.await(() -> pad.isFinishing() ? true : null);
        // The two screens were built separately, so the pad's result intent is handed to the
        // question screen's onActivityResult directly.
        questions.onActivityResult(9999, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        awaitAnswers("251911000002", "Adama");
    }

    @Test
    public void anInactiveAccountIsActivatedWithTheTemporaryPinANewPinAndAnswers() throws Exception {
        // SignIn.next with the inactive number yields the intent the app opens for it, the
        // activation screen.
        AccountActiveActivity active = Robolectric.buildActivity(AccountActiveActivity.class, SignIn.next("911000003")).setup().get();
        // The temporary PIN that the server sent for this number fills the current-PIN field.
        active.binding.etCurrentPin.getEditText().setText(Steps.sms("tempPin", "251911000003"));
        active.binding.etNewPin.getEditText().setText("314159");
        active.binding.etConfirmNewPin.getEditText().setText("314159");
        Steps.pause();
        active.binding.lbNext.performClick();
        SetEncryptedProblemActivity questions = Robolectric.buildActivity(SetEncryptedProblemActivity.class, Steps.launched()).setup().get();
        Steps.answerQuestions(questions, "Bahir Dar", "Almaz");
        Steps.pause();
        questions.binding.confirmButton.performClick();
        // "Bahir Dar" was typed but "Bahir-Dar" is awaited: the stored answer has the space
        // replaced by a hyphen.
        awaitAnswers("251911000003", "Bahir-Dar");
        synchronized (Steps.state()) {
            assertEquals("ACTIVE", Steps.state().customer("251911000003").get("status").getAsString());
        }
        // After activation the app opens the login screen rather than home.
        assertEquals(LoginFirstActivity.class.getName(), Steps.launched().getComponent().getClassName());
        Steps.pause();
        // HomeViewModel.instance is cleared here and again at the end, so home builds its view
        // model for this account and leaves none behind.
        HomeViewModel.instance = null;
        SignIn.signIn("911000003", "314159");
        // the account's empty wallet on home
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls until the balance view exists and has text, then expects 0.00 for the new
        // account's wallet.
        assertEquals("0.00", AppServerSetup.await(() -> {
            TextView balance = home.get().findViewById(com.huawei.digitalpayment.customer.homev6.R.id.tvBalanceValue);
            return balance != null && balance.length() > 0 ? balance.getText().toString() : null;
        }));
        // Home is taken through pause, stop and destroy before the view model is cleared again.
        home.pause().stop().destroy();
        HomeViewModel.instance = null;
    }
}
