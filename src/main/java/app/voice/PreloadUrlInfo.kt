package app.voice

import android.app.Activity

/**
 * Which mini app (id and type) a host activity preloads pages for.
 */
class PreloadUrlInfo(val activity: Activity, val appId: String, val type: String)
