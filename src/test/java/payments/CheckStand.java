package payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Pays at the check stand a screen opened: the pay button, then the PIN on the PIN sheet's keyboard. */
public final class CheckStand {
    private CheckStand() {
    }

    /** The screen the activity (or, for a route with none, the application) started next. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        return AppServerSetup.await(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
    }

    /** Signs Abebe in. */
    static void signIn() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
    }

    /** Opens the check stand of the intent and waits until it shows the checkout's sheet. */
    public static CheckStandFragment open(Intent standIntent) throws InterruptedException {
        CommonCheckStandActivity stand = Robolectric.buildActivity(CommonCheckStandActivity.class, standIntent).setup().get();
        return AppServerSetup.await(() -> {
            Fragment host = stand.getSupportFragmentManager().findFragmentById(com.huawei.module_checkout.R.id.transfer_to_merchant);
            Fragment page = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return page instanceof CheckStandFragment && ((CheckStandFragment) page).paymentMethodAdapter != null ? (CheckStandFragment) page : null;
        });
    }

    /** Taps pay and types the PIN on the sheet that asks for it; returns the text of the toast shown since, if any. */
    public static String pay(CheckStandFragment sheet, String pin) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        Activity stand = sheet.requireActivity();
        sheet.binding.payButton.performClick();
        CheckOutFragment pinSheet = AppServerSetup.await(() -> (CheckOutFragment) sheet.getChildFragmentManager().findFragmentByTag("CheckOutFragment"));
        AppServerSetup.await(() -> pinSheet.binding);
        for (char digit : pin.toCharArray()) {
            SignIn.byText(pinSheet.binding.virtualKeyboardView, String.valueOf(digit)).performClick();
        }
        // the paid screen fades out for 300 ms before it hands the result on
        for (int i = 0; i < 40 && ShadowToast.shownToastCount() == toasts && !stand.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }
}
