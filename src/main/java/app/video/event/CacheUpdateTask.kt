package app.video.event

import app.payment.PaymentConfig

internal class CacheUpdateTask(
    private val action: PaymentConfig,
    private val added: String,
    private val files: List<String?>
) : Runnable {
    override fun run() {
        // Removes the old entry under this key before storing the new list.
        action.extras.remove(added)
        action.extras.put(added, files)
        action.settings.update(files)
    }
}
