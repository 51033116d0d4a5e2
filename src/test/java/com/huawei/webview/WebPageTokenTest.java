/*
 * Runs web pages against the in-process AppServer with a signed-in customer and checks the
 * jsBridge events they send. An H5 token request gets a token the server recorded for that
 * customer and app, and sharing opens a chooser. A PIN request is answered with an encrypted PIN,
 * a tip opens the check stand, and a native mandate result reloads the PWA page.
 * GetAccessTokenActivity gets a token for a page on the app's own host and gets none for another
 * host. Pages open through the dispatcher route, and signOut after each test keeps sessions apart.
 */
package com.huawei.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.pwamodule.payment.GetAccessTokenActivity;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import appserver.AppServer;
import host.ShadowPageWebView;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Web pages opened with a URL: their jsBridge calls answered, and the PWA page opened with its token. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTokenTest {
    /**
     * PAGE is on the same host and port as the PWA page that is given a token, unlike example.org,
     * which is given none.
     */
    private static final String PAGE = "https://app.wallet.example:38443/customer/help/contactUs.html";

    @After
    public void signOut() {
        // Runs after every test, so one test's session does not carry into the next.
        SignIn.signOut();
    }

    /** The customer the server issued an H5 token to, for the app it names. */
    private static String holder(String token, String appId) {
        // Reads under the lock on the server state object so the read does not interleave with the
        // server writing tokens. The holder's msisdn is returned only when the token's appId
        // matches; otherwise null is returned, which fails the equality checks.
        synchronized (AppServer.localState()) {
            JsonObject t = AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("h5Tokens").getAsJsonObject(token);
            return t.get("appId").getAsString().equals(appId) ? t.get("msisdn").getAsString() : null;
        }
    }

    @Test
    public void thePageGetsTheCustomersTokenSharesAndCloses() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // Clears ShadowPageWebView's recorded state before this page opens, so bridge and
        // takeHanded see only this page.
        ShadowPageWebView.reset();
        Bundle extras = new Bundle();
        extras.putString("url", PAGE);
        Intent dispatch = RouteWait.route("/webViewModule/webViewDispatcher", extras);
        FragmentActivity dispatcher = Robolectric.buildActivity(WebDispatcherActivity.class, dispatch).setup().get();
        // The dispatcher's recorded intent is fed to a new WebViewActivity by hand, since
        // Robolectric does not start it.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(dispatcher).getNextStartedActivity()).setup().get();
        assertEquals(PAGE, shadowOf(web.webView).getLastLoadedUrl());

        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) ShadowPageWebView.bridge("jsBridge");
        bridge.postMessage("js_fun_h5GetAccessToken", "{\"appid\":\"contactUs\",\"functionCallBackName\":\"onToken\"}");
        // The answer comes back as a javascript: call to the callback the message named; await
        // polls the handed scripts until one with the onToken prefix appears.
        String script = AppServerSetup.await(() -> ShadowPageWebView.takeHanded().stream().filter(s -> s.startsWith("javascript:onToken('")).findFirst().orElse(null));
        // Cutting the prefix and the last three characters leaves the token between the quote
        // marks, which is then looked up in the server's issued tokens.
        assertEquals("251911000001", holder(script.substring("javascript:onToken('".length(), script.length() - 3), "contactUs"));

        bridge.postMessage("js_fun_shareSocialNetwork", "{\"url\":\"" + PAGE + "\",\"title\":\"Share\"}");
        // The share message starts a chooser whose wrapped intent carries the page URL as
        // EXTRA_TEXT.
        Intent chooser = AppServerSetup.await(() -> shadowOf(web).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(PAGE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        web.onBackPressed();
        assertTrue(web.isFinishing());

        // WebViewFragment is checked on its own, hosted in a plain FragmentActivity with a url
        // argument. commitNow runs the transaction at once, so the load has happened by the
        // assertion.
        FragmentActivity holder = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", PAGE);
        fragment.setArguments(args);
        holder.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(PAGE, shadowOf(fragment.webView).getLastLoadedUrl());
    }

    @Test
    public void thePwaPageOpensWithTheTokenTheServerIssuedForIt() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // This url is on the app's own host and port, unlike the example.org url in the next test.
        Intent intent = new Intent().putExtra("appId", "2025000000000102").putExtra("url", "https://app.wallet.example:38443/pwa/mandate.html");
        Robolectric.buildActivity(GetAccessTokenActivity.class, intent).setup();
        // The token screen starts the web view with the token added to the page url as
        // access_token.
        Intent page = RouteWait.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("/pwa/mandate.html", url.getPath());
        // The token in the url must be one the server issued for this customer and this appId.
        assertEquals("251911000001", holder(url.getQueryParameter("access_token"), "2025000000000102"));
    }

    @Test
    public void aPwaLinkToAnotherSiteGetsNoToken() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // Counts the issued tokens first, so the later count shows whether this screen added one.
        int issued;
        synchronized (AppServer.localState()) {
            issued = AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("h5Tokens").size();
        }
        Intent intent = new Intent().putExtra("appId", "2025000000000102").putExtra("url", "https://example.org/pwa/mandate.html");
        GetAccessTokenActivity screen = Robolectric.buildActivity(GetAccessTokenActivity.class, intent).setup().get();
        // Null means "not yet" to await, as in the other calls, so a finished screen maps to true.
        AppServerSetup.await(() -> screen.isFinishing() ? true : null);
        synchronized (AppServer.localState()) {
            // An unchanged count means no token was issued for a url on example.org.
            assertEquals(issued, AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("h5Tokens").size());
        }
    }

    /** The page of PAGE in the web view, opened as a route to it does. */
    private static WebViewActivity openPage() throws Exception {
        // Clears recorded page state so the bridge looked up afterwards belongs to this page.
        ShadowPageWebView.reset();
        Bundle extras = new Bundle();
        extras.putString("url", PAGE);
        // Same route-then-hand-over steps as the first test, ending with the WebViewActivity that
        // loads PAGE.
        FragmentActivity dispatcher = Robolectric.buildActivity(WebDispatcherActivity.class,
                RouteWait.route("/webViewModule/webViewDispatcher", extras)).setup().get();
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(dispatcher).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aPagesPinRequestAsksForThePinAndHandsItBackEncrypted() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        WebViewActivity web = openPage();
        ((WebViewActivity.JsBridge) ShadowPageWebView.bridge("jsBridge")).postMessage("js_fun_request_pin", "{\"functionCallBackName\":\"onPin\"}");
        // The PIN request shows an EnterPinFragment tagged "enterPin"; await polls the fragment
        // manager until it is there.
        EnterPinFragment pad = AppServerSetup.await(() -> (EnterPinFragment) web.getSupportFragmentManager().findFragmentByTag("enterPin"));
        for (char digit : SignIn.ABEBE_PIN.toCharArray()) {
            // Each digit is fed as a key press, as the pad receives taps.
            pad.onKeyClicked(String.valueOf(digit));
        }
        String script = AppServerSetup.await(() -> ShadowPageWebView.takeHanded().stream().filter(s -> s.startsWith("javascript:onPin('")).findFirst().orElse(null));
        // The callback's argument is a JSON object string carrying result and pin.
        JSONObject answer = new JSONObject(script.substring("javascript:onPin('".length(), script.length() - 3));
        assertEquals("success", answer.getString("result"));
        // The pin handed back must be non-empty and must not contain the PIN as typed.
        assertFalse(answer.getString("pin").isEmpty() || answer.getString("pin").contains(SignIn.ABEBE_PIN));
    }

    @Test
    public void aPagesTipOpensTheCheckStandForTheWaiter() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        openPage();
        ((WebViewActivity.JsBridge) ShadowPageWebView.bridge("jsBridge")).postMessage("js_fun_prePayTips",
                "{\"waiterType\":\"waiter\",\"waiterId\":\"W12\",\"amount\":\"20\",\"msisdn\":\"251911000002\",\"waiterMerchantId\":\"600100\"}");
        // The tip message starts the check stand with scene PAY_TIPS and a params map carrying the
        // amount and msisdn from the message.
        Intent stand = RouteWait.nextStarted();
        assertEquals(PaySceneEnum.PAY_TIPS, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> params = (Map<?, ?>) stand.getSerializableExtra("params");
        assertEquals("20", params.get("amount"));
        assertEquals("251911000002", params.get("msisdn"));
    }

    @Test
    public void aNativeMandateSuccessOpensThePwaPageAgainWithTheResult() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        ShadowPageWebView.reset();
        Intent intent = new Intent().putExtra("appId", "2025000000000102").putExtra("url", "https://app.wallet.example:38443/pwa/mandate.html");
        Robolectric.buildActivity(GetAccessTokenActivity.class, intent).setup();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, RouteWait.nextStarted()).setup().get();
        // The token from the first load, compared with the one on the reloaded page.
        String token = Uri.parse(shadowOf(web.webView).getLastLoadedUrl()).getQueryParameter("access_token");

        ((WebViewActivity.JsBridge) ShadowPageWebView.bridge("jsBridge")).postMessage("js_fun_native_mandate_success", "{\"resultCode\":\"0\"}");
        // Polls the last loaded URL until it carries resultCode, which marks the reload after the
        // mandate result.
        Uri page = AppServerSetup.await(() -> {
            Uri u = Uri.parse(shadowOf(web.webView).getLastLoadedUrl());
            return u.getQueryParameter("resultCode") != null ? u : null;
        });
        assertEquals("/pwa/mandate.html", page.getPath());
        // The reload keeps the path and the same token and adds resultCode with resultDes
        // "success" for code "0".
        assertEquals(token, page.getQueryParameter("access_token"));
        assertEquals("0", page.getQueryParameter("resultCode"));
        assertEquals("success", page.getQueryParameter("resultDes"));
    }
}
