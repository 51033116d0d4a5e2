/*
 * Checks the confirmed log-out: the server drops the session token and the app goes back to the
 * sign-in screen. The test builds the log-out view model itself and sends the request with its
 * repository and callback. It then checks the server's sessions, the local token and the next
 * screen.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.callbacks.LogoutObserver;
import app.home3.LogoutCallback;
import app.session2.UserCache;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** Log out (the account page's confirmed log-out): the server takes the token no more and the sign-in screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void theSessionEndsOnTheServerAndTheAppReturnsToSignIn() throws Exception {
        // signIn returns the session token, which is then looked for in the server's sessions.
        String token = SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        LogoutViewModel logout = new LogoutViewModel();
        // An observer is attached to logoutFinished, and the next screen is read after that flag
        // is set.
        logout.logoutFinished.observeForever(new LogoutObserver());
        logout.subscription = logout.logoutRepository.sendRequest(new LogoutCallback(logout));
        // Waits until logoutFinished holds true, that is, until the callback has handled the
        // server's answer.
        AppServerSetup.await(() -> logout.logoutFinished.getValue() ? true : null);
        synchronized (Steps.state()) {
            assertFalse(Steps.state().sessions.containsKey(token));
        }
        assertFalse(UserCache.hasBusinessToken());
        assertEquals(LoginFirstActivity.class.getName(), Steps.launched().getComponent().getClassName());
    }
}
