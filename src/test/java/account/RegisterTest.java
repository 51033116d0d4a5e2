/*
 * Drives the app's registration screens one after another under Robolectric against the local app
 * server, then checks the server's state and that the new number can sign in. Each screen is built
 * from the intent Steps.launched returns, so the screens come in the order the app starts them.
 * Steps.pause before each tap that opens a screen keeps that launch from being dropped. Codes are
 * read from the server's sent-code record through Steps.sms. The @After method strips the new
 * number's customer and wallet entries from the shared state, and picture() writes the small JPEG
 * that these tests hand to image callbacks.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import security.SecurityConfig;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** A new customer registers (number, national ID, ID pictures, the registry's data), activates the account and signs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The full international form of the number typed as 911000004 on the number screen; the code
     * lookups, the state lookups and the cleanup all match on this form.
     */
    private static final String NEW = "251911000004";

    @After
    public void restore() {
        // Signing out first keeps this test's session from carrying into the next test.
        SignIn.signOut();
        // The scan and the removals run while holding the state's lock, as every read and write of
        // the shared state here does.
        synchronized (Steps.state()) {
            for (String list : new String[] {"customers", "wallets"}) {
                JsonArray kept = Steps.state().array(list);
                // Walks backwards so that removing entry i doesn't shift the entries still to be
                // checked: with matches at 3 and 5, entry 5 goes first and index 3 still points at
                // the right entry.
                for (int i = kept.size() - 1; i >= 0; i--) {
                    // Every entry whose msisdn equals NEW is removed, so duplicates from a
                    // repeated run go too.
                    if (NEW.equals(kept.get(i).getAsJsonObject().get("msisdn").getAsString())) kept.remove(i);
                }
            }
        }
    }

    @Test
    public void aNewCustomerRegistersWithTheNationalIdActivatesAndSignsIn() throws Exception {
        AppServerSetup.start();
        SignIn.newStart();
        // The splash fetches the PIN key the new PIN is encrypted with at activation.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Blocks until the splash has stored a PIN key; await keeps calling the lambda while it
        // returns null and hands back the first non-null value.
        AppServerSetup.await(() -> SecurityConfig.currentPinKey.getPinKey());
        // Takes this launch off so that the next Steps.launched() call returns the launch made by
        // the registration choice.
        Steps.launched(); // the splash goes on (to the guide)
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class).setup().get();
        // The agreement box is ticked before the primary button, which leads to
        // QuickRegisterActivity below rather than straight to the ID screen.
        select.binding.agreementCheckBox.setChecked(true);
        select.binding.primaryButton.performClick();
        CodeOfRegisterActivity number = Robolectric.buildActivity(CodeOfRegisterActivity.class, Steps.launched()).setup().get();
        // Typed without the country code; the server files the sent code under the full number
        // NEW, which is what Steps.sms asks for.
        number.binding.registerInputphnoe.setText("911000004");
        number.binding.btnGetCode.performClick();
        number.binding.verificationCodeEdt.setText(Steps.sms("register", NEW));
        // Confirm is tapped only once registerStatus is non-empty, that is, once the server has
        // answered the code check.
        AppServerSetup.await(() -> number.registerStatus.isEmpty() ? null : true);
        Steps.pause();
        number.binding.btnConfirm.performClick();

        QuickRegisterActivity national = Robolectric.buildActivity(QuickRegisterActivity.class, Steps.launched()).setup().get();
        // Ethio telecom's option hides the national ID's number and code, the national ID's shows them again
        national.binding.ethiotelecomImage.performClick();
        assertFalse(national.binding.idNumberInput.isShown() || national.binding.verificationCodeInput.isShown());
        national.binding.nationalImage.performClick();
        assertTrue(national.binding.idNumberInput.isShown() && national.binding.verificationCodeInput.isShown());
        national.binding.idNumberInput.setText("123456789012");
        national.binding.getCodeButton.performClick();
        // Waits until the answer to the code request has filled initiatorMsisdn before the code is
        // typed.
        AppServerSetup.await(() -> national.initiatorMsisdn.isEmpty() ? null : true);
        national.binding.verificationCodeInput.setText(Steps.sms("national", NEW));
        assertTrue(national.binding.nextButton.isEnabled());
        Steps.pause();
        national.binding.nextButton.performClick();

        RegisterNrcVerifyActivity id = Robolectric.buildActivity(RegisterNrcVerifyActivity.class, Steps.launched()).setup().get();
        // The national-ID path hands this screen ID type code "2" instead of leaving the type to
        // be picked.
        assertEquals("2", id.idTypeCode);
        Uri picture = picture();
        // Before each onSuccess call exactly one picking flag is true, so the callback sees a
        // single target: the front, then the back, then the personal photo. Each flag is cleared
        // before the next one is set.
        id.pickingFront = true;
        id.imageUploadCallback.onSuccess(picture);
        id.pickingFront = false;
        id.pickingBack = true;
        id.imageUploadCallback.onSuccess(picture);
        id.pickingBack = false;
        id.pickingPhoto = true;
        id.imageUploadCallback.onSuccess(picture);
        Steps.pause();
        id.binding.btnNext.performClick();

        RegisterInputInfoActivity info = Robolectric.buildActivity(RegisterInputInfoActivity.class, Steps.launched()).setup().get();
        // The registry's data has already filled the form; postalCodeInput holds the first name,
        // as the fillFromKyc test below also shows.
        assertEquals("Hana", info.binding.postalCodeInput.getText().toString());
        info.binding.confirmPasswordInput.setText("12");
        Steps.pause();
        info.binding.submitButton.performClick();

        AccountActiveActivity active = Robolectric.buildActivity(AccountActiveActivity.class, Steps.launched()).setup().get();
        synchronized (Steps.state()) {
            JsonObject kept = Steps.state().customer(NEW);
            // Name and status are joined so that one assert checks both: the account exists but is
            // still INACTIVE before activation.
            assertEquals("Hana Tadesse INACTIVE", kept.get("name").getAsString() + " " + kept.get("status").getAsString());
        }
        // The current-PIN field takes the temporary PIN the server sent under the purpose tempPin.
        active.binding.etCurrentPin.getEditText().setText(Steps.sms("tempPin", NEW));
        // The new and confirm fields get the same value, and the final sign-in uses this same PIN.
        active.binding.etNewPin.getEditText().setText("246810");
        active.binding.etConfirmNewPin.getEditText().setText("246810");
        Steps.pause();
        active.binding.lbNext.performClick();
        SetEncryptedProblemActivity questions = Robolectric.buildActivity(SetEncryptedProblemActivity.class, Steps.launched()).setup().get();
        // Two answers, one for each question row the screen shows.
        Steps.answerQuestions(questions, "Adama", "Blue");
        Steps.pause();
        questions.binding.confirmButton.performClick();
        // Takes the launch that follows confirmation so that it isn't left queued for the sign-in
        // below.
        Steps.launched();
        Steps.pause();
        // Signing in with the new PIN shows that activation stored it.
        SignIn.signIn("911000004", "246810");
    }

    @Test
    public void aRegistryRecordWithoutItsRegionStillFillsTheForm() throws Exception {
        AppServerSetup.start();
        SignIn.newStart();
        // Built without an intent and then fed a registry record directly; the record has a zone,
        // woreda and kebele but no region.
        RegisterInputInfoActivity info = Robolectric.buildActivity(RegisterInputInfoActivity.class).setup().get();
        info.fillFromKyc(GsonUtils.fromJson("{'firstName': 'Hana', 'zone': '0101', 'woreda': '010101', 'kebele': '07'}",
                QetCustomerKycFromCrmResp.class));
        // postalCodeInput receives the first name and passwordInput the kebele, joined so that one
        // assert checks both.
        assertEquals("Hana 07", info.binding.postalCodeInput.getText() + " " + info.binding.passwordInput.getText());
    }

    /** A picture the phone's camera would have taken. */
    static Uri picture() throws Exception {
        // Writes the same cache file on every call, so all callers get a Uri to one file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 32x20 bitmap is enough to produce a decodable JPEG; 90 is the compression quality.
            Bitmap.createBitmap(32, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }
}
