package core

import android.content.Context
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Chrome client of legacy (XunMeng) mini-app pages: script console messages go to the log.
 */
class LegacyChromeClient(context: Context) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d("LegacyChromeClient", consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }
}
