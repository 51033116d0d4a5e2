/*
 * Robolectric tests of the chat settings screen, opened by its route after signing in with a
 * profile name and gender stored in SharedPreferences. The opened helper taps a row and reads
 * whichever screen the tap started. The test then opens the screen a second time to see which
 * privacy switches were kept.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ChatSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SharedPreferencesHelper;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** The chat settings of the contacts screen: the profile rows, each opening its screen, and the privacy switches kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @After
    public void signOut() {
        // Signs out after the test so the stored session does not reach later tests.
        SignIn.signOut();
    }

    /**
     * Each call routes and builds a new Activity, so a second call shows what the first one stored
     * rather than its in-memory views.
     */
    private static ChatSettingActivity open() throws InterruptedException {
        Intent started = RouteWait.route("/chat/chat_setting", null);
        return Robolectric.buildActivity(ChatSettingActivity.class, started).setup().get();
    }

    private static String text(ChatSettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen a row's tap started. */
    private static String opened(ChatSettingActivity screen, int row) throws InterruptedException {
        // Each tap that starts a screen is preceded by launchGap, as in the other chat tests.
        RouteWait.launchGap();
        screen.findViewById(row).performClick();
        Intent next = AppServerSetup.await(() -> {
            // Polls both the activity's and the application's started-activity queues, since a row
            // may start its screen from either; each read takes the Intent off its queue, so the
            // next row's check does not see this launch.
            Intent started = shadowOf(screen).getNextStartedActivity();
            return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
        return next.getComponent().getClassName();
    }

    @Test
    public void theProfileRowsShowTheirValuesAndOpenTheirScreensAndTheSwitchesAreKept() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SharedPreferencesHelper.putValue("Abebe K", "CHAT_USER_NAME");
        // Gender is stored as a code; 1 shows as the male string, as the assertion below checks.
        SharedPreferencesHelper.putValue("1", "CHAT_GENDER");
        ChatSettingActivity screen = open();
        assertEquals("Abebe K", text(screen, R.id.user_name));
        assertEquals(screen.getString(R.string.male), text(screen, R.id.user_gender));
        // A light screen (isDarkBg false) asks for dark status-bar icons.
        assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        assertEquals("com.huawei.kbz.chat.contact.ChatNickNameSetActivity", opened(screen, R.id.ll_nick_name));
        assertEquals("com.huawei.kbz.chat.contact.ChatGenderSetActivity", opened(screen, R.id.ll_gender));
        assertEquals("com.huawei.kbz.chat.contact.ChatRegionSetActivity", opened(screen, R.id.ll_region));
        assertEquals("com.huawei.kbz.chat.contact.MyQrCodeActivity", opened(screen, R.id.ll_qrCode));

        ((Switch) screen.findViewById(R.id.search_number_switch)).setChecked(true);
        ((Switch) screen.findViewById(R.id.share_by_card_switch)).setChecked(true);
        // A new screen reads the switches back from storage; the QR scan switch, never touched,
        // stays off.
        ChatSettingActivity again = open();
        assertTrue(((Switch) again.findViewById(R.id.search_number_switch)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.share_by_card_switch)).isChecked());
        assertEquals(false, ((Switch) again.findViewById(R.id.scan_qr_switch)).isChecked());
    }
}
