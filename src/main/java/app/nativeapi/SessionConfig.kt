package app.nativeapi

import app.bridge.api.BridgeHost
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import config.AppConfig

/**
 * The session's server side: the mini-app server address (the app server's base, where the
 * "garsarex-cloud" paths live) and the access token the host hands over, read again on refresh.
 */
class SessionConfig(private val settings: GarsarexSettings, private val host: BridgeHost) {
    private var accessToken: String? = null

    fun getServerUrl(): String? = AppConfig.baseUrl.trimEnd('/')

    fun getBaseUrl(): String? = getServerUrl()

    fun refresh() {
        accessToken = host.getToken()
    }

    fun getAccessToken(): String? = accessToken

    fun setMiniAppDefaultLogo(resId: Int) {
        settings.setMiniAppDefaultLogo(resId)
    }
}
