/*
 * Signs a customer in, opens the upgrade screen through its route and drives it. The test picks
 * the ID type and fills the number, and also a photo and an address on a second screen when the
 * level asks for them. It then checks the raised level and the stored data on the server. Before
 * sign-in, a test sets what the level asks for by adding ASKED entries to the seed's
 * account.upgrade.fields. The @After method removes those entries and returns the customer to L1
 * with no ID records, address or house number. pick waits out the one-second tap guard, taps and
 * answers the newest select dialog.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSuccessActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;
import upgradeselect.UpgradeSelectListener;
import util.ClickUtils;

/** Upgrade the KYC level: the ID the level asks for, checked by its rules, raises the customer to it. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /** A level that asks for a personal photo and the address too. */
    private static final JsonObject ASKED = JsonParser.parseString("{"
            + "'personalPhoto': {'pattern': '^data:image/.+$', 'desc': 'Upload your personal picture.'},"
            + "'region': {'pattern': '^[0-9]{2}$', 'desc': 'Choose your region.'},"
            + "'subCity': {'pattern': '^[0-9]{4}$', 'desc': 'Choose your city.'},"
            + "'woreda': {'pattern': '^[0-9]{6}$', 'desc': 'Choose your woreda.'},"
            + "'kebele': {'pattern': '^.{1,30}$', 'desc': 'Enter your kebele.'},"
            + "'homeNo': {'pattern': '^.{1,10}$', 'desc': 'Enter your house number.'},"
            + "'nationality': {'pattern': '^[A-Z]{2}$', 'desc': 'Choose your nationality.'}}").getAsJsonObject();

    @After
    public void restore() {
        SignIn.signOut();
        synchronized (Steps.state()) {
            // Restores kycLevel L1 and drops what an upgrade adds, so every test starts from the
            // same customer.
            Steps.state().customer("251911000002").addProperty("kycLevel", "L1");
            Steps.state().customer("251911000002").remove("idRecords");
            Steps.state().customer("251911000002").remove("address");
            Steps.state().customer("251911000002").remove("homeNo");
            JsonObject fields = Steps.state().seed.getAsJsonObject("account").getAsJsonObject("upgrade").getAsJsonObject("fields");
            // Removes every ASKED name whether a test added seven, three or none; Gson's remove
            // does nothing for an absent key.
            for (String name : ASKED.keySet()) fields.remove(name);
        }
    }

    @Test
    public void theIdTypeAndNumberRaiseTheLevelAWrongNumberIsRefused() throws Exception {
        SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        Steps.launched(); // the security questions Sara has not set yet
        // The upgrade screen is built from the intent its route yields rather than from an
        // explicit class intent.
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, RouteWait.route("/loginModule/upgradeLevel", null)).setup().get();
        // Waits until fieldValidateConfigs is non-null before an ID type is chosen.
        AppServerSetup.await(() -> upgrade.fieldValidateConfigs);
        // Choosing row 0 through a listener made for this screen sets the type, and the next line
        // reads it back as National ID.
        new UpgradeSelectListener(upgrade).onItemSelected(0);
        assertEquals("National ID", upgrade.binding24.descriptionLayout.getText());

        // Two characters fail the rule of 6 to 16 letters or digits, so the tap is refused: the
        // field shows the error and the level stays L1.
        upgrade.binding24.inputField.setText("12");
        upgrade.binding24.upgradeButton.performClick();
        assertFalse(upgrade.binding24.inputField.isValid());
        ArrayList<View> error = new ArrayList<>();
        // Collects the views whose text matches; one match means the error line is shown once.
        upgrade.binding24.inputField.findViewsWithText(error, "The ID number has 6 to 16 letters or digits.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, error.size());
        synchronized (Steps.state()) {
            assertEquals("L1", Steps.state().customer("251911000002").get("kycLevel").getAsString());
        }

        // Nine characters pass the rule; the number becomes the first ID record and the level
        // becomes L3.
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
        // Both searches add to one list in call order, so index 0 is Success and index 1 is the
        // Finish button.
        success.getWindow().getDecorView().findViewsWithText(shown, "Success", View.FIND_VIEWS_WITH_TEXT);
        success.getWindow().getDecorView().findViewsWithText(shown, "Finish", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, shown.size());
        // Tapping Finish makes the screen finish.
        shown.get(1).performClick();
        assertTrue(success.isFinishing());
    }

    @Test
    public void aPersonalPhotoAndTheAddressRaiseTheLevel() throws Exception {
        AppServerSetup.start();
        synchronized (Steps.state()) {
            JsonObject fields = Steps.state().seed.getAsJsonObject("account").getAsJsonObject("upgrade").getAsJsonObject("fields");
            // All seven ASKED fields are added before sign-in, so this level asks for the photo
            // and the full address.
            for (String name : ASKED.keySet()) fields.add(name, ASKED.get(name));
        }
        SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        Steps.launched(); // the security questions Sara has not set yet
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, RouteWait.route("/loginModule/upgradeLevel", null)).setup().get();
        AppServerSetup.await(() -> upgrade.fieldValidateConfigs);
        new UpgradeSelectListener(upgrade).onItemSelected(0);
        upgrade.binding24.inputField.setText("ET1234567");
        upgrade.binding24.sectionFiveLayout.performClick(); // rl_photo: the picture goes to the personal photo
        // The test picture is handed straight to the upload callback in place of one from the
        // camera.
        upgrade.uploadCallback.onSuccess(RegisterTest.picture());
        Steps.pause();
        upgrade.binding24.upgradeButton.performClick();

        // The level's address fields are on a second screen, built from the intent the upgrade tap
        // launches.
        UpGradeSubActivity address = Robolectric.buildActivity(UpGradeSubActivity.class, Steps.launched()).setup().get();
        pick(address, address.binding.inputphoneEdtGenderregion, 0); // Addis Ababa
        pick(address, address.binding.inputphoneEdtZonecity, 0); // Bole
        pick(address, address.binding.inputphoneEdtWoreda, 1); // Woreda 02
        // The kebele and house number are stored as fullAddress 07 and homeNo 12.
        address.binding.idtypetexwkelebe.setText("07");
        address.binding.idtypetexwkhomeno.setText("12");
        pick(address, address.binding.inputphoneEdtNation, 0); // Ethiopia
        Steps.pause();
        address.binding.btnNext.performClick();

        assertEquals(UpgradeSuccessActivity.class.getName(), Steps.launched().getComponent().getClassName());
        synchronized (Steps.state()) {
            JsonObject sara = Steps.state().customer("251911000002");
            JsonObject kept = sara.getAsJsonObject("address");
            // Joins level, nationality, province, city, district, kebele and house number so one
            // assert checks all of them; region row 0 gives 01, city row 0 gives 0101 and woreda
            // row 1 gives 010102.
            assertEquals("L3 ET 01 0101 010102 07 12", String.join(" ", sara.get("kycLevel").getAsString(),
                    kept.get("nationality").getAsString(), kept.get("province").getAsString(), kept.get("city").getAsString(),
                    kept.get("district").getAsString(), kept.get("fullAddress").getAsString(), sara.get("homeNo").getAsString()));
        }
    }

    @Test
    public void aLevelAskingOnlyTheAddressPickersIsRaisedWithoutTheHiddenFields() throws Exception {
        AppServerSetup.start();
        synchronized (Steps.state()) {
            JsonObject fields = Steps.state().seed.getAsJsonObject("account").getAsJsonObject("upgrade").getAsJsonObject("fields");
            // Only the three address pickers are asked for, so the second screen hides the other
            // address fields.
            for (String name : new String[] {"region", "subCity", "woreda"}) fields.add(name, ASKED.get(name));
        }
        SignIn.signIn(SignIn.SARA, SignIn.SARA_PIN);
        Steps.launched(); // the security questions Sara has not set yet
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, RouteWait.route("/loginModule/upgradeLevel", null)).setup().get();
        AppServerSetup.await(() -> upgrade.fieldValidateConfigs);
        new UpgradeSelectListener(upgrade).onItemSelected(0);
        upgrade.binding24.inputField.setText("ET1234567");
        Steps.pause();
        upgrade.binding24.upgradeButton.performClick();

        UpGradeSubActivity address = Robolectric.buildActivity(UpGradeSubActivity.class, Steps.launched()).setup().get();
        pick(address, address.binding.inputphoneEdtGenderregion, 0); // Addis Ababa
        pick(address, address.binding.inputphoneEdtZonecity, 0); // Bole
        pick(address, address.binding.inputphoneEdtWoreda, 1); // Woreda 02
        Steps.pause();
        address.binding.btnNext.performClick(); // kebele, house number and nationality are hidden and not asked for

        // Submitting with only the pickers filled still reaches the success screen.
        assertEquals(UpgradeSuccessActivity.class.getName(), Steps.launched().getComponent().getClassName());
    }

    /** Taps a picker and chooses its row (the pickers drop a tap within a second of the last). */
    private static void pick(UpGradeSubActivity screen, View picker, int row) throws InterruptedException {
        // Sleeps until 1050 ms have passed since the last accepted click, or not at all if that
        // click is older.
        Thread.sleep(Math.max(0, 1050 - (System.currentTimeMillis() - ClickUtils.lastClickTime)));
        picker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest fragment is the picker's dialog; its listener is called with the row.
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        ((NormalDataSelectDialog) shown.get(shown.size() - 1)).selectListener.onItemSelected(row);
    }
}
