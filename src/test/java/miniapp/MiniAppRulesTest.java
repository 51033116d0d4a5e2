/*
 * Checks the rules the mini-app jobs depend on. A downloaded package whose digest does not verify
 * is deleted rather than unpacked. An expired cloud token is replaced before a version query is
 * answered. The bridge refuses a call with missing parameters or an unknown name. The query helper
 * reads the cloud's answer through a callback, and the local test server's seed is edited and then
 * restored under its lock.
 */
package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.MiniAppResponseInfo;
import com.huawei.astp.garsarex.model.RsMiniAppPackageInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.api.ServiceStatus;
import app.bridge.api.StringCallback;
import app.holder.InternalRequestUtil;
import app.launch.AppLauncher;
import app.voice.CachedValueFetcherKt;
import appserver.AppServer;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** The rules the mini-app jobs rest on: the package check, the bridge's refusals, the cloud token's renewal. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppRulesTest {
    @After
    public void signOut() {
        // Ends the session after each test so a signed-in customer never carries over.
        SignIn.signOut();
    }

    /** The engine's own query of the cloud; the answer's body, as RequestUtil hands it on. */
    private static String query(boolean trial, String version, String sign) {
        // Holds whichever callback fires. A failure is stored as "failed <code>", so a caller
        // expecting JSON fails visibly.
        AtomicReference<String> answer = new AtomicReference<>();
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String data) {
                // The body's data field is itself a string, which is returned unparsed.
                answer.set(com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("data").getAsString());
            }

            @Override
            public void onFail(int code, String msg) {
                answer.set("failed " + code);
            }
        };
        // A trial query needs a version and sign; the released query needs only the app id.
        if (trial) {
            InternalRequestUtil.INSTANCE.queryTrialApp(MiniApps.CITY_BUS, version, sign, callback);
        } else {
            InternalRequestUtil.INSTANCE.queryLatestVersion(MiniApps.CITY_BUS, callback);
        }
        return answer.get();
    }

    private static RsMiniAppPackageInfo mainPackage(String body) {
        // Parses the body and takes the main package's download details.
        return new Gson().fromJson(body, MiniAppResponseInfo.class).getData().getMainPackage();
    }

    @Test
    public void aPackageWhoseSignatureDoesNotMatchIsDeletedNotUnpacked() throws Exception {
        AppServerSetup.start();
        // The released version's URL, public key and digest come from the cloud's answer.
        RsMiniAppPackageInfo released = mainPackage(query(false, null, null));
        // the trial version's signature is a real one, of another package
        RsMiniAppPackageInfo trial = mainPackage(query(true, "1.1.0", "trial-8841"));
        AppLauncher launcher = new AppLauncher(MiniApps.CITY_BUS, "checked", "1.0.0", false, "City Bus", "", released.getUrl(), "");
        File dir = new File(launcher.getDiskPath());

        // The released package checked against the trial's digest must fail the signature check.
        ServiceStatus refused = launcher.downloadAndVerify(released.getUrl(), released.getPublicKey(), trial.getDigest());
        assertEquals(CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.getValue(), refused.getCode());
        // Both the downloaded zip and the unpacked config must be gone after the failure.
        assertFalse(new File(dir, MiniApps.CITY_BUS + "_1.0.0.zip").exists());
        assertFalse(new File(dir, "app/app-config.json").exists());

        // The right digest verifies, and the package is unpacked under the launcher's disk path.
        assertTrue(launcher.downloadAndVerify(released.getUrl(), released.getPublicKey(), released.getDigest()).isAvailable());
        assertTrue(new File(dir, "app/app-config.json").isFile());
        // a trial version opens only with its sign
        assertEquals("NOT_FOUND", new JSONObject(query(true, "1.1.0", "guess")).getString("type"));
    }

    @Test
    public void anExpiredCloudTokenIsReplacedAndTheQueryAnswered() throws Exception {
        AppServerSetup.start();
        JsonObject cloud = AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("cloud");
        AtomicReference<String> expired = new AtomicReference<>();
        long seconds;
        synchronized (AppServer.localState()) {
            seconds = cloud.get("tokenSeconds").getAsLong();
            // With -1 seconds, the token the cloud issues is already expired.
            cloud.addProperty("tokenSeconds", -1);
        }
        try {
            GarsarexInCubeManageService.requestAccessToken(expired::set);
            // The token request answers through its callback, so the test waits until it is set.
            AppServerSetup.await(expired::get);
        } finally {
            synchronized (AppServer.localState()) {
                // Puts the seed's lifetime back even when the request fails.
                cloud.addProperty("tokenSeconds", seconds);
            }
        }
        // Plants the expired token as the cached value the next query will use.
        CachedValueFetcherKt.cachedValue = expired.get();
        assertEquals("1.0.0", new Gson().fromJson(query(false, null, null), MiniAppResponseInfo.class).getData().getVersion());
        // After answering, the cache holds a new token, not the expired one.
        assertNotEquals(expired.get(), CachedValueFetcherKt.cachedValue);
    }

    @Test
    public void aBridgeCallWithoutItsParametersOrWithAnUnknownNameIsRefusedToThePage() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // Without an appId the call is refused with this exact message and status 1.
        assertTrue(MiniApps.invoke("navigateToMiniProgram", "{\"path\":\"pages/index/index\"}", 1)
                .endsWith(", 1, {\"errMsg\":\"navigateToMiniProgram fail, the appId in param is empty.\"})"));
        // showToast with no title answers status 1, with an errMsg starting with its name.
        assertTrue(MiniApps.invoke("showToast", "{}", 2).startsWith("logicLayer.onInvokeFinished(2, 1, {\"errMsg\":\"showToast:"));
        // A name that no handler knows is refused with status 1.
        assertTrue(MiniApps.invoke("payForMe", "{}", 3)
                .endsWith(", 1, {\"errMsg\":\"Command 'payForMe' has not been implemented in GarsarexEngine or HostApp\"})"));
    }
}
