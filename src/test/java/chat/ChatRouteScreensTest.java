/*
 * Robolectric tests that resolve a route path through RouteWait into the Intent it would start,
 * then build that Activity and check what the screen shows. The open helper takes the Activity
 * class from the Intent's component name, so each test checks both the route and the screen's own
 * setup. Tests that need an account sign in first, and signOut runs after each test so the next
 * one starts signed out. The QR test decodes the drawn code image and feeds it back through the
 * scan flow to see which screen it opens.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.pocket_money.PocketMoneySendActivity;
import com.huawei.kbz.pocket_money.dialog.BottomListDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import barcode.BarcodeDecoder;
import payments.CheckStand;
import payments.QrPayTest;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Chat screens opened by their routes. */
@RunWith(RobolectricTestRunner.class)
public class ChatRouteScreensTest {

    /**
     * Passes no extras; setup() drives the Activity through create, start and resume before get()
     * hands back the live instance.
     */
    private static Activity open(String path) throws InterruptedException {
        Intent started = RouteWait.route(path, null);
        return Robolectric.buildActivity(classOf(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The route may name any class, so the cast is unchecked; a class name that does not
            // load becomes an AssertionError, which keeps open() declaring only
            // InterruptedException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void signOut() {
        // Runs after every test, a failed one included, so a session cannot carry into the next
        // test's routes.
        SignIn.signOut();
    }

    @Test
    public void myQrCodeShowsTheChatUsersCodeThatOpensTheirProfileWhenScanned() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MyQrCodeActivity screen = (MyQrCodeActivity) open("/chat/my_qrcode");
        // The code image is drawn after setup, so the supplier gives null until the ImageView
        // holds a BitmapDrawable, and the wait lasts until then.
        BitmapDrawable code = AppServerSetup.await(() -> screen.binding.ivCode.getDrawable() instanceof BitmapDrawable
                ? (BitmapDrawable) screen.binding.ivCode.getDrawable() : null);
        // Decodes the drawn bitmap back to its text and hands it to the scan flow, so the
        // assertions check what the code encodes rather than how it looks.
        Intent profile = CheckStand.nextStarted(QrPayTest.scanPicture(BarcodeDecoder.decodeBitmap(code.getBitmap())));
        assertEquals("com.huawei.kbz.chat.contact.UserInfoActivity", profile.getComponent().getClassName());
        // 10001 is the openId that the signed-in account's chat user gets in the other chat tests,
        // so scanning one's own code opens one's own profile.
        assertEquals("10001", profile.getStringExtra("openId"));
    }

    @Test
    public void pocketMoneyAmountInputShowsTheCurrency() throws Exception {
        PocketMoneySendActivity screen = (PocketMoneySendActivity) open("/chat/pocketMoneyAmount");
        // The unit label sits inside the amount input's own layout, so it is found by id under
        // that view rather than through the binding.
        assertEquals("ETB", ((TextView) screen.binding.inputAmount.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void pocketMoneyInAOneToOneChatCanBeSubmittedOnceItsAmountAndWishAreTyped() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("chatId", "10002");
        extras.putString("chatType", "Single");
        // Routed with extras for a single chat with 10002; the Activity class is named here
        // instead of being read from the Intent as open() does.
        Intent started = RouteWait.route("/chat/pocketMoneyAmount", extras);
        PocketMoneySendActivity screen = Robolectric.buildActivity(PocketMoneySendActivity.class, started).setup().get();
        screen.binding.inputAmount.getEditText().setText("20");
        screen.binding.inputNote.getEditText().setText("Enjoy");
        // Submit becomes enabled only once both the amount and the note are filled.
        assertTrue(screen.binding.btnSubmit.isEnabled());
        // The typed 20 comes back in the amount display with two decimals, as 20.00.
        assertEquals("20.00", screen.binding.amount.getText().toString());
    }

    @Test
    public void pocketMoneyModeListKeepsItsModesWhenTheScreenIsMadeAgain() throws Exception {
        ActivityController<PocketMoneySendActivity> screen = Robolectric.buildActivity(PocketMoneySendActivity.class,
                RouteWait.route("/chat/pocketMoneyAmount", null)).setup();
        // Tapping the mode field shows the mode list dialog; idling the main looper lets its
        // fragment transaction commit before the screen is recreated.
        screen.get().binding.inputSelectMode.getEditText().performClick();
        ShadowLooper.idleMainLooper();
        // recreate() destroys the Activity and builds a new one from saved state; the restored
        // dialog, found by its tag, must still list two modes.
        PocketMoneySendActivity again = screen.recreate().get();
        ShadowLooper.idleMainLooper();
        BottomListDialog list = (BottomListDialog) again.getSupportFragmentManager().findFragmentByTag("recycleDialog");
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void pocketMoneyAmountDigitTypedOverASelectedOneReplacesIt() throws Exception {
        PocketMoneySendActivity screen = (PocketMoneySendActivity) open("/chat/pocketMoneyAmount");
        screen.binding.inputAmount.getEditText().setText("20");
        // replace(1, 2, "5") swaps the second character, as when a digit is typed over a selected
        // one: in 20 the 0 becomes 5, giving 25.
        screen.binding.inputAmount.getEditText().getText().replace(1, 2, "5");
        assertEquals("25", screen.binding.inputAmount.getEditText().getText().toString());
    }
}
