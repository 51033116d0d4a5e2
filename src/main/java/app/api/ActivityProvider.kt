/*
 * Reads the host activity out of an API call's container context.
 */
package app.api

import android.app.Activity
import app.bridge.api.ApiContext

object ActivityProvider {
    fun getActivity(context: ApiContext): Activity {
        return context.getHostContainer().getHostActivity()
    }
}
