/*
 * Holds two process-wide mutable references, a ResultCallback and an ApiContext, which stay null
 * until something assigns them.
 */
package app.holder;

import app.bridge.api.ApiContext;
import app.bridge.api.ResultCallback;

public final class GlobalRefs {
    public static ResultCallback primaryConfig;
    public static ApiContext secondaryConfig;
}
