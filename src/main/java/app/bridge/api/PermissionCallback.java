/*
 * Receives requested permissions with their grant results, shaped like Android's
 * onRequestPermissionsResult.
 */
package app.bridge.api;

import androidx.annotation.NonNull;

public interface PermissionCallback {
    void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults);
}
