/*
 * A click requests the scope.photoAlbums permission scope for the activity, with a callback that
 * carries requestCode, and then closes the dialog.
 */
package app.api

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.bridge.api.AppManager

class PhotoAlbumClickListener(val activity: Activity, val dialog: Dialog, val requestCode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        AppManager.invokeOnScope(activity, AlbumPermissionCallback2(activity, requestCode), "scope.photoAlbums")
        // The dialog is dismissed right after the scope request is made, whatever the permission
        // outcome turns out to be.
        dialog.dismiss()
    }
}
