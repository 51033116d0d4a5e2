/*
 * Checks changing the PIN while signed in, from entering the PINs on the change-PIN screen to
 * signing in again with the new one. The test signs in, fills the screen's three fields and waits
 * for the view model to report success. It then reads the customer's record in the shared server
 * state and runs the main looper until the sign-out has happened. The `@After` step puts the old
 * PIN back in that record so later tests can still sign in with it.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.session2.UserCache;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Change PIN from the signed-in account: the server keeps the new PIN, the app signs out, and the new PIN signs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {
    /**
     * Runs after every test, pass or fail, and restores Abebe's PIN on the server. The record is
     * changed while holding the state's lock, the same way the test reads it.
     */
    @After
    public void restore() {
        SignIn.signOut();
        synchronized (Steps.state()) {
            Steps.state().customer("251911000001").addProperty("pin", SignIn.ABEBE_PIN);
        }
    }

    @Test
    public void theNewPinIsKeptAndSignsInAfterTheAppSignsOut() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // The screen is started with the intent that the route "/loginModule/changePin" resolves
        // to, so it is opened the way the app's router opens it.
        ModifyPinActivity screen = Robolectric.buildActivity(ModifyPinActivity.class, RouteWait.route("/loginModule/changePin", null)).setup().get();
        screen.binding.etCurrentPin.getEditText().setText(SignIn.ABEBE_PIN);
        screen.binding.etNewPin.getEditText().setText("135791");
        screen.binding.etConfirmNewPin.getEditText().setText("135791");
        screen.binding.lbNext.performClick();
        // The lambda gives null until pinChangeSuccess holds true, so await keeps waiting for the
        // server's answer instead of reading the flag once.
        AppServerSetup.await(() -> screen.viewModel.pinChangeSuccess.getValue() ? true : null);
        synchronized (Steps.state()) {
            assertEquals("135791", Steps.state().customer("251911000001").get("pin").getAsString());
        }
        // a moment later the app signs out: the sign-in screen opens for the next sign-in
        ShadowLooper.idleMainLooper(4000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The app has signed out locally: no business token is left in the user cache.
        assertFalse(UserCache.hasBusinessToken());
        assertEquals(LoginFirstActivity.class.getName(), Steps.launched().getComponent().getClassName());
        // Paused before signing in again, as the other tests do before each step that starts a new
        // screen.
        Steps.pause();
        SignIn.signIn(SignIn.ABEBE, "135791");
    }
}
