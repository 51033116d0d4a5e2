/*
 * Checks signing in with a one-time SMS code: on a phone not yet known for the customer, with a
 * wrong and then an expired code, and when the PIN is locked. Each test starts the app server and
 * changes the shared `AppState` directly to set up the case, holding its lock. `sentCode` reads
 * the code the server kept, so the tests never depend on a fixed code.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.BusinessTokenManager;
import appserver.AppServer;
import appserver.AppState;
import com.huawei.digitalpayment.customer.baselib.base.LaunchThrottle;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Signing in with a one-time code sent by SMS: a phone new to the customer, and a locked PIN. */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /**
     * Codes are kept under "purpose:msisdn", for example "newDevice:251911000002". The lambda
     * gives null until that key exists, so the wait covers the request still being in flight.
     */
    private static String sentCode(String purpose, String msisdn) throws InterruptedException {
        return AppServerSetup.await(() -> {
            synchronized (AppServer.localState()) {
                JsonObject sent = AppServer.localState().codes.get(purpose + ":" + msisdn);
                return sent == null ? null : sent.get("code").getAsString();
            }
        });
    }

    @Test
    public void aNewPhoneIsVerifiedByTheCodeSentBySmsThenThePinSignsIn() throws Exception {
        AppServerSetup.start();
        AppState st = AppServer.localState();
        synchronized (st) {
            // Removing the devices makes the phone unknown for Sara, so the next step goes to the
            // verification screen.
            st.customer("251911000002").remove("devices");
        }
        Intent next = SignIn.next(SignIn.SARA);
        assertEquals(NewDeviceVerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        Intent pin = SignIn.verifyNewDevice(next);
        assertEquals(PinOfLoginActivity.class.getName(), pin.getComponent().getClassName());
        synchronized (st) {
            // After verification the server keeps this phone's device entry as the first element
            // of Sara's devices.
            assertEquals("robolectric/15", st.customer("251911000002").getAsJsonArray("devices").get(0).getAsString());
        }
        String token = SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        synchronized (st) {
            assertEquals("251911000002", st.sessions.get(token).get("msisdn").getAsString());
        }
    }

    @Test
    public void aWrongCodeIsRefusedAndAnExpiredOneTooThePhoneStaysUnverified() throws Exception {
        AppServerSetup.start();
        AppState st = AppServer.localState();
        synchronized (st) {
            st.customer("251911000002").remove("devices");
        }
        Intent next = SignIn.next(SignIn.SARA);
        NewDeviceVerifyOtpActivity screen = Robolectric.buildActivity(NewDeviceVerifyOtpActivity.class, next).setup().get();
        String code = sentCode("newDevice", "251911000002");
        // Picks a code that surely differs from the real one: "000000" unless that is the code
        // sent, then "111111".
        String wrong = code.equals("000000") ? "111111" : "000000";
        screen.binding12.otpNumberInput.editText.setText(wrong);
        screen.binding12.btnConfirm.performClick();
        assertEquals("The code is not correct. Check the SMS and try again.",
                AppServerSetup.await(() -> screen.binding12.tvError.length() > 0 ? screen.binding12.tvError.getText().toString() : null));
        assertTrue(screen.binding12.tvError.isShown()); // the screen's own line, not the code box's hidden one

        synchronized (st) {
            // Setting the expiry one millisecond before now makes the kept code already expired
            // when it is checked.
            st.codes.get("newDevice:251911000002").addProperty("expires", System.currentTimeMillis() - 1);
        }
        screen.binding12.otpNumberInput.editText.setText(code);
        screen.binding12.btnConfirm.performClick();
        assertEquals("The code has expired. Ask for a new one.",
                AppServerSetup.await(() -> screen.binding12.tvError.getText().toString().contains("expired") ? screen.binding12.tvError.getText().toString() : null));
        synchronized (st) {
            // Neither attempt added a device, so Sara's phone is still unverified.
            assertFalse(st.customer("251911000002").has("devices"));
        }
    }

    @Test
    public void aLockedPinSignsInWithTheCodeSentBySms() throws Exception {
        AppServerSetup.start();
        AppState st = AppServer.localState();
        synchronized (st) {
            // Three PIN tries mark Abebe's PIN as locked, so the sign-in offers the SMS code
            // instead; finally puts the count back to 0.
            st.customer("251911000001").addProperty("pinTries", 3);
        }
        try {
            // the splash keeps the basic configuration, whose parameter limits size the code field
            BasicConfig.getInstance().save(GsonUtils.fromJson("{\"jsonContent\":{\"parameterLimits\":{\"otpLimit\":\"6\"}}}", BasicConfigResp.class));
            Intent next = SignIn.next(SignIn.ABEBE);
            assertEquals(CodeOfLoginActivity.class.getName(), next.getComponent().getClassName());
            CodeOfLoginActivity screen = Robolectric.buildActivity(CodeOfLoginActivity.class, next).setup().get();
            // the PIN way is closed while the PIN is locked
            assertFalse(screen.binding.dvLoginWithPin.isShown());
            screen.binding.etSmsCode.setText(sentCode("login", "251911000001"));
            assertTrue(screen.binding.btnLogin.isEnabled());
            // The token before the tap is kept, so the wait below knows a new one has arrived.
            String before = BusinessTokenManager.INSTANCE.getBusinessToken();
            screen.binding.btnLogin.performClick();
            String token = AppServerSetup.await(() -> {
                String t = BusinessTokenManager.INSTANCE.getBusinessToken();
                // Waits for a token that is present, differs from the earlier one and has been
                // loaded.
                return t != null && !t.equals(before) && BusinessTokenManager.INSTANCE.tokenLoaded ? t : null;
            });
            synchronized (st) {
                assertEquals("251911000001", st.sessions.get(token).get("msisdn").getAsString());
            }
        } finally {
            synchronized (st) {
                st.customer("251911000001").addProperty("pinTries", 0);
            }
        }
    }

    @Test
    public void thePinWayTappedRightAfterAScreenOpenedKeepsTheCodeScreen() throws Exception {
        AppServerSetup.start();
        // An empty intent is enough, since only the tap on the PIN way is checked.
        CodeOfLoginActivity screen = Robolectric.buildActivity(CodeOfLoginActivity.class, new Intent()).setup().get();
        // a screen was opened just now, so the PIN screen's start is dropped as a double tap
        LaunchThrottle.lastClickTime = System.currentTimeMillis();
        screen.binding.dvLoginWithPin.performClick();
        // The screen has not finished, so the code screen stays.
        assertFalse(screen.isFinishing());
    }
}
