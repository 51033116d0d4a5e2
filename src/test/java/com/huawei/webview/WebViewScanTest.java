/*
 * Posts js_fun_scanQrcode from a page, then offers scanned text to ScanManager.INSTANCE from a
 * plain FragmentActivity. The first text is claimed, closes that screen and is evaluated in the
 * page as a call to onScan with resultCode 0 and the content. A second text is not claimed.
 */
package com.huawei.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.init.ARouterInitializer;
import scan.ScanManager;

/**
 * A page that asks for a scan gets the scanned text back through the function it named, once;
 * a later scan is not the page's.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewScanTest {
    @Test
    public void scannedTextGoesBackToThePage() {
        ARouterInitializer.init(RuntimeEnvironment.getApplication());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        page.new JsBridge().postMessage("js_fun_scanQrcode", "{\"functionCallBackName\":\"onScan\"}");

        FragmentActivity scanScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // tryHandle returns true when a page's pending scan request takes the text.
        assertTrue(ScanManager.INSTANCE.tryHandle(scanScreen, "QR-1"));
        assertTrue(scanScreen.isFinishing());
        // The result JSON is passed as a quoted string with its inner quotes escaped, so the
        // expected text escapes twice: once in the script and once for Java.
        assertEquals("javascript:onScan(\"{\\\"resultCode\\\":\\\"0\\\",\\\"content\\\":\\\"QR-1\\\"}\");",
                Shadows.shadowOf(page.webView).getLastEvaluatedJavascript());

        // False because the page's request was used up by the first scan.
        assertFalse(ScanManager.INSTANCE.tryHandle(scanScreen, "QR-2"));
    }
}
