/*
 * Reads this app's installed version name through PackageManager, using the application from
 * Utils, and keeps only its first three dot-separated parts; a failed package lookup gives a fixed
 * placeholder text instead.
 */
package app.common2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class AppVersion {
    // first three dot-separated parts of the version name
    public static String getShortVersionName() {
        try {
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
            String strTemp = packageInfo.versionName;
            String[] subStr = strTemp.split("\\.");
            StringBuilder sb = new StringBuilder();
            int loop = 0;
            while (loop < 3) {
                sb.append(subStr[loop]);
                if (loop != 2) {
                    sb.append(".");
                }
                loop++;
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "undefined version name";
        }

    }
}
