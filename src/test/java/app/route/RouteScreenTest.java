package app.route;

import static org.junit.Assert.assertEquals;
import static testsupport.RouteWait.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteScreenTest {

    @Test
    public void tableRouteOpensItsScreenWithItsExtras() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("msisdn", "251911000001");
        RouteUtils.route(from, "/transferModule/transferAmount", extras, null);

        Intent started = nextStarted();
        assertEquals(P2pTransferConfirmActivity.class.getName(), started.getComponent().getClassName());
        P2pTransferConfirmActivity screen = Robolectric.buildActivity(P2pTransferConfirmActivity.class, started).setup().get();
        assertEquals("251911000001", screen.msisdn);
    }

    @Test
    public void loginOnlyRouteWithoutSessionEndsAtLoginWithItsExtras() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("funcName", "balance");
        RouteUtils.route(from, "/mainModule/main", extras, null);

        Intent started = nextStarted();
        assertEquals(LoginFirstActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("balance", started.getStringExtra("funcName"));
    }
}
