/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package name, a process id and a user id.
 */
package androidx.camera.camera2.internal.compat.params;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoHelper {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
