/*
 * Exercises the cash screens under Robolectric against the local app server state: deposit and ATM
 * voucher applications, the cash-in menu, gateway cash-in, and cash-out at an agent. Screens that
 * need the PIN start a PIN activity for a result. typePin builds that activity from the started
 * Intent, fills the PIN, and hands its result code and Intent back to the starting screen with
 * receiveResult, because the two activities are built separately. Tests then check the next
 * started screen and the balances and vouchers recorded in the seed.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.module_cash.CashInCategoryActivity;
import com.huawei.module_cash.CashInputPinActivity;
import com.huawei.module_cash.CashOutAmountActivity;
import com.huawei.module_cash.CashOutNumberActivity;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;
import com.huawei.module_cash.withdrawcash.WithdrawCashInputPinActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import appserver.AppServer;
import testsupport.RouteWait;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Cash in by deposit voucher and through Chapa, cash out at an agent and at an ATM by voucher. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /** Types the PIN on the cash PIN screen the caller started, and hands its answer back to the caller. */
    private static <T extends Activity> void typePin(Activity caller, Intent pinIntent, Class<T> pinScreen) throws InterruptedException {
        RouteWait.launchGap();
        // setup() takes the PIN screen through create, start and resume with the very Intent the
        // caller started. pinScreen must be CashInputPinActivity or a subclass of it, since the
        // PIN is typed through a cast to that class.
        ActivityController<T> pin = Robolectric.buildActivity(pinScreen, pinIntent).setup();
        ((CashInputPinActivity) pin.get()).binding.editPin.setText(SignIn.ABEBE_PIN);
        // Typing the full PIN is expected to make the PIN screen set its result. The code and
        // Intent it set reach the caller's onActivityResult under the same Intent the caller
        // started, which is how the caller's request is matched.
        shadowOf(caller).receiveResult(pinIntent, shadowOf(pin.get()).getResultCode(), shadowOf(pin.get()).getResultIntent());
    }

    @Test
    public void aDepositVoucherIsAppliedForWithThePinAndItsCodeTexted() throws Exception {
        Flow.signIn();
        // The voucher count is read before applying, so the test can demand exactly one appended
        // voucher whatever earlier tests left in the seed.
        int vouchers;
        synchronized (AppServer.localState()) {
            vouchers = AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("vouchers").size();
        }
        ApplyDepositVoucherActivity screen = Flow.open("/cashModule/applyDepositVoucher", ApplyDepositVoucherActivity.class);
        RouteWait.launchGap();
        // Applying with the screen's defaults is expected to start the PIN screen rather than
        // finish at once.
        screen.findViewById(com.huawei.module_cash.R.id.btn_apply).performClick();
        Intent pin = Flow.nextStarted(screen);
        typePin(screen, pin, WithdrawCashInputPinActivity.class);
        Intent done = Flow.nextStarted(screen);
        // The screen after the PIN is checked by its class name string.
        assertEquals("com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity", done.getComponent().getClassName());
        synchronized (AppServer.localState()) {
            JsonArray all = AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("vouchers");
            // The new voucher is the last element of the array. It must belong to the signed-in
            // number and be of kind DEPOSIT.
            assertEquals(vouchers + 1, all.size());
            JsonObject voucher = all.get(all.size() - 1).getAsJsonObject();
            assertEquals("251911000001", voucher.get("msisdn").getAsString());
            assertEquals("DEPOSIT", voucher.get("kind").getAsString());
        }
    }

    @Test
    public void cashInFromHomeGoesToTheAgentsIntroductionOrTheBankAccounts() throws Exception {
        Flow.signIn();
        CashInCategoryActivity screen = Flow.open("/cashModule/cashIn", CashInCategoryActivity.class);
        RouteWait.launchGap();
        // Flow.tap finds the menu entry by the text it shows, so the test follows whichever view
        // carries that string.
        Flow.tap(screen.getString(com.huawei.module_cash.R.string.cashincashout_agent));
        Intent intro = Flow.nextStarted(screen);
        assertEquals("com.huawei.module_cash.IntroductionActivity", intro.getComponent().getClassName());
        // The introduction screen learns that it was opened for cash-in through the entrance
        // extra.
        assertEquals("CASH_IN", intro.getStringExtra("entrance"));
        // The category screen stays open after the first tap, so the bank-account entry is tapped
        // on the same screen.
        RouteWait.launchGap();
        Flow.tap(screen.getString(com.huawei.module_cash.R.string.cashincashout_bank_account));
        assertEquals("com.huawei.bank.link.BankAccountListActivity", Flow.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void cashInThroughChapaComesIntoTheWallet() throws Exception {
        Flow.signIn();
        BigDecimal before;
        synchronized (AppServer.localState()) {
            // The balance is read before the flow so the credit can be checked as a difference
            // afterwards.
            before = AppServer.localState().balance("251911000001");
        }
        CashInViaChapaActivity screen = Flow.open("/cashModule/cashInViaChapa", CashInViaChapaActivity.class);
        screen.binding.etAmount.setText("200");
        screen.binding.etRemark.setText("Salary");
        RouteWait.launchGap();
        screen.binding.btnConfirm.performClick();
        Intent pin = Flow.nextStarted(screen);
        typePin(screen, pin, CashInputPinActivity.class);
        // The screen finishing marks the end of the cash-in, and the balance is read only after
        // that. A balance of 1000 before must then read 1200.
        AppServerSetup.await(() -> screen.isFinishing() ? true : null);
        synchronized (AppServer.localState()) {
            assertEquals(before.add(new BigDecimal("200")), AppServer.localState().balance("251911000001"));
        }
        // Crediting also opens a web page, reached through the dispatcher activity with a checkout
        // url.
        Intent web = Flow.nextStarted(screen);
        assertEquals("com.huawei.webview.WebDispatcherActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://checkout."));
    }

    @Test
    public void chapasHistoryOpensTheHistory() throws Exception {
        Flow.signIn();
        CashInViaChapaActivity screen = Flow.open("/cashModule/cashInViaChapa", CashInViaChapaActivity.class);
        RouteWait.launchGap();
        // The toolbar's navigation view is clicked to open the history list.
        screen.navigationView.performClick();
        assertEquals("com.huawei.module_history.RecordActivity", Flow.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void anAtmVoucherIsAppliedForWithThePinAndTheAmountLeavesTheWallet() throws Exception {
        Flow.signIn();
        BigDecimal before;
        synchronized (AppServer.localState()) {
            before = AppServer.localState().balance("251911000001");
        }
        // The ATM flow begins at the amount screen, with the operation number given as the
        // operationNumber extra. The saved voucher must carry the same 4711.
        Intent amountIntent = new Intent().putExtra("operationNumber", "4711");
        WithDrawCashInputMoneyActivity screen = Robolectric.buildActivity(WithDrawCashInputMoneyActivity.class, amountIntent).setup().get();
        screen.moneyInput.setText("100");
        RouteWait.launchGap();
        screen.findViewById(com.huawei.module_cash.R.id.btn_next).performClick();
        Intent pin = Flow.nextStarted(screen);
        typePin(screen, pin, WithdrawCashInputPinActivity.class);
        Intent done = Flow.nextStarted(screen);
        assertEquals("com.huawei.module_cash.withdrawcash.ApplyAtmVoucherSuccessActivity", done.getComponent().getClassName());
        synchronized (AppServer.localState()) {
            // The 100 leaves the wallet when the voucher is applied: 1000 before must read 900
            // after.
            assertEquals(before.subtract(new BigDecimal("100")), AppServer.localState().balance("251911000001"));
            JsonArray all = AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("vouchers");
            JsonObject voucher = all.get(all.size() - 1).getAsJsonObject();
            assertEquals("WITHDRAWAL", voucher.get("kind").getAsString());
            assertEquals("4711", voucher.get("operationNumber").getAsString());
        }
    }

    /**
     * Opens cash-out by route, types the agent short code and presses next. The number screen is
     * returned so callers can read what it started or which toast it raised.
     */
    private static CashOutNumberActivity agentNumber(String shortCode) throws Exception {
        CashOutNumberActivity screen = Flow.open("/cashModule/cashOutNumber", CashOutNumberActivity.class);
        screen.shortCodeInput.setText(shortCode);
        RouteWait.launchGap();
        screen.findViewById(com.huawei.module_cash.R.id.btn_next).performClick();
        return screen;
    }

    @Test
    public void cashOutAtAnAgentNamesTheAgentAndGoesToCheckout() throws Exception {
        Flow.signIn();
        // 300200 is an agent in the seed, and its name is shown as the label on the amount screen.
        CashOutNumberActivity number = agentNumber("300200");
        // The amount screen is built from the Intent the number screen started after the agent
        // lookup.
        CashOutAmountActivity amount = Robolectric.buildActivity(CashOutAmountActivity.class, Flow.nextStarted(number)).setup().get();
        assertEquals("Bole Agent", ((android.widget.TextView) amount.findViewById(com.huawei.module_cash.R.id.tv_label)).getText().toString());
        amount.amountInput.setText("100");
        RouteWait.launchGap();
        amount.findViewById(com.huawei.module_cash.R.id.btn_next).performClick();
        Intent stand = Flow.nextStarted(amount);
        // Cash-out uses its own check stand class but the merchant pay scene. The agent goes out
        // as shortCode and the amount exactly as typed, 100 rather than 100.00 as in the merchant
        // payment.
        assertEquals("com.huawei.module_cash.paymoney.Cash2oMerchantCheckStandActivity", stand.getComponent().getClassName());
        assertEquals(PaySceneEnum.PAY_FOR_MERCHANT, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        assertEquals("300200", order.get("shortCode"));
        assertEquals("100", order.get("amount"));
    }

    @Test
    public void anUnknownAgentIsRefused() throws Exception {
        Flow.signIn();
        // The count is read before agentNumber, because the refusal toast comes from the click
        // inside it.
        int toasts = ShadowToast.shownToastCount();
        CashOutNumberActivity number = agentNumber("123456");
        assertEquals("No agent has the short code 123456", Flow.toastAfter(toasts));
        assertNull(shadowOf(number).getNextStartedActivity());
    }
}
