package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.pocket_money.PocketMoneySendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppServerSetup;
import testsupport.RouteWait;

/** Chat screens opened by their routes, with no extras. */
@RunWith(RobolectricTestRunner.class)
public class ChatRouteScreensTest {

    private static Activity open(String path) throws InterruptedException {
        Intent started = RouteWait.route(path, null);
        return Robolectric.buildActivity(classOf(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myQrCodeScreenOpensWithItsLoadingDialog() throws Exception {
        AppServerSetup.start();
        Activity screen = open("/chat/my_qrcode");
        assertTrue(screen instanceof MyQrCodeActivity);
        assertTrue(screen.findViewById(R.id.iv_code).isShown());
    }

    @Test
    public void pocketMoneyAmountInputShowsTheCurrency() throws Exception {
        PocketMoneySendActivity screen = (PocketMoneySendActivity) open("/chat/pocketMoneyAmount");
        assertEquals("ETB", ((TextView) screen.binding.inputAmount.findViewById(R.id.tv_unit)).getText().toString());
    }
}
