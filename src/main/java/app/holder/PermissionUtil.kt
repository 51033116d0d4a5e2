/*
 * Interprets permission request results and sends the user to the app's settings page when a
 * denial can no longer be asked again. `checkGrantResults` and `verifyGrantResults` walk the grant
 * array in order and stop at the first denial. When Android will no longer show its own prompt for
 * that permission, they first open a dialog whose positive button starts `SettingsClickListener`.
 * `hasPermissions` checks current grants without asking. `getMediaPermissions` picks the media
 * read permissions for the running release. The numbered `permissionGroups` table and
 * `permissionCache` are exposed as shared state for callers.
 */
package app.holder

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import com.huawei.astp.garsarex.R

object PermissionUtil {
    /**
     * Kept in insertion order, so iteration runs from group 1 to group 7.
     */
    val permissionGroups: LinkedHashMap<Int, Array<String>> =
        linkedMapOf(
            1 to arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ),
            2 to arrayOf(Manifest.permission.READ_CONTACTS),
            3 to arrayOf(Manifest.permission.CAMERA),
            4 to arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ),
            5 to arrayOf(Manifest.permission.CALL_PHONE),
            6 to arrayOf(Manifest.permission.VIBRATE),
            7 to arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO
            ),
        )

    val permissionCache = mutableMapOf<Any, Any>()

    fun checkGrantResults(
        activity: Activity,
        permissions: Array<String>,
        grantResults: IntArray,
        permissionName: String?
    ): Boolean {
        Log.d("[PermissionUtil]", "check permission grant result.")
        Log.d(
            "[PermissionUtil]",
            "permissions: [${permissions.joinToString()}], permissionResults: [${
                grantResults.joinToString(", ")
            }]"
        )
        // Empty arrays, as after an interrupted request, return false without a dialog.
        if (permissions.isNotEmpty() &&
            grantResults.isNotEmpty()
        ) {
            // Judge if permission granted is correctly set
            for (i in grantResults.indices) {
                Log.d(
                    "[PermissionUtil]",
                    "permission[${permissions[i]}] granted result: ${grantResults[i]}"
                )
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // When the rationale query returns false after a denial, Android will not show
                    // its prompt again, so only the settings page can grant the permission.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissions[i]
                        )
                    ) {
                        showPermissionDialog(activity, permissionName)
                    }

                    // False on the first denial, whether or not the dialog appeared; later results
                    // are not examined.
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    fun verifyGrantResults(
        activity: Activity,
        permissions: Array<String>,
        grantResults: IntArray,
        permissionName: String?
    ): Boolean {
        // Empty arrays, as after an interrupted request, count as not granted. Unlike
        // checkGrantResults(), a denied ACCESS_BACKGROUND_LOCATION is ignored so foreground
        // location alone passes.
        if (grantResults.isEmpty()) return false
        for (i in grantResults.indices) {
            Log.i(
                "[PermissionUtil]",
                "permission[${permissions[i]}] granted result: " + grantResults[i]
            )
            // For example, results for fine, coarse and background location of granted, granted,
            // denied pass here, while `checkGrantResults` would reject them.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && permissions[i] != Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permissions[i]
                    )
                ) {
                    // User clicked 'Deny' and Never Ask again
                    showPermissionDialog(activity, permissionName)
                }
                // permission not allowed,return directly
                return false
            }
        }
        return true
    }

    // show dialog if user clicked 'deny' or 'never ask again'
    private fun showPermissionDialog(activity: Activity, permissionName: String?) {
        // The message template takes the permission name as its one format argument.
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.authorizationTitle)
            .setMessage(String.format(activity.getString(R.string.authorizationMessage), permissionName))
            .setPositiveButton(R.string.authorize_btn, SettingsClickListener(activity))
            .setNegativeButton(R.string.cancel_btn, DialogClickListener())

        builder.show()
    }

    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean {
        // An empty array yields true, because `all` holds vacuously.
        return permissions.all { PermissionChecker.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun getMediaPermissions(): Array<String> {
        // From API 33, reading media uses the per-type permissions rather than
        // `READ_EXTERNAL_STORAGE`.
        return if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
