/*
 * Rebuilds a URL by putting a given base path in front of the URL's query and fragment; also holds
 * a hex digit table and empty listener callbacks.
 */
package app.url

import android.net.Uri
import app.emoji.EmotionActionListener

class UrlPathBuilder : EmotionActionListener {
  companion object {
    @JvmStatic
    fun buildUrlPath(url: String, basePath: String): String {
      val uri = Uri.parse(url)
      val query = uri.query ?: ""
      val fragment = uri.fragment ?: ""
      return StringBuilder(basePath).also { it.append(if (query.isNotEmpty()) "?$query" else "")
        .append(if (fragment.isNotEmpty()) "#$fragment" else "")

      }.toString()
    }

    @JvmField
    val HEX_DIGITS = charArrayOf(
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
      'c', 'd', 'e', 'f'
    )
  }
  
  override fun onFirstAction() {
  }

  override fun onSecondAction() {
  }
}
