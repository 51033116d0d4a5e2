/*
 * Dialog button handler that opens the system app-details settings screen for this app, where
 * permissions denied for good can still be granted.
 */
package app.holder

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingsClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings action expects a `package:` URI that names the target application.
        intent.setData(Uri.fromParts("package", activity.applicationContext.packageName, null))
        activity.startActivity(intent)
    }
}
