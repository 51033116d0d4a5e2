/*
 * Drives the history and my-code screens under Robolectric against the in-process app server,
 * whose shared state the tests seed and read while holding its monitor. Each test signs in through
 * CheckStand, builds an activity, and polls with AppServerSetup.await, whose lambdas yield null
 * until the screen has loaded what the next assertion needs. One test seeds a merchant payment
 * straight into the server, finds it through the type filter and refunds it with the PIN, so the
 * payer's balance ends where it stood before the payment. The others check the filter and date
 * popups, that the customer's own code decodes to the expected text, and that another customer's
 * code opens a transfer.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.module_history.RecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import chat.history.popup.DatePickerPopup;
import chat.history.popup.FilterListPopup;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import appserver.AppServer;
import appserver.AppState;
import barcode.BarcodeDecoder;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** The history (filtered, a detail, a refund) and the customer's own code to be paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryAndQrCodeTest {
    @After
    public void signOut() throws InterruptedException {
        // Runs after every test so that the next one starts signed out; each test then calls its
        // own signIn.
        SignIn.signOut();
    }

    @Test
    public void historyFilteredByTypeThenAMerchantPaymentRefunded() throws Exception {
        CheckStand.signIn();
        String paymentId;
        AppState st = AppServer.localState();
        synchronized (st) {
            // Seeds the 12 ETB merchant payment straight into the server state, skipping the pay
            // screens, and keeps the returned id so the record can be found later.
            paymentId = st.transfer(SendMoneyTest.ABEBE, QrPayTest.TOMOCA, "12", "PAY_MERCHANT", "").get("id").getAsString();
        }
        // The balance is taken after the payment, so the refund must raise it by exactly 12: a
        // balance B here must read B + 12 at the end.
        BigDecimal abebe = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        RecordActivity history = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The lambda yields null while either list is empty, so the first filter item can be read
        // and the filtered reload below starts only after the initial load.
        AppServerSetup.await(() -> history.filterItems.isEmpty() || history.records.isEmpty() ? null : true);
        assertEquals("Send money", history.filterItems.get(0).getServiceName());

        // the filter popup's confirm: merchant payments only
        history.filterValue.serviceKeys = Collections.singletonList("PAY_MERCHANT");
        // Applies the changed filter value; the wait below expects this to reload the records.
        history.onFilterChanged(history.filterValue);
        // Waiting for a non-empty list alone would pass on the unfiltered records still shown;
        // requiring every title to start with "Payment to" waits until the filtered reload has
        // replaced them.
        List<TransRecordBean> shown = AppServerSetup.await(() -> history.records.size() > 0
                && history.records.stream().allMatch(r -> r.getTitle().startsWith("Payment to")) ? history.records : null);
        // The seeded payment is expected first in the filtered list, its amount shown signed and
        // to two decimals, so "12" becomes "-12.00 ETB".
        assertEquals(paymentId, shown.get(0).getOrderId());
        assertEquals("-12.00 ETB", shown.get(0).getAmountDisplay());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class).putExtra("orderId", paymentId);
        // The detail is opened for that order by its orderId extra, and the wait for its loaded
        // detail comes before the refund button's visibility is checked.
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        AppServerSetup.await(() -> detail.transRecordDetail);
        assertEquals(View.VISIBLE, detail.mBinding.btnRefund.getVisibility());
        detail.mBinding.btnRefund.performClick();
        // The refund asks for the PIN in a fragment tagged enterPin; the lambda yields its view
        // only once the fragment is added and has a view, so the taps below find their keys.
        View pinPad = AppServerSetup.await(() -> detail.getSupportFragmentManager().findFragmentByTag("enterPin") != null
                ? detail.getSupportFragmentManager().findFragmentByTag("enterPin").getView() : null);
        // Enters the PIN one key at a time, each key found on the pad by its digit's text.
        for (char digit : SignIn.ABEBE_PIN.toCharArray()) {
            SignIn.byText(pinPad, String.valueOf(digit)).performClick();
        }
        // The detail screen finishing is taken as the sign that the refund went through, so the
        // balance is read only after it.
        AppServerSetup.await(() -> detail.isFinishing() ? true : null);
        assertEquals(abebe.add(new BigDecimal("12")), SendMoneyTest.balance(SendMoneyTest.ABEBE));
    }

    @Test
    public void filterShowsThePickedTypesNamesAndResetClearsThePicks() throws Exception {
        CheckStand.signIn();
        RecordActivity history = Robolectric.buildActivity(RecordActivity.class).setup().get();
        AppServerSetup.await(() -> history.filterItems.isEmpty() ? null : true);
        // Picks two types in the popup and confirms; the filter title then lists the picked names
        // joined by a comma and a space.
        FilterListPopup popup = openFilter(history);
        SignIn.byText(popup.getContentView(), "Send money").performClick();
        SignIn.byText(popup.getContentView(), "Refund").performClick();
        popup.binding.filterConfirm.performClick();
        assertEquals("Send money, Refund", history.binding.filterTitle.getText().toString());

        // Reset is tapped in a newly opened popup and must hide the filter panel.
        openFilter(history).binding.filterReset.performClick();
        assertEquals(View.GONE, history.binding.filterPanel.getVisibility());
        // A popup opened after the reset must have no picked entry: indexOfValue(true) is -1 when
        // no state holds true.
        assertEquals(-1, openFilter(history).adapter.selectedStates.indexOfValue(true));
    }

    @Test
    public void datePopupShowsItsWordsAndOkWithBothDatesClearedFiltersTheLastMonth() throws Exception {
        CheckStand.signIn();
        RecordActivity history = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The main looper is idled so that the popup the click opens is showing before it is taken
        // as the latest popup window.
        history.binding.dateFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerPopup popup = (DatePickerPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(SignIn.byText(popup.getContentView(), "From time"));
        assertNotNull(SignIn.byText(popup.getContentView(), "End time"));
        // The clear icon needs a drawable to be seen; tapping it clears both dates, and Ok with
        // both cleared must apply a default range.
        assertNotNull(popup.binding.iconDeleteHistory.getDrawable());
        popup.binding.iconDeleteHistory.performClick();
        SignIn.byText(popup.getContentView(), "Ok").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected title runs from one month before today to today, both as yyyyMMdd joined by
        // " - ", computed here with Calendar.
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        assertEquals(day.format(monthAgo.getTime()) + " - " + day.format(new Date()), history.binding.filterTitle.getText().toString());
    }

    /**
     * Taps the filter view, idles the main looper so the popup shows, and returns the latest popup
     * window; each call taps again, so the popup returned is the one that tap opened.
     */
    private static FilterListPopup openFilter(RecordActivity history) {
        history.binding.filterView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FilterListPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void myCodeToBePaidOpensASendToMeWhenScanned() throws Exception {
        CheckStand.signIn();
        // The qrType extra asks the code screen for the customer's own code to be paid.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyQrCodeActivity.class).putExtra("qrType", "customerQR");
        MyQrCodeActivity screen = Robolectric.buildActivity(MyQrCodeActivity.class, mine).setup().get();
        // Waits until the code image is a BitmapDrawable, then decodes its bitmap; the expected
        // text is "CQ" followed by the ABEBE number of the signed-in payer.
        Bitmap code = AppServerSetup.await(() -> screen.binding.ivCode.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) screen.binding.ivCode.getDrawable()).getBitmap() : null);
        assertEquals("CQ251911000001", BarcodeDecoder.decodeBitmap(code));

        // Sara's code, scanned by Abebe, opens a transfer to her
        P2PTransferPayActivity send = Robolectric.buildActivity(P2PTransferPayActivity.class,
                CheckStand.nextStarted(QrPayTest.scanPicture("CQ251911000002"))).setup().get();
        // A scanned "CQ" code carrying the SARA number starts the transfer screen with that number
        // and the receiver's public name as extras, so neither has to be typed.
        assertTrue(send.getIntent().getStringExtra("msisdn").equals(SendMoneyTest.SARA));
        assertEquals("Sara Tesfaye", send.getIntent().getStringExtra("publicName"));
    }
}
