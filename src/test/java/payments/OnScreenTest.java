/*
 * Checks, for five screens, that the views a customer must read or tap end up inside the visible
 * window rather than merely existing in the layout. Each test signs in, builds the screen, waits
 * for its server data where it loads some, and passes views to onScreen, which idles the main
 * looper briefly and then asks for the view's visible rectangle. The cash-in test also compares
 * two rectangles so that the name and the number are not drawn over each other.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.module_cash.CashInQrCodeActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_history.HistoryDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** What a customer reads or taps in these jobs lies on the screen (a placeholder view filled it and pushed it off). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnScreenTest {
    @After
    public void signOut() throws InterruptedException {
        SignIn.signOut();
    }

    /**
     * Idles 100 ms of main-looper time so that posted layout and data-filling work runs first;
     * getGlobalVisibleRect is false when no part of the view is visible, as when it lies outside
     * the window or is hidden.
     */
    static boolean onScreen(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return v.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void historyDetailShowsItsRows() throws Exception {
        CheckStand.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class).putExtra("orderId", "T0001");
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        // Waits for order T0001's detail to load so the field list has rows; its first row and the
        // amount title must both be visible.
        AppServerSetup.await(() -> detail.transRecordDetail);
        assertTrue(onScreen(detail.mBinding.llFieldList.getChildAt(0)));
        assertTrue(onScreen(detail.mBinding.tvTitleAmount));
    }

    @Test
    public void bankAccountMenuShowsUnlink() throws Exception {
        CheckStand.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BankAccountDetailActivity.class).putExtra("bankCardId", "BC0001");
        BankAccountDetailActivity detail = Robolectric.buildActivity(BankAccountDetailActivity.class, open).setup().get();
        AppServerSetup.await(() -> detail.bankCard);
        // Selects the toolbar's more item through a Robolectric menu item carrying its id; the
        // unlink dialog it opens is then looked up among the fragments by type.
        detail.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.huawei.bank.R.id.item_more));
        UnLinkBankAccountDialog menu = AppServerSetup.await(() -> (UnLinkBankAccountDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnLinkBankAccountDialog).findFirst().orElse(null));
        assertTrue(onScreen(menu.binding.tvUnlink));
    }

    @Test
    public void transferAmountShowsTheAccountAndTheAmount() throws Exception {
        CheckStand.signIn();
        TransferToBankActivity start = Robolectric.buildActivity(TransferToBankActivity.class).setup().get();
        // Waits for the account list and selects its first account, which starts the amount
        // screen; that started intent builds it below.
        start.onAccountSelected(AppServerSetup.await(() -> start.accountList).get(0));
        TransferToBankAndWalletInputAmountActivity amount = Robolectric.buildActivity(TransferToBankAndWalletInputAmountActivity.class,
                RouteWait.nextStarted()).setup().get();
        assertTrue(onScreen(amount.binding.tvHolderName));
        assertTrue(onScreen(amount.binding.etAmount));
    }

    @Test
    public void cashInCodeShowsTheNameAndTheNumberApart() throws Exception {
        CheckStand.signIn();
        CashInQrCodeActivity code = Robolectric.buildActivity(CashInQrCodeActivity.class).setup().get();
        AppServerSetup.await(() -> code.binding.amountQrCode.getDrawable());
        Rect name = new Rect(), number = new Rect();
        // The && runs onScreen first, which idles the looper, and only then fills the name
        // rectangle; the number rectangle is read after the same idle, so both come from one
        // laid-out state.
        assertTrue(onScreen(code.binding.customerName) && code.binding.customerName.getGlobalVisibleRect(name));
        assertTrue(code.binding.customerPhoneNumber.getGlobalVisibleRect(number));
        // Intersecting visible rectangles would mean the name and the number overlap on screen.
        assertFalse(Rect.intersects(name, number));
    }

    @Test
    public void aWebPagesOrderConfirmShowsItsWord() throws Exception {
        CheckStand.signIn();
        // The confirm screen is opened for the prepay id passed as an extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), H5PayConfirmActivity.class).putExtra("prepayId", "PP-600200-0001");
        H5PayConfirmActivity confirm = Robolectric.buildActivity(H5PayConfirmActivity.class, open).setup().get();
        // The button's inner text view must be visible and show the module's confirm string, so
        // the button is neither off screen nor blank.
        assertTrue(onScreen(confirm.binding.btnConfirm.getTextView()));
        assertEquals(confirm.getString(com.huawei.module_checkout.R.string.designstandard_confirm), confirm.binding.btnConfirm.getTextView().getText().toString());
    }
}
