/*
 * Initializes ARouter with the test application and checks that a provider path and a lookup by
 * service interface resolve to the same instance.
 */
package app.route;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.baselib.base.JsonServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.ARouterInitializer;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Before
    public void startRouter() {
        // Runs before every test, so each test starts with the router initialized on the test
        // application.
        ARouterInitializer.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void providerRouteReturnsItsProvider() {
        Object byPath = ARouter.getInstance().build("/service/json").navigation();
        assertTrue(byPath instanceof JsonServiceImpl);
        // assertSame requires the interface lookup to return the very object the path lookup
        // produced.
        assertSame(byPath, RouteUtils.createProvider(SerializationService.class));
    }
}
