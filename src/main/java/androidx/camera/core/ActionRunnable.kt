/*
 * Runs one of six unrelated actions from a pair of untyped arguments, so a single Runnable class
 * can stand in for a lambda wherever a Runnable is accepted. The constructor captures the two
 * arguments and the kind, and run casts them to the types its branch needs. Kind 1 removes deleted
 * media from an album screen. Kind 2 requests a temporary upload location for logs. Kind 3 shows a
 * keyboard popup, kind 4 publishes a sent-file message, kind 5 saves a chat, and any other kind
 * reveals a keyboard-height panel.
 */
package androidx.camera.core

import android.view.Surface
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.cache.MediaItem
import app.bridge.api.AppManager
import app.chat.ui.CallbackHolder
import app.holder.InternalRequestUtil
import app.listeners.AlbumSelector
import app.listeners.ItemClickHandler
import app.log.TempUploadUrlCallback
import com.huawei.album.ui.AlbumActivity
import com.huawei.astp.garsarex.log.LogFileDeleter
import com.huawei.astp.garsarex.util.RequestUtil
import com.huawei.common.widget.keyboard.CustomKeyBroadPop
import com.huawei.kbz.chat.chat_list.model.ChatInfo
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.FileSendCallback
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.widget.InputAwareLayout
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout
import net.sqlcipher.database.SQLiteException

/**
 * Kind picks the action, and every kind outside 1 to 5 runs the keyboard branch. The first and
 * second arguments must match the types that kind expects, or run throws ClassCastException.
 */
class ActionRunnable(val first: Any?, val second: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val callbackHolder = first as CallbackHolder
                val displayItems = second as List<MediaItem>
                val itemClickHandler = callbackHolder.optionsCallback

                // Without an options callback there is no album screen to update, so this whole
                // branch does nothing.
                if (itemClickHandler != null) {
                    // The handler's target must be the album activity; any other target throws
                    // ClassCastException here.
                    val activity = (itemClickHandler as ItemClickHandler).target as AlbumActivity

                    if (displayItems.isNotEmpty()) {
                        // The selection drops the given items; the result is true when
                        // anything was dropped.
                        val removedPhotos = AlbumSelector.selected.items.removeAll(displayItems)

                        // An explicit iterator lets empty folders be removed while walking the
                        // list, which a for-each loop would reject with
                        // ConcurrentModificationException.
                        val i = activity.folderItems.listIterator()
                        while (i.hasNext()) {
                            val album = i.next()
                            val removedAlbums = album.items.removeAll(displayItems)

                            // The grid is refreshed only for the folder on screen, and only if the
                            // selection or this folder actually lost items; e.g. deleting one
                            // photo shown in the current folder makes removedAlbums true and
                            // notifies the adapter.
                            if (album == activity.currentFolder && (removedPhotos || removedAlbums)) {
                                activity.adapter.notifyDataSetChanged()
                            }

                            // Remove albums without photos
                            if (album.items.isEmpty() && activity.folderItems.size > 1) {
                                // The size check keeps at least one folder, so folderItems[0]
                                // below stays valid; with folders [A, B] both emptied, A is
                                // removed (size drops to 1) and B remains.
                                i.remove()
                            }
                        }

                        // Default to the first album in case the current album has been emptied
                        if (activity.currentFolder.items.isEmpty()) {
                            // If the current folder lost all its items, possibly after being
                            // removed from the list just above, the screen switches to whatever
                            // folder is now first, even if that one is empty too.
                            activity.selectFolder(activity.folderItems[0])
                        }

                        // The folder list is refreshed whenever the deleted list was non-empty,
                        // because item counts may change even when no folder was removed.
                        activity.folderAdapter?.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                val logList: List<*> = first as List<*>
                val fileName: String = second as String


                // The callback is built from the log list rendered with toString and a deleter
                // bound to fileName; the request below hands its result to this callback.
                val callback =
                    TempUploadUrlCallback(
                        logList.toString(),
                        LogFileDeleter(fileName)
                    )

                val appStateManager = InternalRequestUtil
                val headers = appStateManager.buildHeaders(3)


                // The double-bang makes this branch throw NullPointerException when the config has
                // no server URL.
                val url: String =
                    AppManager.currentInstance.config
                        .getServerUrl()!! + "/garsarex-cloud/api/app/miniapp-management/v1/tempUploadUrl/query"

                // Construct JSON body and send request
                val jsonBody = "{\"fileName\":\"android_logs_" + System.currentTimeMillis() + ".txt\"}"
                // The body carries a file name built from the current time in milliseconds, e.g.
                // android_logs_<millis>.txt, so each call asks for a distinct name.
                RequestUtil.request(url, jsonBody, "POST", headers, 60000, callback)
            }
            3 -> {
                val customKeyBroadPop: CustomKeyBroadPop = first as CustomKeyBroadPop
                val activity: FragmentActivity = second as FragmentActivity
                customKeyBroadPop.show(activity)
            }
            4 -> {
                val callback: FileSendCallback = this.first as FileSendCallback
                val uiMessage: UiMessage = this.second as UiMessage
                // Observers of the callback model's attached value receive the just-sent message
                // as soon as this runs.
                callback.model.getAttachedLiveData().setValue(uiMessage)
            }
            5 -> {
                val repository = first as ChatRepository
                val contacts = second as ChatInfo
                try {
                    // A database error is logged and swallowed, so a failed save leaves the chat
                    // unsaved without throwing to whoever runs this.
                    repository.chatInfoDao.saveChat(contacts)
                } catch (e: SQLiteException) {
                    ChatLogger.logError(e.message)
                }
            }
            else -> {
                // This branch is the fallback for every kind other than 1 to 5.
                val keyboardLayout = first as InputAwareLayout
                val listener = second as InputAwareLayout.InputView
                keyboardLayout.updateKeyboardState(true)
                keyboardLayout.getKeyboardHeight()

                (listener as KeyboardHeightFrameLayout).getChildAt(0).setVisibility(View.VISIBLE)
                listener.setVisibility(View.VISIBLE)
                // The panel is recorded as the current input only after it and its first child
                // have been made visible.
                keyboardLayout.currentInput = listener
            }
        }
    }
}
