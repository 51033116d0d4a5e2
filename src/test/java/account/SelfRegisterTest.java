/*
 * Walks the by-hand registration path: number and code, ID type and pictures, then the personal
 * form with its pickers. It then checks the record the server stored. Pickers are driven through
 * pick, which waits out the tap guard timed from ClickUtils.lastClickTime, taps, idles the main
 * looper so the dialog appears, and calls the newest NormalDataSelectDialog's listener with a row.
 * The other tests check that a new region clears the city and woreda below it, and which field
 * each screen asks for first when no field rules are stored.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterReviewActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common2.ConfigStore;
import testsupport.AppServerSetup;
import testsupport.SignIn;
import util.ClickUtils;

/** A new customer creates the account by hand: the ID type, the pickers' codes reach the server, the ID goes to review. */
@RunWith(RobolectricTestRunner.class)
public class SelfRegisterTest {
    /**
     * The full form of the number typed as 911000006; the lookups and the cleanup match on it.
     */
    private static final String NEW = "251911000006";

    @After
    public void restore() {
        SignIn.signOut();
        synchronized (Steps.state()) {
            for (String list : new String[] {"customers", "wallets"}) {
                JsonArray kept = Steps.state().array(list);
                // Walks backwards so that removals don't shift the entries still to be checked.
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (NEW.equals(kept.get(i).getAsJsonObject().get("msisdn").getAsString())) kept.remove(i);
                }
            }
        }
    }

    @Test
    public void aPassportByHandGoesToReviewWithThePickedAddress() throws Exception {
        AppServerSetup.start();
        SignIn.newStart();
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class).setup().get();
        select.binding.agreementCheckBox.setChecked(true);
        // The secondary button takes the by-hand path, which goes straight to the ID screen with
        // no national-ID step.
        select.binding.secondaryButton.performClick();
        CodeOfRegisterActivity number = Robolectric.buildActivity(CodeOfRegisterActivity.class, Steps.launched()).setup().get();
        number.binding.registerInputphnoe.setText("911000006");
        number.binding.btnGetCode.performClick();
        number.binding.verificationCodeEdt.setText(Steps.sms("register", NEW));
        AppServerSetup.await(() -> number.registerStatus.isEmpty() ? null : true);
        Steps.pause();
        number.binding.btnConfirm.performClick();

        RegisterNrcVerifyActivity id = Robolectric.buildActivity(RegisterNrcVerifyActivity.class, Steps.launched()).setup().get();
        // On this path the ID type is picked by hand; row 2 is taken.
        pick(id, id.binding.inputIdType, 2); // Passport
        id.binding.inputIdNumber.setText("EP1234567");
        // The same cache picture the national-ID test uses.
        Uri picture = RegisterTest.picture();
        id.pickingFront = true;
        id.imageUploadCallback.onSuccess(picture);
        id.pickingFront = false;
        id.pickingBack = true;
        id.imageUploadCallback.onSuccess(picture);
        id.pickingBack = false;
        id.pickingPhoto = true;
        id.imageUploadCallback.onSuccess(picture);
        Steps.pause();
        id.binding.btnNext.performClick();

        RegisterInputInfoActivity info = Robolectric.buildActivity(RegisterInputInfoActivity.class, Steps.launched()).setup().get();
        info.binding.postalCodeInput.setText("Meron");
        info.binding.streetInput.setText("Alemu");
        info.binding.cityInput.setText("Girma");
        // Row 1 of the picker opened by birthdayLayout; the record below stores gender F.
        pick(info, info.binding.birthdayLayout, 1); // Female
        // addressLayout opens a date dialog, taken as the latest dialog and cast to
        // DatePickerDialog.
        info.binding.addressLayout.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 with day 17 is stored as 19900517.
        date.getDatePicker().updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the city before a region, and the woreda before a city, ask for the one above and open no list
        Thread.sleep(1050);
        info.binding.purposeLayout.performClick();
        // Idles the main looper so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select your region", ShadowToast.getTextOfLatestToast());
        // Region row 0, stored as province 01.
        pick(info, info.binding.countryLayout, 0); // Addis Ababa
        Thread.sleep(1050);
        info.binding.incomeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select your city", ShadowToast.getTextOfLatestToast());
        // City row 0 and woreda row 1 are stored as city 0101 and district 010102.
        pick(info, info.binding.purposeLayout, 0); // Bole
        pick(info, info.binding.incomeLayout, 1); // Woreda 02
        pick(info, info.binding.occupationLayout, 0); // Ethiopia
        info.binding.passwordInput.setText("07");
        info.binding.confirmPasswordInput.setText("12");
        Steps.pause();
        info.binding.submitButton.performClick();

        // With a passport entered by hand, registration ends on the review screen and the record's
        // status is REVIEW.
        assertEquals(RegisterReviewActivity.class.getName(), Steps.launched().getComponent().getClassName());
        synchronized (Steps.state()) {
            JsonObject kept = Steps.state().customer(NEW);
            JsonObject address = kept.getAsJsonObject("address");
            // Joins status, gender, birth date, nationality, province, city and district so one
            // assert checks all seven.
            assertEquals("REVIEW F 19900517 ET 01 0101 010102", String.join(" ", kept.get("status").getAsString(),
                    kept.get("gender").getAsString(), kept.get("dateOfBirth").getAsString(), address.get("nationality").getAsString(),
                    address.get("province").getAsString(), address.get("city").getAsString(), address.get("district").getAsString()));
        }
    }

    @Test
    public void anotherRegionClearsTheCityAndWoredaPickedUnderTheFirst() throws Exception {
        AppServerSetup.start();
        SignIn.newStart();
        // Built without an intent; only the pickers are used.
        RegisterInputInfoActivity info = Robolectric.buildActivity(RegisterInputInfoActivity.class).setup().get();
        pick(info, info.binding.countryLayout, 0); // Addis Ababa
        pick(info, info.binding.purposeLayout, 0); // Bole
        pick(info, info.binding.incomeLayout, 1); // Woreda 02
        pick(info, info.binding.countryLayout, 1); // Oromia
        // After the new region, regionValue is 02 and the city and woreda texts are empty while
        // their values are null. String.join writes null as "null", and the two empty texts leave
        // a double space, giving "02  null null".
        assertEquals("02  null null", String.join(" ", info.regionValue, info.binding.purposeLayout.getText()
                + info.binding.incomeLayout.getText(), info.cityValue, info.woredaValue));
    }

    @Test
    public void withNoFieldRulesStoredAnEmptyIdTypeAndFirstNameAreAskedFor() throws Exception {
        AppServerSetup.start();
        SignIn.newStart();
        // With registerrexp removed from the config store, the checks below run with no field
        // rules stored.
        ConfigStore.getDefaultStore().remove("registerrexp");
        RegisterNrcVerifyActivity id = Robolectric.buildActivity(RegisterNrcVerifyActivity.class).setup().get();
        // Tapping next with nothing entered names the ID type first.
        id.binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select your id type", ShadowToast.getTextOfLatestToast());
        RegisterInputInfoActivity info = Robolectric.buildActivity(RegisterInputInfoActivity.class).setup().get();
        // Submitting the empty form names the first name first.
        info.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please input your first name", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a picker and chooses its row (the pickers drop a tap within a second of the last). */
    private static void pick(FragmentActivity screen, View picker, int row) throws InterruptedException {
        // Sleeps until 1050 ms have passed since the last accepted click. If that click was 400 ms
        // ago, it sleeps 650 ms; max(0, ...) turns the negative wait after an old click into no
        // wait.
        Thread.sleep(Math.max(0, 1050 - (System.currentTimeMillis() - ClickUtils.lastClickTime)));
        picker.performClick();
        // Idles so the dialog fragment is added before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's dialog is the newest fragment, so the last entry is taken and its listener
        // is called as if the row had been tapped.
        java.util.List<androidx.fragment.app.Fragment> shown = screen.getSupportFragmentManager().getFragments();
        ((NormalDataSelectDialog) shown.get(shown.size() - 1)).selectListener.onItemSelected(row);
    }
}
