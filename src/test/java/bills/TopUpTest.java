/*
 * Checks the order that the top-up screens send to checkout. Each test signs in, opens a screen by
 * its route, picks a price or pack, and reads the intent started for checkout. The checks cover
 * the pay scene, the amount and the rechargeInfo in its "params" map. BuyAirTimeActivity is opened
 * by "/topUpModule/TopUp" and TopUpActivity by "/topUpModule/topUp", two paths that differ only in
 * case. The packs helper is shared by the TopUpActivity tests.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.digitalpayment.topup.view.TopUpConfirmDialog;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import recharge.RechargeInfo;
import testsupport.RouteWait;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Airtime and data packs for oneself or another number, checked out at the operator's price. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void airtimeForAnotherNumberGoesToCheckoutAtThePickedPrice() throws Exception {
        Flow.signIn();
        BuyAirTimeActivity screen = Flow.open("/topUpModule/TopUp", BuyAirTimeActivity.class);
        // This waits for the preset amounts to load, so the "50" tap finds a preset.
        AppServerSetup.await(() -> screen.selectedAmount);
        screen.binding.ivForOther.performClick();
        // The number is typed with its leading 0, but the order carries "911000002" without it.
        // TopUpActivity keeps "0911000002" as typed.
        screen.binding.inputMobileNumber.getEditText().setText("0911000002");
        Flow.tap("50");
        RouteWait.launchGap();
        screen.binding.btnNext.performClick();

        Intent stand = Flow.nextStarted(screen);
        assertEquals(CommonCheckStandActivity.class.getName(), stand.getComponent().getClassName());
        assertEquals(PaySceneEnum.BUY_AIRTIME, stand.getSerializableExtra("paySceneEnum"));
        // On this screen rechargeInfo is a Map. On TopUpActivity it is a RechargeInfo object.
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        // the preset's final price (50 with 2 off), for the number typed, at its operator
        assertEquals("48", order.get("amount"));
        Map<?, ?> recharge = (Map<?, ?>) order.get("rechargeInfo");
        assertEquals("911000002", recharge.get("rechargedMsisdn"));
        assertEquals("ET-50", recharge.get("productId"));
        assertEquals("ETHIOTEL", recharge.get("telOperatorCode"));
    }

    /**
     * Must be called after signing in. It waits for topUpBean so the packs are loaded before the
     * number is typed, then returns the screen.
     */
    private static TopUpActivity packs(String phone) throws Exception {
        TopUpActivity screen = Flow.open("/topUpModule/topUp", TopUpActivity.class);
        AppServerSetup.await(() -> screen.topUpBean);
        screen.binding.phoneEdit.setText(phone);
        return screen;
    }

    @Test
    public void anAirtimePriceForTheNumberTypedGoesToCheckoutWithItsPrice() throws Exception {
        Flow.signIn();
        TopUpActivity screen = packs("0911000002");
        RouteWait.launchGap();
        // Tapping a price starts checkout directly, with no confirm dialog, unlike a pack.
        Flow.tap("50.00");

        Map<?, ?> order = (Map<?, ?>) Flow.nextStarted(screen).getSerializableExtra("params");
        // The preset's 50 becomes 48 here as well, the same as on the other airtime screen.
        assertEquals("48", order.get("amount"));
        RechargeInfo recharge = (RechargeInfo) order.get("rechargeInfo");
        assertEquals("0911000002", recharge.rechargedMsisdn);
        assertEquals("ET-50", recharge.productId);
        assertEquals("ETHIOTEL", recharge.telOperatorCode);
    }

    @Test
    public void aDataPackForTheNumberTypedGoesToCheckoutWithItsItem() throws Exception {
        Flow.signIn();
        TopUpActivity screen = packs("0911000002");
        // Tapping a pack opens TopUpConfirmDialog. The fragments are scanned until it is attached.
        Flow.tap("20.00ETB");
        TopUpConfirmDialog confirm = AppServerSetup.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof TopUpConfirmDialog) return (TopUpConfirmDialog) f;
            return null;
        });
        RouteWait.launchGap();
        // Only the dialog's pay button starts checkout.
        confirm.requireView().findViewById(R.id.btn_top_up_pay).performClick();

        Intent stand = Flow.nextStarted(screen);
        assertEquals(PaySceneEnum.BUY_AIRTIME, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        // The pack's "20.00ETB" becomes an amount of "20".
        assertEquals("20", order.get("amount"));
        RechargeInfo recharge = (RechargeInfo) order.get("rechargeInfo");
        assertEquals("0911000002", recharge.rechargedMsisdn);
        assertEquals("ET-D1", recharge.productId);
        assertEquals("ETHIOTEL", recharge.telOperatorCode);
    }

    @Test
    public void aVoicePackageFromItsTabGoesToCheckoutWithItsItem() throws Exception {
        Flow.signIn();
        TopUpActivity screen = packs("0911000002");
        // the tabs are named from their tabIcon: Data, and Voice with its weekly minutes
        Flow.tap("Data");
        Flow.tap("Voice");
        // This price is looked up only after the Voice tab is chosen.
        Flow.tap("60.00ETB");
        TopUpConfirmDialog confirm = AppServerSetup.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof TopUpConfirmDialog) return (TopUpConfirmDialog) f;
            return null;
        });
        RouteWait.launchGap();
        confirm.requireView().findViewById(R.id.btn_top_up_pay).performClick();

        Map<?, ?> order = (Map<?, ?>) Flow.nextStarted(screen).getSerializableExtra("params");
        assertEquals("60", order.get("amount"));
        assertEquals("ET-V1", ((RechargeInfo) order.get("rechargeInfo")).productId);
    }

    @Test
    public void aDataPackForAnInvalidNumberIsNotOffered() throws Exception {
        Flow.signIn();
        TopUpActivity screen = packs("09110");
        // The count before the tap lets toastAfter read only the toast that the tap shows.
        int toasts = ShadowToast.shownToastCount();
        Flow.tap("20.00ETB");
        assertEquals(screen.getString(R.string.topup_enter_a_correct_phone_number), Flow.toastAfter(toasts));
        // A fragment that is not a DialogFragment maps to null. The assertion fails only if a
        // dialog, such as the confirm, is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) assertNull(f instanceof DialogFragment ? f : null);
    }
}
