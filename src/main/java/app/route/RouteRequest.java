/*
 * Mutable request handed down the router chain; requestCode and flags use -1 for unset, and the
 * maps and bundle start empty rather than null.
 */
package app.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RouteRequest {
    public Activity activity;
    public Uri uri;
    public int requestCode = -1;
    public Map<String, Object> objectParams = new HashMap();
    public Map<String, String> stringParams = new HashMap();
    public Bundle bundle = new Bundle();
    public int flags = -1;
}
