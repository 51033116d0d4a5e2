/*
 * Runnable whose index picks the task, with each cast matching that task. Index 0 treats params1
 * as an InitState, sends params2 to its callback as errMsg and clears the callback. Any other
 * index treats params1 as a ChatRepository and updates params2 as a ChatInfo, logging SQLite
 * errors.
 */
package app.websocket

import com.huawei.kbz.chat.chat_list.model.ChatInfo
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.storage.ChatRepository
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject
import java.io.Serializable

/**
 * Runnable that performs one of several tasks, selected by index
 *
 * @param params1 parameter 1
 * @param params2 parameter 2
 * @param index Task index number
 */
class CallbackRunnable(val params1: Any?, val params2: Serializable, val index: Int) : Runnable {
    override fun run() {
        // A params pair that does not match the index fails with ClassCastException.
        when (index) {
            0 -> {
                val params0 = params1 as InitState
                val params1 = params2 as String
                params0.run {
                    callback?.success(JSONObject().put("errMsg", params1))
                    // Clearing the callback means a later post for the same state finds null and
                    // replies to nobody.
                    callback = null
                }
                return
            }

            else -> {
                val params0 = params1 as ChatRepository
                val params1 = params2 as ChatInfo
                params0.run {
                    try {
                        chatInfoDao.updateChat(params1)
                    } catch (e: SQLiteException) {
                        ChatLogger.logError(e.message)
                    }
                }
            }
        }
    }
}
