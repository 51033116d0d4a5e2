package app.session3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common2.ConfigStore;
import app.session.BusinessTokenManager;
import testsupport.AppServerSetup;

/** The business token kept encrypted, read back into the token header, and the stand-in renewing its session. */
@RunWith(RobolectricTestRunner.class)
public class TokenRenewalTest {

    @Test
    public void storedTokenRenewsTheSession() throws Exception {
        AppServerSetup.start();
        // A session the stand-in issued (seed.json).
        BusinessTokenManager.INSTANCE.setBusinessToken("seed-session-abebe");
        assertNotEquals("seed-session-abebe", ConfigStore.getDefaultStore().getString("businessToken"));
        BusinessTokenManager.INSTANCE.businessToken = null;

        SessionTokenState state = new SessionTokenState();
        state.refreshing = true;
        state.repository.addParams("accessToken", "im-access-token");
        state.repository.sendRequest(new TokenRefreshCallback(state));

        AppServerSetup.await(() -> state.refreshing ? null : state);
        // Only a success stamps the refresh time.
        assertNotEquals(0L, state.lastRefreshTime);
        assertFalse(state.refreshing);
    }
}
