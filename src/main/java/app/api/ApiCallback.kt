package app.api

import android.app.Activity
import android.net.Uri

/**
 * Receives the images a chooser (camera or album) returns: their URIs and the activity that got
 * them, or why there are none.
 */
interface ApiCallback {
    fun success(imageUris: ArrayList<Uri>, activity: Activity)

    fun fail(errMsg: String)
}
