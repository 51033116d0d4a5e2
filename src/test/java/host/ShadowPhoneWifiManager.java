package host;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Host part: a phone's WifiManager always answers getDhcpInfo (all zero while not connected); Robolectric's
 * answers null until a test sets one. The app's start-up task (app.init.AppInitTask) reads its ipAddress.
 */
@Implements(WifiManager.class)
public class ShadowPhoneWifiManager extends ShadowWifiManager {
    @Implementation
    protected DhcpInfo getDhcpInfo() {
        DhcpInfo info = super.getDhcpInfo();
        return info != null ? info : new DhcpInfo();
    }
}
