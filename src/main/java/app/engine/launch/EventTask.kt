/*
 * Runs one of three deferred jobs selected by type, casting target and the two arguments as each
 * branch needs. Type 0 handles an event from a web page view: a content-loaded event reports the
 * page route, and an error-log event becomes a script error report with an app-relative file path.
 * Any other event is forwarded to the engine's view-event handler with a callback bound to the
 * current web view. Type 1 refreshes a stored chat message from a client message, and any other
 * type hands a message, a callback and a flag array to ConversationImpl.failSendFlagged.
 */
package app.engine.launch

import app.api.JsCallback
import app.crypto.FieldMath
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.MessageInfo
import com.huawei.kbz.chat.storage.ChatRepository
import com.belrebex.base.model.MessageVo
import com.belrebex.base.util.ConversationImpl
import com.belrebex.chat.CYMessage
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject
import report.EventReporter
import telemetry.JSErrorReportParam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventTask(
    val target: Any,
    val firstArg: Any,
    val type: Int,
    val secondArg: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val page = target as XunMengPage
                val event = firstArg as String
                val paramsString = secondArg as String
                FieldMath.logDebug(
                    EngineFlag.VIEW_TO_NATIVE, event,
                    "params=$paramsString"
                )
                if ("DOM_CONTENT_LOADED" == event) {
                    page.reportAppRoute()
                } else if ("GARSAREX_ERROR_LOG" == event) {
                    val maApp = page.viewNative.engine.appInstance
                    val json = JSONObject(paramsString)
                    var filePath = json.optString("file")
                    val diskPath = maApp.getDiskPath()
                    // Strips the app's disk folder and the separator after it, so the report
                    // carries an app-relative path. For example, file /d/app/x.js with disk path
                    // /d gives startIndex 0, inside 0 until 8, and the result app/x.js. A path
                    // that does not contain the disk folder (index -1) is kept whole.
                    val startIndex = filePath.indexOf(diskPath)
                    if (startIndex in 0 until filePath.length - diskPath.length - 1) {
                        filePath = filePath.substring(startIndex + diskPath.length + 1)
                    }
                    // A missing line defaults to 1 and a missing column to -1.
                    val line = json.optInt("line", 1)
                    val column = json.optInt("column", -1)
                    val param = JSErrorReportParam(miniAppId = maApp.appId,
                        miniAppVersion = maApp.version,
                        filePath = filePath,
                        lineNumber = line,
                        columnNumber = column)
                    val errorLog = json.optString("errorStack")
                    // Each log entry is prefixed with a local timestamp to the millisecond and a
                    // bar separator before the error stack.
                    val timeStr = SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
                        .format(Date())
                    param.logs.add("$timeStr|$errorLog")
                    EventReporter.reportCustomEvent(param)
                } else {
                    page.viewNative.engine.engine.handleViewEvent(
                        page.viewNative.currentPageId(),
                        event,
                        paramsString,
                        JsCallback(page.currentWebView, "")
                    )
                }
            }

            1 -> {
                val tableProvider = target as ChatRepository
                val messageInfo = firstArg as MessageInfo
                val cyMessage = secondArg as CYMessage
                try {
                    // The entity is changed in memory first and then written. An SQLiteException
                    // from the write is only logged, so the in-memory object stays changed even
                    // when the database row is not.
                    messageInfo.updateFromClient(cyMessage)
                    tableProvider.messageDao.update(messageInfo)
                } catch (e2: SQLiteException) {
                    ChatLogger.logError(e2.message)
                }
            }

            else -> {
                val messageVo = target as MessageVo
                val callback = firstArg as ConversationImpl.SendMessageCallback
                val tmpHolder = secondArg as BooleanArray
                ConversationImpl.failSendFlagged(messageVo, callback, tmpHolder)
            }
        }
    }
}
