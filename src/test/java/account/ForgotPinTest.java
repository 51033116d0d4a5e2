/*
 * Checks the Forgot PIN flows: the SMS code then a security question, the code then the account's
 * other questions, the code from a web page's PIN pad, the suspension after wrong answers, and a
 * reset by typed number for a customer with no answers. Each flow drives real screens with
 * Robolectric and follows every step through `Steps.launched()`, which gives the intent of the
 * next screen. Helpers share the common steps: the code screen, the question screen and the
 * new-PIN screen. The shared server state is read under its lock, and the `@After` step resets
 * both customers so every test starts from the same records.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinInvalidActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.module_basic_ui.splash.SplashActivity;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;
import com.huawei.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppState;
import host.ShadowPageWebView;
import security.SecurityConfig;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Forgot PIN: by the SMS code and a security question, and from the sign-in screen for a customer with no answers. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest {
    /**
     * Puts back both PINs and removes Sara's security answers and devices, which the last test
     * adds; without this, a later run would no longer find Sara without answers.
     */
    @After
    public void restore() {
        SignIn.signOut();
        AppState st = Steps.state();
        synchronized (st) {
            st.customer("251911000001").addProperty("pin", SignIn.ABEBE_PIN);
            JsonObject sara = st.customer("251911000002");
            sara.addProperty("pin", SignIn.SARA_PIN);
            sara.remove("securityAnswers");
            sara.remove("devices");
        }
    }

    /** The new-PIN screen: the temporary PIN sent by SMS and the new PIN twice. */
    private static void setNewPin(Intent commit, String msisdn, String pin) throws Exception {
        // The temporary PIN is the one the server sent by SMS under the purpose "tempPin" for this
        // number, and the same PIN goes in both new fields so they match.
        ResetPinCommitActivity screen = Robolectric.buildActivity(ResetPinCommitActivity.class, commit).setup().get();
        screen.binding18.etTpEnter.getEditText().setText(Steps.sms("tempPin", msisdn));
        screen.binding18.etNewPin.getEditText().setText(pin);
        screen.binding18.etConfirmNewPin.getEditText().setText(pin);
        // Paused right before the tap that starts the next screen, which the caller reads with
        // Steps.launched().
        Steps.pause();
        screen.binding18.lbNext.performClick();
    }

    /** Waits until the server keeps pin as the customer's PIN. */
    private static void awaitPin(String msisdn, String pin) throws InterruptedException {
        // The lambda gives null until the stored PIN equals pin, so the wait ends only once the
        // server has kept the new PIN.
        AppServerSetup.await(() -> {
            synchronized (Steps.state()) {
                return pin.equals(Steps.state().customer(msisdn).get("pin").getAsString()) ? true : null;
            }
        });
    }

    /** The Forgot pin code screen of intent code: the SMS code sent to Abebe, then Next; returns the next screen's intent. */
    private static Intent enterResetCode(Intent code) throws Exception {
        // The code is taken from the SMS the server sent under the purpose "resetPin", so the
        // screen is always given the current code.
        ResetPinOtpActivity otp = Robolectric.buildActivity(ResetPinOtpActivity.class, code).setup().get();
        otp.binding21.etOptCode.getEditText().setText(Steps.sms("resetPin", "251911000001"));
        Steps.pause();
        otp.binding21.lbNext.performClick();
        return Steps.launched();
    }

    /** Abebe's Forgot PIN: the SMS code, then the security question screen with its first question picked. */
    private static ResetPinSecretActivity questionScreen() throws Exception {
        // The sign-in PIN screen is opened with the intent that SignIn.next returns for Abebe, so
        // the reset starts while he is signed out.
        PinOfLoginActivity pinScreen = Robolectric.buildActivity(PinOfLoginActivity.class, SignIn.next(SignIn.ABEBE)).setup().get();
        Steps.pause();
        pinScreen.binding.tvForgetPin.performClick();
        Intent question = enterResetCode(Steps.launched());
        assertEquals(ResetPinSecretActivity.class.getName(), question.getComponent().getClassName());
        ResetPinSecretActivity secret = Robolectric.buildActivity(ResetPinSecretActivity.class, question).setup().get();
        // The first question's text is checked before it is used, so the answers "Addis" and
        // "Gondar" below match the question they are given for.
        assertEquals("In which city were you born?", secret.questionNames[0]);
        secret.binding.inputphoneEdt.setText(secret.questionNames[0]);
        // The question code is set directly, as picking from the screen's list would have set it.
        secret.currentAnswer = secret.questionCodes[0];
        return secret;
    }

    /**
     * One wrong answer first, then the right one: the wrong answer must only show an error, and
     * the right one must go on to the new-PIN screen.
     */
    @Test
    public void theCodeAndTheSecurityAnswerSetANewPinThatSignsIn() throws Exception {
        ResetPinSecretActivity secret = questionScreen();
        secret.binding.etQuestion.getEditText().setText("Gondar");
        secret.binding.lbNext.performClick();
        String wrong = secret.getString(com.huawei.digitalpayment.customer.login_module.R.string.your_answer_is_wrong_please_answer_correctly);
        // The error text is set once the server has refused the answer, so the test waits for it.
        AppServerSetup.await(() -> wrong.equals(secret.binding.etQuestion.errorText) ? true : null);

        secret.binding.etQuestion.getEditText().setText("Addis");
        Steps.pause();
        secret.binding.lbNext.performClick();
        // The right answer starts the new-PIN screen, whose intent is handed straight to
        // setNewPin.
        setNewPin(Steps.launched(), "251911000001", "112358");
        awaitPin("251911000001", "112358");

        Steps.pause();
        SignIn.signIn(SignIn.ABEBE, "112358");
    }

    /**
     * Signed in, the Forgot PIN of a request-money PIN screen goes through the code screen to the
     * pathways screen, and from there to the account's other questions.
     */
    @Test
    public void fromACheckStandsPinTheCodeAndTheAccountsQuestionsSetANewPin() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        RequestMoneyInputPinActivity pinScreen = Robolectric.buildActivity(RequestMoneyInputPinActivity.class).setup().get();
        Steps.pause();
        pinScreen.binding.tvForgotPin.performClick();
        Intent code = Steps.launched();
        assertEquals(ResetPinOtpActivity.class.getName(), code.getComponent().getClassName());
        Intent ways = enterResetCode(code);
        assertEquals(ForgotPinPathwaysActivity.class.getName(), ways.getComponent().getClassName());
        ForgotPinPathwaysActivity pathways = Robolectric.buildActivity(ForgotPinPathwaysActivity.class, ways).setup().get();
        Steps.pause();
        pathways.binding.otherLayout.performClick();
        AnswerOtherQuestionActivity other = Robolectric.buildActivity(AnswerOtherQuestionActivity.class, Steps.launched()).setup().get();
        // The answer field is created only once the questions have loaded, so the lambda gives the
        // field itself, null until then.
        AppServerSetup.await(() -> other.firstAnswerEditText);
        assertEquals("Your last name", other.answerInputView.getTvTitle().getText().toString());
        other.answerInputView.getEditText().setText("Kebede");
        synchronized (Steps.state()) {
            // The balance is read from the server state under its lock and written as a plain
            // number, with no exponent.
            other.firstAnswerEditText.setText(Steps.state().balance("251911000001").toPlainString());
        }
        Steps.pause();
        other.binding.confirmButton.performClick();
        // Waits until the stored PIN differs from Abebe's old one; the new value itself is not
        // checked.
        AppServerSetup.await(() -> {
            synchronized (Steps.state()) {
                String pin = Steps.state().customer("251911000001").get("pin").getAsString();
                return pin.equals(SignIn.ABEBE_PIN) ? null : pin;
            }
        });
        // the answer reaches the screen, which goes on to home and closes
        AppServerSetup.await(() -> other.isFinishing() ? true : null);
    }

    /**
     * A page's script asks for the PIN through the bridge named "jsBridge"; the callback name
     * "onPin" is what the message carries.
     */
    @Test
    public void fromAWebPagesPinPadTheSessionsCustomerGetsTheCodeAndThePathways() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        ShadowPageWebView.reset();
        Intent page = new Intent().putExtra("url", "https://app.wallet.example:38443/customer/help/contactUs.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        ((WebViewActivity.JsBridge) ShadowPageWebView.bridge("jsBridge")).postMessage("js_fun_request_pin", "{\"functionCallBackName\":\"onPin\"}");
        // The PIN pad is shown as a fragment tagged "enterPin" once the request is handled, so the
        // lambda gives null until it is added.
        EnterPinFragment pad = AppServerSetup.await(() -> (EnterPinFragment) web.getSupportFragmentManager().findFragmentByTag("enterPin"));
        Steps.pause();
        pad.binding.forgetPin.performClick();
        // Signed in through the web page, the code leads to the pathways screen, not to the
        // question screen of the signed-out flow.
        assertEquals(ForgotPinPathwaysActivity.class.getName(), enterResetCode(Steps.launched()).getComponent().getClassName());
    }

    /**
     * Three wrong answers in all: the first two each show the error on the same screen, and the
     * third starts the suspended screen.
     */
    @Test
    public void threeWrongAnswersSuspendTheResetAndItsScreenCallsTheCallCenter() throws Exception {
        ResetPinSecretActivity secret = questionScreen();
        String wrong = secret.getString(com.huawei.digitalpayment.customer.login_module.R.string.your_answer_is_wrong_please_answer_correctly);
        // Each wrong answer waits for the error text before the next one is typed. Without the
        // wait, the second answer's tap could go out before the first reply arrives.
        for (String answer : new String[] {"Gondar", "Jimma"}) {
            secret.binding.etQuestion.getEditText().setText(answer);
            secret.binding.lbNext.performClick();
            AppServerSetup.await(() -> wrong.equals(secret.binding.etQuestion.errorText) ? true : null);
        }
        secret.binding.etQuestion.getEditText().setText("Harar");
        Steps.pause();
        secret.binding.lbNext.performClick();
        ResetPinInvalidActivity suspended = Robolectric.buildActivity(ResetPinInvalidActivity.class, Steps.launched()).setup().get();
        assertEquals("Call center", suspended.binding19.btnPrimary.getText().toString());
        Steps.pause();
        suspended.binding19.btnPrimary.performClick();
        // The primary button starts an intent whose data is the number "tel:127".
        assertEquals("tel:127", Steps.launched().getDataString());
    }

    @Test
    public void withNoPhoneAtHandTheNumberIsTypedAndACustomerWithoutAnswersSetsThemWithTheNewPin() throws Exception {
        // Starts from a fresh app with no one signed in, so the flow begins on the sign-in screen.
        AppServerSetup.start();
        SignIn.newStart();
        // The splash fetches the PIN key the new PIN is encrypted with (no sign-in asked for it).
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The lambda gives null until the splash has stored the PIN key, and the new PIN later
        // needs that key.
        AppServerSetup.await(() -> SecurityConfig.currentPinKey.getPinKey());
        // The splash's next screen is read and dropped, so it is not taken as the next step's
        // screen.
        Steps.launched(); // the splash goes on (to the guide)
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        Steps.pause();
        login.binding.tvforgotpin.performClick();
        // The forgot link on the sign-in screen opens the screen where the number is typed, since
        // there is no known phone.
        ResetPinNoPhneActivity noPhone = Robolectric.buildActivity(ResetPinNoPhneActivity.class, Steps.launched()).setup().get();
        noPhone.binding20.registerInputphnoe.setText(SignIn.SARA);
        noPhone.binding20.btnGetCode.performClick();
        noPhone.binding20.verificationCodeEdt.setText(Steps.sms("resetPin", "251911000002"));
        Steps.pause();
        noPhone.binding20.btnConfirm.performClick();

        Intent commit = Steps.launched();
        assertEquals(ResetPinCommitActivity.class.getName(), commit.getComponent().getClassName());
        setNewPin(commit, "251911000002", "271828");
        Intent set = Steps.launched();
        // Sara has no security answers (restore removes them), so after the new PIN the app asks
        // her to set them.
        assertEquals(SetEncryptedProblemActivity.class.getName(), set.getComponent().getClassName()); 
        SetEncryptedProblemActivity questions = Robolectric.buildActivity(SetEncryptedProblemActivity.class, set).setup().get();
        Steps.answerQuestions(questions, "Hawassa", "green");
        Steps.pause();
        questions.binding.confirmButton.performClick();
        awaitPin("251911000002", "271828");
        synchronized (Steps.state()) {
            JsonObject sara = Steps.state().customer("251911000002");
            // The first answer is kept under the key "1", and the devices entry shows the phone is
            // now known for Sara.
            assertEquals("Hawassa", sara.getAsJsonObject("securityAnswers").get("1").getAsString());
            assertTrue(sara.has("devices"));
        }
        // the customer signs in with the new PIN
        assertEquals(LoginFirstActivity.class.getName(), Steps.launched().getComponent().getClassName());

        Steps.pause();
        SignIn.signIn(SignIn.SARA, "271828");
    }
}
