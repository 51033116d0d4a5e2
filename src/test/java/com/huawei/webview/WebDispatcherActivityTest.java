/*
 * Routes to /webViewModule/webViewDispatcher with a url and a "from" value and checks that the
 * route lands on WebDispatcherActivity. It then runs that activity and checks that it starts
 * WebViewActivity with the same url and finishes.
 */
package com.huawei.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.RouteWait;

/**
 * The web dispatcher route (the overdraft signing page's way in) opens the named page in the web
 * view and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDispatcherActivityTest {
    @Test
    public void dispatcherRouteOpensThePageInTheWebView() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("url", "https://example.org/od/sign");
        // "signOD" marks the overdraft signing entry; only the url is checked on the started page.
        extras.putString("from", "signOD");
        Intent started = RouteWait.route("/webViewModule/webViewDispatcher", extras);
        assertEquals(WebDispatcherActivity.class.getName(), started.getComponent().getClassName());
        WebDispatcherActivity dispatcher = Robolectric.buildActivity(WebDispatcherActivity.class, started).setup().get();

        // The dispatcher's start is only recorded, so the web view's intent is read from the
        // shadow.
        Intent page = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/od/sign", page.getStringExtra("url"));
        assertTrue(dispatcher.isFinishing());
    }
}
