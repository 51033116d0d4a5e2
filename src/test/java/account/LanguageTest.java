/*
 * Checks choosing the language in two places: on the sign-in screen, where only the phone keeps
 * the choice, and signed in, where the server keeps it in the customer's settings. Both tests open
 * the language menu and pick a row with the shared `choose` helper. The `@After` step signs out
 * and puts "en" back in the phone's language settings and in Abebe's server settings.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.module_basic_ui.language.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Choose the language: on the sign-in screen (kept on the phone) and signed in (kept by the server too). */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Resets the phone's language and Abebe's server setting to "en", so a later test's texts and
     * settings start in English.
     */
    @After
    public void restore() {
        SignIn.signOut();
        LanguageUtils.getInstance().setLanguage(RuntimeEnvironment.getApplication(), "en");
        synchronized (Steps.state()) {
            Steps.state().settings("251911000001").addProperty("language", "en");
        }
    }

    /** Taps the language named in the language menu that is showing. */
    private static void choose(String language) throws InterruptedException {
        // Waits for the latest popup the application has shown, which is the language menu.
        PopupWindow menu = AppServerSetup.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The menu's list is taken as the first child of the popup's content view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) menu.getContentView()).getChildAt(0);
        // Waits for both rows to be laid out. Before that the list can have no children, and the
        // loop below would tap nothing.
        AppServerSetup.await(() -> list.getChildCount() == 2 ? true : null);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Taps each row whose views contain the language name; with two rows only the matching
            // one is tapped.
            if (SignIn.byText(list.getChildAt(i), language) != null) list.getChildAt(i).performClick();
        }
    }

    @Test
    public void theSignInScreensMenuSwitchesTheLanguageOfItsTexts() throws Exception {
        AppServerSetup.start();
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        // The language link on the sign-in screen opens the menu that choose reads.
        login.binding.tvLanguage.performClick();
        choose("አማርኛ");
        assertEquals("am", LanguageUtils.getInstance().getCurrentLang());
        assertEquals("አማርኛ", login.binding.tvLanguage.getText().toString());
    }

    @Test
    public void signedInTheChosenLanguageIsKeptByTheServerAndHomeOpensAgain() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        Robolectric.buildActivity(LanguageActivity.class, RouteWait.route("/basicUiModule/chooseLanguage", new Bundle())).setup();
        choose("አማርኛ");
        // Choosing while signed in starts the home screen again, checked here by its class name.
        assertEquals("com.huawei.digitalpayment.customer.homev6.activity.HomeActivity", Steps.launched().getComponent().getClassName());
        assertEquals("am", LanguageUtils.getInstance().getCurrentLang());
        synchronized (Steps.state()) {
            assertEquals("am", Steps.state().settings("251911000001").get("language").getAsString());
        }
    }
}
