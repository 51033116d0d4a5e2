/*
 * Chooses storage-related permission names by platform level. From Android 13 (TIRAMISU) on, it
 * returns the three media read permissions, and below that the legacy external storage read and
 * write permissions.
 */
package app.permission;

import android.os.Build;

public final class StoragePermissions {

    public static final String[] MEDIA_PERMISSIONS = new String[] {
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    };

    /**
     * 获取跟存储器相关的权限
     * @return keys
     */
    public static String[] getStoragePermissions() {
        // On API 33 and above the shared static array itself is returned, while older levels get a
        // new array on each call.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? MEDIA_PERMISSIONS
                : new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
