/*
 * Runs fingerprint sign-in end to end under Robolectric. A customer signs in, taps fingerprint
 * login on the switch screen, confirms with the PIN on a separately built pad, then touches the
 * fake reader; the shared state must then hold the customer's biometric key. After sign-out,
 * entering the same number must open the fingerprint login screen, and one touch must load a token
 * whose session carries that number. Setup fakes fingerprint hardware; teardown removes the
 * session, the biometric preferences and the stored keys.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.common2.ConfigStore;
import app.session.BusinessTokenManager;
import host.ShadowFingerprintReader;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Fingerprint sign-in: turned on with the PIN and the finger, then used to sign in. */
@RunWith(RobolectricTestRunner.class)
public class BiometricTest {
    /**
     * Fakes fingerprint hardware with one enrolled finger and a biometric manager that can
     * authenticate, so the hardware, enrolment and BiometricManager checks all report success.
     */
    @Before
    public void fingerprintReader() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    /**
     * Runs even when a test fails, so the next test starts with no session, an emptied Biometric
     * store (commit writes it at once) and no stored keys for the customer.
     */
    @After
    public void restore() {
        SignIn.signOut();
        ConfigStore.getInstance("Biometric").preferences.edit().clear().commit();
        synchronized (Steps.state()) {
            Steps.state().customer("251911000001").remove("biometricKeys");
        }
    }

    @Test
    public void theFingerprintTurnedOnWithThePinSignsIn() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        BiometricSwitchActivity switches = Robolectric.buildActivity(BiometricSwitchActivity.class,
                testsupport.RouteWait.route("/loginModule/biometricSwitch", null)).setup().get();
        Steps.pause();
        switches.binding.clFingerprintLogin.performClick();
        OpenBiometricLoginIdentifyPinActivity pad = Robolectric.buildActivity(OpenBiometricLoginIdentifyPinActivity.class, Steps.launched()).setup().get();
        SignIn.typePin(pad, SignIn.ABEBE_PIN);
        // The lambda gives null rather than false while the pad is still open, and waiting goes on
        // until the pad finishes after the PIN.
        AppServerSetup.await(() -> pad.isFinishing() ? true : null);
        // The two activities are built separately, so the pad's result intent is handed to the
        // switch screen directly.
        switches.onActivityResult(256, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        AppServerSetup.await(() -> ShadowFingerprintReader.touch() ? true : null);
        AppServerSetup.await(() -> switches.binding.cbFingerprintLogin.isActivated() ? true : null);
        synchronized (Steps.state()) {
            assertTrue(Steps.state().customer("251911000001").getAsJsonObject("biometricKeys").has("01"));
        }

        // signed out, the number again (on the same phone: its key store keeps the fingerprint key)
        SignIn.signOut();
        SignIn.newStart();
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        login.binding.phoneNumberInput.getEditText().setText(SignIn.ABEBE);
        login.binding.btnNext.performClick();
        Intent next = Steps.launched();
        // Entering the number of a customer with fingerprint login turned on must route to the
        // fingerprint login screen.
        assertEquals(BiometricLoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BiometricLoginActivity.class, next).setup();
        AppServerSetup.await(() -> ShadowFingerprintReader.touch() ? true : null);
        // Polls until the token manager marks its token loaded, then reads it.
        String token = AppServerSetup.await(() -> BusinessTokenManager.INSTANCE.tokenLoaded ? BusinessTokenManager.INSTANCE.getBusinessToken() : null);
        synchronized (Steps.state()) {
            assertEquals("251911000001", Steps.state().sessions.get(token).get("msisdn").getAsString());
        }
    }
}
