/*
 * Calls the basic-config endpoint through the app's client against a local server prepared by
 * AppServerSetup. The result is read as either a success holding the parsed bean or an error
 * carrying a BaseException.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.resource.Result2;
import testsupport.AppServerSetup;

/** The app's own client (ApiClient: interceptors, signing, converters) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Builds a request with the given config types and blocks until the LiveData holds a result.
     */
    private static Result2<BasicConfigResp> basicConfig(String... types) throws Exception {
        BasicConfigRequest request = new BasicConfigRequest();
        request.setConfigTypes(Arrays.asList(types));
        LiveData<Result2<BasicConfigResp>> live = ApiClient.createApi().getBasicConfig(request);
        // An unobserved LiveData is never active; observing it forever makes it active, and
        // AppServerSetup.await then polls its value.
        live.observeForever(r -> { });
        return AppServerSetup.await(live::getValue);
    }

    @Test
    public void basicConfigComesBackAsBean() throws Exception {
        AppServerSetup.start();
        Result2<BasicConfigResp> result = basicConfig("OpenPageConfig", "SettingsConfig");

        // The cast assumes success; an error result would fail here with a ClassCastException.
        BasicConfigResp.JsonContent content = ((Result2.SuccessResult<BasicConfigResp>) result).data.getJsonContent();
        assertEquals(3, content.getOpenPageConfig().getShowSeconds());
        // The expire time must lie after the test's own current clock.
        assertTrue(content.getOpenPageConfig().getExpireTime() > System.currentTimeMillis());
        // The server drops the expired item and orders the rest.
        List<BasicConfigResp.SettingsConfig.ListBean> items = content.getSettingsConfig().get(0).getList();
        assertEquals(2, items.size());
        assertEquals("language", items.get(0).getCommand());
        assertEquals("changePin", items.get(1).getCommand());
    }

    @Test
    public void unsupportedVersionBecomesBaseExceptionWithWholeBody() throws Exception {
        AppServerSetup.start();
        // Setting version 0.9.0 before the call makes the server refuse this client as
        // unsupported.
        AppServerSetup.setVersionName("0.9.0");
        Result2<BasicConfigResp> result = basicConfig("OpenPageConfig");

        com.huawei.common.exception.BaseException e = ((Result2.ErrorResult<BasicConfigResp>) result).exception;
        assertEquals("app.the_app_version_is_not_supported", e.getResponseCode());
        // The description is expected to carry the whole JSON body, so the raw responseCode field
        // is searched for in it. Passing the description as the message shows the body if the
        // check fails.
        assertTrue(e.getResponseDesc(), e.getResponseDesc().contains("\"responseCode\":\"app.the_app_version_is_not_supported\""));
    }
}
