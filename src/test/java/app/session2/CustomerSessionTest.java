/*
 * Feeds a session answer as JSON to the session plugin's module, then reads the customer and the
 * profiles back through UserCache and ConfigStore. Each test dispatches the same customer; the
 * tests differ in what follows, whether dropping the memory copy, reading the stored profiles or
 * clearing user data.
 */
package app.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common2.ConfigStore;

/** The session answer's customer kept by the session plugin and read back after the memory copy is gone. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSessionTest {

    @Test
    public void sessionCustomerIsStoredAndReadBack() {
        new CustomerSessionProvider().getModule().dispatch(RuntimeEnvironment.getApplication(),
                "{\"customer\":{\"identityId\":\"100000000001\",\"nickName\":\"Abebe Kebede\",\"msisdn\":\"251911000001\"},"
                        + "\"customerProfiles\":[]}");
        // As after a restart: only the stored copy is left.
        UserCache.cachedCustomer = null;
        // With the memory copy cleared, getCustomer can only answer from the copy that dispatch
        // persisted.
        assertEquals("100000000001", UserCache.getCustomer().getIdentityId());
        assertEquals("Abebe Kebede", UserCache.getCustomer().getNickName());
    }

    @Test
    public void theProfilesOfADispatchAreTheOnesStored() {
        new CustomerSessionProvider().getModule().dispatch(RuntimeEnvironment.getApplication(),
                "{\"customer\":{\"identityId\":\"100000000001\",\"nickName\":\"Abebe Kebede\",\"msisdn\":\"251911000001\"},"
                        + "\"customerProfiles\":[{},{}]}");
        // The key passes through UserCache.localize before the lookup; the stored value is the
        // customerProfiles array as JSON text, two empty objects here.
        assertEquals("[{},{}]", ConfigStore.getDefaultStore().getString(UserCache.localize("consumer_profiles")));
    }

    @Test
    public void clearedCustomerIsNotReadBack() {
        new CustomerSessionProvider().getModule().dispatch(RuntimeEnvironment.getApplication(),
                "{\"customer\":{\"identityId\":\"100000000001\",\"nickName\":\"Abebe Kebede\",\"msisdn\":\"251911000001\"},"
                        + "\"customerProfiles\":[]}");
        UserCache.clearUserData();
        // After clearUserData, getCustomer still returns an object, but one with no identity id.
        assertNull(UserCache.getCustomer().getIdentityId());
    }
}
