/*
 * Gives a handler its session, host container and current page URL.
 */
package app.bridge.api;

import app.nativeapi.GarsarexSession;

public interface ApiContext {
    GarsarexSession getWebView();

    HostContainer getHostContainer();

    String getPageUrl();
}
