/*
 * Calls UpdateManager.checkUpdate on a real activity with beans built by update(mode, version),
 * then inspects the dialog fragment found under the tag UpdateManager. After each call or click
 * the main looper is idled, so queued work such as fragment transactions runs before the checks.
 * The tests cover a newer version offered with a later button, a version that is not offered, a
 * forced update that cannot be dismissed, and version parts compared as numbers.
 */
package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common2.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The dialog's static instance is reset before each test so one test's dialog cannot
        // affect the next.
        UpdateRemindDialog.instance = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static UpdateBean update(String mode, String version) {
        UpdateBean bean = new UpdateBean();
        bean.setUpdateMode(mode);
        bean.setLatestVersion(version);
        return bean;
    }

    @Test
    public void newerVersionIsOfferedAndLaterPostponesIt() {
        UpdateManager.checkUpdate(activity, update("normal", "1.0.1"), false);
        shadowOf(Looper.getMainLooper()).idle();

        UpdateRemindDialog dialog = (UpdateRemindDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateManager");
        // The dialog's own isShowing flag is checked, and the later click must clear it again.
        assertTrue(dialog.isShowing);
        View view = dialog.getView();
        assertEquals("v1.0.1", ((TextView) view.findViewById(R.id.tv_update_version)).getText().toString());
        View later = view.findViewById(R.id.tv_update_later);
        assertEquals(View.VISIBLE, later.getVisibility());

        later.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing);
        // The later button must store a positive time under APP_UPDATE_LATER_TIME; the -1 default
        // makes a missing key fail the check.
        assertTrue(ConfigStore.getDefaultStore().preferences.getLong("APP_UPDATE_LATER_TIME", -1L) > 0);
    }

    @Test
    public void forcedUpdateCannotBePostponedAndTheSameVersionIsNotOffered() {
        UpdateManager.checkUpdate(activity, update("normal", "1.0.0"), false);
        shadowOf(Looper.getMainLooper()).idle();
        // An offer of 1.0.0 must add no fragment under the tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UpdateManager"));

        UpdateManager.checkUpdate(activity, update("force", "2.0.0"), false);
        shadowOf(Looper.getMainLooper()).idle();
        UpdateRemindDialog dialog = (UpdateRemindDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateManager");
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.tv_update_later).getVisibility());
        // A forced update must hide the later button and make the dialog not cancelable.
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void aLongerVersionPartIsNewer() {
        // The installed version is 1.9.0 and the offered one is 1.10.0. Compared as numbers, 10 >
        // 9, so the offer is newer; compared as text, "1.10.0" would sort before "1.9.0".
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.9.0";
        UpdateManager.checkUpdate(activity, update("normal", "1.10.0"), false);
        shadowOf(Looper.getMainLooper()).idle();
        UpdateRemindDialog dialog = (UpdateRemindDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateManager");
        assertTrue(dialog.isShowing);
    }
}
