/*
 * Exposes the host's FrameLayout and the Activity that handlers reach.
 */
package app.bridge.api;

import android.app.Activity;
import android.widget.FrameLayout;

public interface HostContainer {

    FrameLayout getFrameLayout();

    Activity getHostActivity();

}
