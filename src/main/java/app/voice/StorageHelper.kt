package app.voice

import app.engine.launch.MiniAppLauncher

/**
 * The storage side of one running mini app; it belongs to its engine.
 */
class StorageHelper(val engine: MiniAppLauncher)
