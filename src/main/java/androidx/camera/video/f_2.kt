/*
 * Holds f_2, a Runnable whose kind picks among three tasks, each casting both target and argument
 * to the types it needs. Kind 1 reads a FetchData's params and reads url, header, timeout, method
 * and data from them. It replaces variables through the PreloadManager, checks the method and url,
 * and hands the request to sendRequest. Kind 2 posts a UiMessage to a view model's LiveData. The
 * remaining kinds look up a stored message and hand a follow-up task to the chat database
 * executor.
 */
package androidx.camera.video

import android.util.Log
import android.util.Patterns

import androidx.camera.video.internal.encoder.Encoder

import com.google.gson.Gson
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.macle.preload.PreloadManager
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.MessageInfo
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.storage.ChatDatabaseManager
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.storage.UpdateMessageTask

import java.net.URI
import java.net.URISyntaxException

import app.api.CallbackRunnable
import app.chat.message.MessageSendCallback

import net.sqlcipher.database.SQLiteException

import org.json.JSONObject


/**
 * Runs one of several actions picked by kind, and every kind other than 1 and 2 takes the last branch. Both
 * target and argument are cast to the types that branch needs.
 */
class f_2(@JvmField val target: Any, @JvmField val argument: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val preloadManager = target as PreloadManager
                val fetchData = argument as FetchData
                try {
                    // The params are serialized with Gson and parsed again as a JSONObject so that
                    // the opt accessors can supply defaults for missing keys.
                    val paramsJsonStr = Gson().toJson(fetchData.params)
                    val obj = JSONObject(paramsJsonStr)
                    val url = obj.optString("url")
                    val header = obj.optJSONObject("header")
                    // A missing timeout defaults to 60 * 1000 = 60000.
                    val timeout = obj.optInt("timeout", 60 * 1000)
                    // The method defaults to "GET", and the check below compares it
                    // case-sensitively, so "post" is rejected.
                    val method = obj.optString("method", "GET")
                    var data = obj.optJSONObject("data")
                    // A missing or empty data object becomes a fresh empty object; otherwise its
                    // text goes through replaceVariables and is parsed again, and replaced text
                    // that is not valid JSON throws into the outer catch.
                    if (data == null || data.length() == 0) {
                        data = JSONObject()
                    } else {
                        val d = data.toString()
                        val dStr = preloadManager.replaceVariables(d)
                        data = JSONObject(dStr)
                    }
                    var headers = header
                    if (headers == null || headers.length() == 0) {
                        headers = JSONObject()
                    } else {
                        val h = headers.toString()
                        val hStr = preloadManager.replaceVariables(h)
                        headers = JSONObject(hStr)
                    }
                    // A content-type header is added only when hasContentType reports none, so a
                    // header the caller supplied is kept.
                    if (!PreloadManager.hasContentType(headers)) {
                        headers.put("content-type", "application/json")
                    }
                    val dataMethod = data
                    val headMethod = headers

                    // The method check comes after data and headers are built, so an unsupported
                    // method still runs replaceVariables on them before returning.
                    if (method != "POST" && method != "GET") {
                        Log.d("PreloadManager", "prefetch:fail,unsupported method")
                        return
                    }
                    val uri = preloadManager.replaceVariables(url)
                    // The trimmed text is only used for the pattern match; the URI below is built
                    // from the untrimmed text.
                    if (Patterns.WEB_URL.matcher(uri.trim()).matches()) {
                        val uri1 = try {
                            URI(uri)
                        } catch (e: URISyntaxException) {
                            Log.e("PreloadManager", "prefetch:fail,uri format error")
                            return
                        }

                        // The path is taken from the parsed URI and passed to sendRequest
                        // alongside both url forms.
                        val path = uri1.path
                        var params: JSONObject
                        var u: String
                        // For GET, the query string is moved into params and removed from the url
                        // text before removeSuffix("?") runs. For POST, the data object becomes params and the
                        // url is kept whole.
                        if (method == "GET") {
                            val query = uri1.query
                            if (query != null) {
                                params = PreloadManager.parseQuery(query)
                                u = uri.replace(uri1.rawQuery, "").removeSuffix("?")
                            } else {
                                params = JSONObject()
                                u = uri
                            }
                        } else {
                            params = dataMethod
                            u = uri
                        }

                        // sendRequest receives the url without its query as u and the full
                        // replaced url as uri, together with params, headers, method, path and
                        // timeout.
                        preloadManager.sendRequest(params, headMethod, method, u, path, uri, timeout)
                    } else {
                        Log.d("PreloadManager", "prefetch:fail,parameter.url invalid")
                    }
                } catch (e: Exception) {
                    // JSON errors, replaceVariables failures and sendRequest exceptions all log
                    // this same message.
                    Log.d("PreloadManager", "prefetch:params format error")
                }
            }
            2 -> {
                val obj = target as MessageSendCallback
                // LiveData.setValue must be called on the main thread, so kind 2 must be run
                // there.
                obj.viewModel.messageLiveData.setValue(argument as UiMessage)
            }
            else -> {
                val chatRepository = target as ChatRepository
                val uiMessage = argument as UiMessage
                try {
                    // The lookup runs on the calling thread, and only the follow-up work is handed
                    // to the executor.
                    val messageInfo: MessageInfo? = chatRepository.messageDao.findById(uiMessage.getMessage().messageInfoId)
                    if (messageInfo == null) {
                        // When no stored row matches messageInfoId, CallbackRunnable kind 4 runs
                        // on the executor; when a row is found, UpdateMessageTask runs instead.
                        ChatDatabaseManager.executor.execute(
                            CallbackRunnable(chatRepository, uiMessage, 4)
                        )
                    } else {
                        ChatDatabaseManager.executor.execute(
                            UpdateMessageTask(chatRepository, messageInfo, uiMessage)
                        )
                    }
                } catch (e: SQLiteException) {
                    // Only the SQLCipher SQLiteException is caught and logged, so any other
                    // exception from the lookup propagates out of run.
                    ChatLogger.logError(e.message)
                }
            }
        }
    }

}
