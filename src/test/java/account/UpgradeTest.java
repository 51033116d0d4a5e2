package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSuccessActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;
import upgradeselect.UpgradeSelectListener;

/** Upgrade the KYC level: the ID the level asks for, checked by its rules, raises the customer to it. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @After
    public void restore() {
        SignIn.signOut();
        synchronized (Steps.state()) {
            Steps.state().customer("251911000002").addProperty("kycLevel", "L1");
            Steps.state().customer("251911000002").remove("idRecords");
        }
    }

    @Test
    public void theIdTypeAndNumberRaiseTheLevelAWrongNumberIsRefused() throws Exception {
        SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        Steps.launched(); // the security questions Sara has not set yet
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, RouteWait.route("/loginModule/upgradeLevel", null)).setup().get();
        AppServerSetup.await(() -> upgrade.fieldValidateConfigs);
        new UpgradeSelectListener(upgrade).onItemSelected(0);
        assertEquals("National ID", upgrade.binding24.descriptionLayout.getText());

        upgrade.binding24.inputField.setText("12");
        upgrade.binding24.upgradeButton.performClick();
        assertFalse(upgrade.binding24.inputField.isValid());
        ArrayList<View> error = new ArrayList<>();
        upgrade.binding24.inputField.findViewsWithText(error, "The ID number has 6 to 16 letters or digits.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, error.size());
        synchronized (Steps.state()) {
            assertEquals("L1", Steps.state().customer("251911000002").get("kycLevel").getAsString());
        }

        upgrade.binding24.inputField.setText("ET1234567");
        Steps.pause();
        upgrade.binding24.upgradeButton.performClick();
        Intent done = Steps.launched();
        assertEquals(UpgradeSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(View.GONE, error.get(0).getVisibility()); // the mended number's error is gone
        synchronized (Steps.state()) {
            assertEquals("L3", Steps.state().customer("251911000002").get("kycLevel").getAsString());
            assertEquals("ET1234567", Steps.state().customer("251911000002").getAsJsonArray("idRecords").get(0).getAsJsonObject().get("idNumber").getAsString());
        }

        // the success screen says so, and its button closes the flow
        UpgradeSuccessActivity success = Robolectric.buildActivity(UpgradeSuccessActivity.class, done).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        success.getWindow().getDecorView().findViewsWithText(shown, "Success", View.FIND_VIEWS_WITH_TEXT);
        success.getWindow().getDecorView().findViewsWithText(shown, "Finish", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, shown.size());
        shown.get(1).performClick();
        assertTrue(success.isFinishing());
    }
}
