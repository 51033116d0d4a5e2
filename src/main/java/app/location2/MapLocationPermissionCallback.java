/*
 * Both callbacks, a and b, pass the fragment to MapLocationFragment.onPermissionResult. b, which
 * receives a list of strings, then also calls onPermissionDenied.
 */
package app.location2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.s_2;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;

import java.util.List;

public final class MapLocationPermissionCallback implements s_2.a {

    public final MapLocationFragment fragment;

    public MapLocationPermissionCallback(MapLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        MapLocationFragment.onPermissionResult(fragment);
    }

    @Override
    public void b(@NonNull List<String> grantResults) {
        MapLocationFragment.onPermissionResult(fragment);
        // This runs after onPermissionResult, so the shared handling always comes before the
        // denial handling.
        fragment.onPermissionDenied();
    }
}
