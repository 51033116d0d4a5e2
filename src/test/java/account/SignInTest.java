/*
 * Checks number-and-PIN sign-in against the local app server. A good PIN opens a session held in
 * the server's state, and wrong PINs bring the server's tries-left message. The number screen's
 * next button stays off until a phone number is entered. SignIn helpers drive the screens, and
 * @After signs out so that no session carries into the next test.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import testsupport.AppServerSetup;
import testsupport.SignIn;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void numberAndPinSignInOpensASessionOnTheServer() throws Exception {
        String token = SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        synchronized (AppServer.localState()) {
            // The session map is keyed by the token that sign-in returns, and its msisdn is the
            // full form of the typed number.
            assertEquals("251911000001", AppServer.localState().sessions.get(token).get("msisdn").getAsString());
        }
    }

    @Test
    public void aWrongPinShowsTheServersCountOfTriesLeft() throws Exception {
        Intent pinIntent = SignIn.next(SignIn.ABEBE);
        assertEquals(PinOfLoginActivity.class.getName(), pinIntent.getComponent().getClassName());
        PinOfLoginActivity pinScreen = Robolectric.buildActivity(PinOfLoginActivity.class, pinIntent).setup().get();
        TextView error = pinScreen.binding.tvError;
        SignIn.typePin(pinScreen, "111111");
        // The first wrong PIN leaves 2 tries and the second leaves 1; await polls because the
        // error view is filled only when the server answers.
        assertEquals("Incorrect PIN. 2 tries left.", AppServerSetup.await(() -> error.length() > 0 ? error.getText().toString() : null));
        SignIn.typePin(pinScreen, "222222");
        // Waits for "1 try" rather than for any text, since the view still shows the first message
        // until the second answer arrives.
        assertEquals("Incorrect PIN. 1 try left.", AppServerSetup.await(() -> error.getText().toString().contains("1 try") ? error.getText().toString() : null));
        // the right PIN still signs in, and starts the count again
        SignIn.typePin(pinScreen, SignIn.ABEBE_PIN);
        // pinTries back at 0 shows that the good PIN reset the count.
        AppServerSetup.await(() -> AppServer.localState().customer("251911000001").get("pinTries").getAsInt() == 0 ? true : null);
    }

    @Test
    public void nextStaysOffUntilTheNumberIsAPhoneNumber() throws Exception {
        AppServerSetup.start();
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        login.binding.phoneNumberInput.getEditText().setText("");
        // Idles the looper after each edit so the button's state is updated before it is read.
        ShadowLooper.idleMainLooper();
        assertFalse(login.binding.btnNext.isEnabled());
        // Five digits leave next disabled; the full number enables it.
        login.binding.phoneNumberInput.getEditText().setText("91100");
        ShadowLooper.idleMainLooper();
        assertFalse(login.binding.btnNext.isEnabled());
        login.binding.phoneNumberInput.getEditText().setText(SignIn.ABEBE);
        ShadowLooper.idleMainLooper();
        assertTrue(login.binding.btnNext.isEnabled());
    }
}
