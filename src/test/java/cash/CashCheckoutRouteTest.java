/*
 * Opens cash and checkout screens through RouteWait.route and checks that each path starts the
 * expected activity. It builds that activity with Robolectric and asserts one behavior of it. open
 * records each controller in opened, and closeScreens destroys every recorded controller after
 * each test. The coupon test recreates the last controller in that list. Only the startPay test
 * starts the app server.
 */
package cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.module_cash.R;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_cash.withdrawcash.ApplyAtmVoucherSuccessActivity;
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppServerSetup;
import testsupport.RouteWait;

/** Cash and checkout screens opened by their routes through the app's RouteUtils. */
@RunWith(RobolectricTestRunner.class)
public class CashCheckoutRouteTest {

    /**
     * Holds one controller for each open call, in call order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * extras may be null. The class name is checked before the build, so a wrong route fails here
     * rather than later as a cast error.
     */
    private <T extends Activity> T open(String path, Bundle extras, Class<T> screen) throws InterruptedException {
        Intent started = RouteWait.route(path, extras);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup takes the screen through create, start and resume, and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened: an answer to one of their requests comes after the test no more. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Destroying the screens stops late answers from touching activities after their test
            // ends.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void atmVoucherSuccessShowsItsTitledPage() throws Exception {
        ApplyAtmVoucherSuccessActivity screen = open("/cashModule/applyAtmVoucherSuccess", null, ApplyAtmVoucherSuccessActivity.class);

        // The expected text is the successful string with "!" appended.
        assertEquals(screen.getString(R.string.successful) + "!", screen.binding32.tvSuccess.getText().toString());
    }

    @Test
    public void loadingShowsOverTheDepositAgentPage() throws Exception {
        DepositCashAgentActivity screen = open("/cashModule/depositCashAgent", null, DepositCashAgentActivity.class);
        // A loading dialog left by the page is removed, and the looper is idled until the removal
        // is done. This way the fragment found by LOADING_TAG is the one that showLoading adds
        // next.
        DialogManager.dismissLoading(screen.getSupportFragmentManager());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogManager.showLoading(screen);

        DialogFragment loading = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DialogManager.LOADING_TAG);
        assertNotNull(loading);
        assertTrue(loading.getDialog().isShowing());
    }

    @Test
    public void anEmptyAgentAmountIsIgnoredAndItsPopupStays() throws Exception {
        DepositCashAgentActivity screen = open("/cashModule/depositCashAgent", null, DepositCashAgentActivity.class);
        // This opens the amount popup, and confirm is then pressed with no amount typed.
        screen.binding.tvSetAmount.performClick();
        screen.amountPop.binding.tvConfirm.performClick();

        assertTrue(screen.amountPop.isShowing());
        // The empty amount never reaches the view model.
        assertNull(screen.viewModel.amount.getValue());
    }

    @Test
    public void theCouponsStayOpenWhenThePaymentPageIsMadeAgain() throws Exception {
        PaymentConfirmActivity screen = open("/checkoutModule/odPayment", null, PaymentConfirmActivity.class);
        screen.findViewById(com.huawei.module_checkout.R.id.tv_coupon).performClick();
        // Idling commits the CouponDialog's fragment transaction before the recreate.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // opened's last entry is this screen's controller. recreate returns the same controller,
        // and get() gives the new instance.
        PaymentConfirmActivity again = (PaymentConfirmActivity) opened.get(opened.size() - 1).recreate().get();

        // The fragment manager brings the coupon dialog back on the new instance.
        assertTrue(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CouponDialog));
    }

    @Test
    public void billShareConfirmShowsPayeeAndAmount() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("payeeName", "Abebe");
        extras.putString("amount", "120");
        BillShareConfirmActivity screen = open("/checkoutModule/zenvoDexConfirm", extras, BillShareConfirmActivity.class);

        assertEquals("Abebe", screen.binding.tvName.getText().toString());
        assertEquals("120", screen.binding.tvAmount.getText().toString());
    }

    @Test
    public void startPayShowsTheFailedCheckoutThenCloses() throws Exception {
        // startPay asks the server for the checkout, so the server is started before the screen
        // opens.
        AppServerSetup.start();
        Bundle extras = new Bundle();
        extras.putString("rawRequest", "{}");
        extras.putString("tradeType", "InApp");
        StartPayEnterActivity screen = open("/checkoutModule/startPay", extras, StartPayEnterActivity.class);

        // This waits until status reads 4, then checks that tv_status has some text.
        AppServerSetup.await(() -> screen.status == 4 ? Boolean.TRUE : null);
        assertTrue(((TextView) screen.findViewById(com.huawei.module_checkout.R.id.tv_status)).getText().length() > 0);
        // Moving the clock 500 ms forward lets the screen's delayed close run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
    }
}
