package app.api

import android.app.Activity
import android.net.Uri

/**
 * Receives the result of one image capture or album pick (ChooseImageUtil): the picked Uris, or a
 * failure message.
 */
interface FinanceTextUtil {
    fun success(fileList: ArrayList<Uri>, context: Activity)

    fun fail(errMsg: String)
}
