/*
 * Keeps a sliding inactivity timeout for a logged-in session. While a business token is loaded,
 * each checkSessionTimeout call cancels the pending logout, reposts this Runnable on the main
 * thread after the configured timeout and may refresh the server token. If no call comes before
 * the delay ends, run logs out through AppConfig.
 */
package app.session3;

import android.text.TextUtils;

import app.common2.ConfigStore;
import app.crypto2.TokenCipher;
import config.AppConfig;
import app.session.BusinessTokenManager;
import app.session2.UserCache;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.session.SessionManagerView;
import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class SessionOutManager implements Runnable {
    public static final SessionOutManager INSTANCE = new SessionOutManager();

    public SessionManagerView sessionManagerView;

    public final void checkSessionTimeout() {
        ChatLogger.logDebugWithTag("SessionOutManager", "onUserInteraction: isLogin " + UserCache.hasBusinessToken());
        // 判断是否登出
        BusinessTokenManager tokenManager = BusinessTokenManager.INSTANCE;
        // Without a loaded, non-empty business token nothing is cancelled or scheduled, so any
        // logout posted earlier still fires.
        if (tokenManager.tokenLoaded && !TextUtils.isEmpty(tokenManager.businessToken)) {
            // 移除退出登录任务，执行新的延时退出登录任务
            ThreadUtils.getMainHandler().removeCallbacks(this);
            long sessionTimeoutSecond;
            try {
                String sessionTimeoutSecondString = ConfigStore.getDefaultStore().getString("sessionTimeoutSecond");
                // A null or non-numeric value makes parseLong throw NumberFormatException, and
                // zero or negative values are replaced as well, so 0 or abc both give 300 seconds.
                sessionTimeoutSecond = Long.parseLong(sessionTimeoutSecondString);
                if (sessionTimeoutSecond <= 0L) {
                    sessionTimeoutSecond = 300L;
                }
            } catch (NumberFormatException e) {
                sessionTimeoutSecond = 300L;
            }
            // The seconds are converted to milliseconds, so 300 gives a delay of 300000 ms.
            ThreadUtils.runOnUiThreadDelayed(this, sessionTimeoutSecond * 1000);
            refreshToken();
        }
    }

    @Override
    public final void run() {
        ChatLogger.logDebugWithTag("SessionOutManager", "前端session失效-->登出");
        AppConfig.instance.logout();
    }

    private void refreshToken() {
        SessionTokenState state = SessionTokenState.INSTANCE;
        // 校验token过期时间
        long currentTimeMillis = System.currentTimeMillis();
        long lastRefreshTime = state.lastRefreshTime;
        long tokenExpiredTime = currentTimeMillis - lastRefreshTime;
        // A refresh is sent only when lastRefreshTime is above 0 and more than timeoutSeconds have
        // passed since it; with timeoutSeconds 600 and a last refresh 660 s ago, one is sent.
        if (lastRefreshTime > 0L && tokenExpiredTime > state.timeoutSeconds * 1000) {
            // 防止同一时间多次调用刷新Token
            if (state.refreshing) {
                return;
            }
            // Only TokenRefreshCallback clears refreshing, on success or on error.
            state.refreshing = true;
            // 刷新Token
            synchronized (state) {
                // The IM access token is kept encrypted (ChatSessionCallback); the server is sent the token itself.
                String encodeAccessToken = TokenCipher.INSTANCE.decrypt(ConfigStore.getInstance("kpay_app").getStringWithDefault("accessToken", ""));
                state.repository.addParams("accessToken", encodeAccessToken);
                state.repository.sendRequest(new TokenRefreshCallback(state));
            }
        }
    }
}
