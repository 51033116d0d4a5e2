/*
 * Checks that LoginManager.cancelLogin notifies the waiting listener's onLoginCancel once and
 * clears loginListener. A second cancel then finds no listener to call.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void cancellingTheLoginTellsTheWaitingRouteOnce() {
        // A one-element array lets the anonymous listener count its calls, since it can only
        // capture effectively final locals.
        final int[] cancels = new int[1];
        LoginManager manager = new LoginManager();
        // The login interceptor parks its route here while the login page is shown.
        manager.loginListener = new LoginListener() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginCancel() {
                cancels[0]++;
            }
        };

        manager.cancelLogin();
        manager.cancelLogin();

        assertEquals(1, cancels[0]);
        assertNull(manager.loginListener);
    }
}
