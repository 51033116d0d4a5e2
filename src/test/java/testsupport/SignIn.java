package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginManager;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import account.AccountManager;
import app.common2.ConfigStore;
import appserver.AppServer;
import app.session.BusinessTokenManager;
import session.ImSessionManager;
import com.huawei.digitalpayment.customer.baselib.base.LaunchThrottle;
import util.ClickUtils;

/**
 * Signs a customer of stubs/appserver/seed.json in through the app's own sign-in screens: the
 * number on the login screen, Next, on a phone new to the customer the code sent by SMS, then the
 * PIN typed on the PIN screen's keyboard.
 */
public final class SignIn {
    /** Seeded customers: number as typed (after +251) and PIN. */
    public static final String ABEBE = "911000001";
    public static final String ABEBE_PIN = "135790";
    public static final String SARA = "911000002";
    public static final String SARA_PIN = "246802";

    private SignIn() {
    }

    /** Types the number on the login screen and taps Next; returns the screen that starts. */
    public static Intent next(String phone) throws Exception {
        AppServerSetup.start();
        newStart();
        // the screen this Next starts, not one an earlier screen of the test started
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        login.binding.phoneNumberInput.getEditText().setText(phone);
        login.binding.btnNext.performClick();
        return RouteWait.nextStarted();
    }

    /**
     * Statics that outlive a test's application, set as a new start of the app has them: ARouter's
     * application (a route with no screen to start from starts there), a route an earlier test left
     * held for a sign-in (cancelled as the login screen's back does, which frees the ARouter thread
     * that holds it), and the double-tap guards (a launch within 500 ms of the last one, a Next
     * within a second).
     */
    public static void newStart() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        LoginManager.InstanceHolder.INSTANCE.cancelLogin();
        ClickUtils.lastClickTime = 0L;
        LaunchThrottle.lastClickTime = 0L;
    }

    /** Types the PIN on the PIN screen's keyboard (the screen sends it on the last digit). */
    public static void typePin(Activity pinScreen, String pin) {
        for (char digit : pin.toCharArray()) {
            byText(pinScreen.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    /**
     * Verifies this phone for the customer on the new-device screen: the code the stand-in sent by
     * SMS is typed and confirmed; returns the screen that starts next (the PIN screen).
     */
    public static Intent verifyNewDevice(Intent newDeviceIntent) throws Exception {
        NewDeviceVerifyOtpActivity otpScreen = Robolectric.buildActivity(NewDeviceVerifyOtpActivity.class, newDeviceIntent).setup().get();
        String msisdn = newDeviceIntent.getStringExtra("initiatorMsisdn");
        String code = AppServerSetup.await(() -> {
            synchronized (AppServer.localState()) {
                JsonObject sent = AppServer.localState().codes.get("newDevice:" + msisdn);
                return sent == null ? null : sent.get("code").getAsString();
            }
        });
        otpScreen.binding12.otpNumberInput.editText.setText(code);
        RouteWait.launchGap();
        otpScreen.binding12.btnConfirm.performClick();
        return RouteWait.nextStarted();
    }

    /**
     * Signs in with number and PIN (verifying a new phone first); returns the business token of the new session, once
     * the user could tap on (the screens the sign-in started are a launch gap behind).
     */
    public static String signIn(String phone, String pin) throws Exception {
        Intent pinIntent = next(phone);
        // a screen an earlier test's route started late is not this Next's, which carries the number: Next again
        if (!pinIntent.hasExtra("initiatorMsisdn")) {
            pinIntent = next(phone);
        }
        if (NewDeviceVerifyOtpActivity.class.getName().equals(pinIntent.getComponent().getClassName())) {
            pinIntent = verifyNewDevice(pinIntent);
        }
        PinOfLoginActivity pinScreen = Robolectric.buildActivity(PinOfLoginActivity.class, pinIntent).setup().get();
        String before = BusinessTokenManager.INSTANCE.getBusinessToken();
        typePin(pinScreen, pin);
        String token = AppServerSetup.await(() -> {
            String now = BusinessTokenManager.INSTANCE.getBusinessToken();
            return now != null && !now.equals(before) && BusinessTokenManager.INSTANCE.tokenLoaded ? now : null;
        });
        RouteWait.launchGap();
        return token;
    }

    /**
     * Leaves no signed-in customer behind for the next test: the client's kept token and auto
     * sign-in flag, and the chat's sign-in (static stores outlive a test's application).
     */
    public static void signOut() {
        ConfigStore.getDefaultStore().remove("businessToken");
        ConfigStore.getDefaultStore().putBoolean("IS_AUTO_LOGIN_TO_MAIN", false);
        BusinessTokenManager.INSTANCE.businessToken = null;
        BusinessTokenManager.INSTANCE.tokenLoaded = false;
        // the chat's IM client is one too: no account or channel left signed in
        AccountManager.getInstance().logout();
        ImSessionManager.getInstance().disconnect();
        // and its prefs let go, as the app's logout does, so the next phone reads its own
        com.belrebex.base.util.CySharePrefsManager.getInstance().recycle();
    }

    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
