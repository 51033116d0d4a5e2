/*
 * Holds g0_2, a Runnable that runs one action chosen by kind on an untyped target. The target is
 * cast to the type each action needs. Kind 0 releases a Surface and kind 2 refreshes an album
 * list. Kind 3 clears a focused-view reference, and kind 4 wires a checkout activity's navigation
 * controller.
 */
package androidx.camera.video

import android.net.Uri
import android.view.Surface
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.InvalidationTracker

import com.huawei.album.ui.AlbumActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.module_checkout.R
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity

import kotlin.jvm.internal.Ref

import router.UriHandler

/**
 * Runs one action picked by kind. Kind 1 and kinds 5 and above expect a Uri target and pass it to UriHandler.
 */
class g0_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 has no try, so a target of the wrong type throws ClassCastException out of
            // run.
            0 -> (target as Surface).release()
            2 -> {
                val obj = target as AlbumActivity
                obj.refreshList()
            }
            3 -> {
                // The generic View argument is unchecked at runtime; only the Ref.ObjectRef type
                // itself is checked.
                val objectRef = target as Ref.ObjectRef<View>
                MaBaseActivity.clearFocusedViewRef(objectRef)
            }
            4 -> {
                val activity = target as CheckStandActivity<*>
                try {
                    // A missing fragment gives null and skips setup, while a fragment of another
                    // type fails the cast and is only logged by the catch.
                    val navHostFragment = activity.getSupportFragmentManager()
                        .findFragmentById(R.id.transfer_to_merchant) as NavHostFragment?

                    if (navHostFragment != null) {
                        val navController: NavController? = navHostFragment.navController
                        // The controller is stored on the activity even when it is null, but
                        // setupNavigation runs only for a non-null controller.
                        activity.navController = navController
                        if (navController != null) {
                            activity.setupNavigation(navController)
                        }
                    }
                } catch (e: Exception) {
                    ChatLogger.logError(e.message)
                }
            }
            else -> {
                val uri = target as Uri
                UriHandler.Holder.INSTANCE.handle(uri)
            }
        }
    }

}
