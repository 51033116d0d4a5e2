/*
 * Routes two paths through RouteWait and checks the intent that was started. A table route lands
 * on its own screen with the extras, while a route that needs login, with no session, is sent to
 * the login screen with the extras kept.
 */
package app.route;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.RouteWait;

@RunWith(RobolectricTestRunner.class)
public class RouteScreenTest {

    @Test
    public void tableRouteOpensItsScreenWithItsExtras() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("msisdn", "251911000001");
        Intent started = RouteWait.route("/transferModule/transferAmount", extras);
        assertEquals(P2pTransferConfirmActivity.class.getName(), started.getComponent().getClassName());
        // Building the activity from the started intent checks that the screen itself reads msisdn
        // from the extras.
        P2pTransferConfirmActivity screen = Robolectric.buildActivity(P2pTransferConfirmActivity.class, started).setup().get();
        assertEquals("251911000001", screen.msisdn);
    }

    @Test
    public void loginOnlyRouteWithoutSessionEndsAtLoginWithItsExtras() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("funcName", "balance");
        Intent started = RouteWait.route("/mainModule/main", extras);
        assertEquals(LoginFirstActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("balance", started.getStringExtra("funcName"));
    }
}
