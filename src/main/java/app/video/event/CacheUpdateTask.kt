package app.video.event

import app.engine.launch.MiniAppLauncher
import app.payment.PaymentConfig
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity

/**
 * kind 0 hands a bridge event's payload to the engine's logic layer; kind 1 stores newly applied
 * fuel QR codes under their order id, in memory and in the code table.
 */
internal class CacheUpdateTask(
    private val target: Any,
    private val added: Any,
    private val kind: Int,
    private val files: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val engine = target as MiniAppLauncher
                val event = added as BridgeEvent
                engine.viewLayer.dispatchToLogic(event.name(), "", files.toString())
            }
            else -> {
                val action = target as PaymentConfig
                val key = added as String
                @Suppress("UNCHECKED_CAST")
                val codes = files as List<FuelPaymentQrCodeEntity>
                // Removes the old entry under this key before storing the new list.
                action.extras.remove(key)
                action.extras.put(key, codes)
                action.settings.insertAll(codes)
            }
        }
    }
}
