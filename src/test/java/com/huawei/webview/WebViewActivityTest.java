/*
 * Checks the activity's JsBridge two ways. An unknown event name starts nothing, while
 * js_fun_openWebsite starts an ACTION_VIEW intent for the message's url. The bridge is registered
 * on the web view only for a url under WebViewActivity.APP_PAGES.
 */
package com.huawei.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A page's bridge message reaches the handler registered for its event name.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void openWebsiteMessageOpensTheBrowser() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // An inner-class instance bound to this activity, so messages can be posted without a page
        // calling them.
        WebViewActivity.JsBridge bridge = activity.new JsBridge();

        bridge.postMessage("js_fun_unknown", "{\"url\":\"https://example.org/a\"}");
        // Null means no activity start was recorded for the unknown event name.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        bridge.postMessage("js_fun_openWebsite", "{\"url\":\"https://example.org/a\"}");
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/a", intent.getDataString());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() {
        Intent other = new Intent().putExtra("url", "https://example.org/a");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, other).setup().get();
        // A url on another host leaves the jsBridge interface unregistered.
        assertNull(Shadows.shadowOf(page.webView).getJavascriptInterface("jsBridge"));

        Intent own = new Intent().putExtra("url", WebViewActivity.APP_PAGES + "customer/help/contactUs.html");
        WebViewActivity help = Robolectric.buildActivity(WebViewActivity.class, own).setup().get();
        // A page under APP_PAGES gets the interface under the name "jsBridge".
        assertNotNull(Shadows.shadowOf(help.webView).getJavascriptInterface("jsBridge"));
    }
}
