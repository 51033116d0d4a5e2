/*
 * Runs one of four actions on the thread it is posted to, chosen by what, with two untyped slots
 * whose meaning depends on that code. Code 0 delivers a JSONObject to a ResultCallback. Code 1
 * puts a UiMessage into a VideoSendCallback's view-model LiveData. Code 2 inserts a ContactInfo
 * through a ChatRepository. Any other code reports a failed MessageVo send.
 */
package app.api

import android.util.Log
import app.bridge.api.ResultCallback
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.VideoSendCallback
import com.huawei.kbz.chat.contact.model.ContactInfo
import com.huawei.kbz.chat.storage.ChatRepository
import com.belrebex.base.model.MessageVo
import com.belrebex.base.util.ConversationImpl
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject

class MainThreadTask : Runnable {
	private val what: Int
	private val callback: Any
	private val output: Any

	/**
	 * Callers must pass output and callback with the types that match what. A mismatch only
	 * surfaces as a ClassCastException when run executes.
	 */
	constructor(output: Any, callback: Any, what: Int) {
		this.output = output
		this.callback = callback
		this.what = what
	}

	override fun run() {
		when (what) {
			0 -> {
				val output = output as JSONObject
				val callback = callback as ResultCallback
				Log.i("[API:request]", "success, output: $output")
				callback.success(output)
			}

			1 -> {
				// Here the roles are swapped: output holds the VideoSendCallback and callback
				// holds the UiMessage.
				val callback2 = output as VideoSendCallback
				// LiveData.setValue must be called on the main thread, so this code must run
				// there.
				callback2.viewModel.attachedLiveData.setValue(callback as UiMessage)
			}

			2 -> {
				val chatRepository = output as ChatRepository
				val contactInfo = callback as ContactInfo

				// Only SQLiteException is caught and logged; other exceptions propagate out of
				// run.
				try {
					chatRepository.contactDao.insertContact(contactInfo)
				} catch (e: SQLiteException) {
					ChatLogger.logError(e.message)
				}
			}

			else -> ConversationImpl.failSendMessage(output as MessageVo, callback as ConversationImpl.SendMessageCallback)
		}
	}
}
