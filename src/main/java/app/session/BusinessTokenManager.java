/*
 * Keeps the business token in memory. Each non-empty set also writes an encrypted copy to the
 * default config store and then calls DataSyncManager.sync(). A read falls back to decrypting the
 * stored copy whenever the in-memory value is null or empty.
 */
package app.session;

import android.text.TextUtils;

import app.common2.ConfigStore;
import app.crypto2.TokenCipher;
import sync.DataSyncManager;

/**
 * Holds the business token in memory and keeps an encrypted copy in the config store.
 */
public final class BusinessTokenManager {

    public static final BusinessTokenManager INSTANCE = new BusinessTokenManager();

    public String businessToken;

    public boolean tokenLoaded = false;

    public final void setBusinessToken(String businessToken) {
        // A null or empty token is ignored: memory, the stored copy and the sync call are all left
        // untouched.
        if (!TextUtils.isEmpty(businessToken)) {
            this.businessToken = businessToken;
            ConfigStore.getDefaultStore().putString("businessToken",
                TokenCipher.INSTANCE.encrypt(businessToken), false);
            DataSyncManager.sync();
        }
    }

    public final String getBusinessToken() {
        // The decrypted value is cached, so later reads skip the store until the field is empty
        // again.
        if (TextUtils.isEmpty(businessToken)) {
            businessToken = TokenCipher.INSTANCE.decrypt(
                ConfigStore.getDefaultStore().getString("businessToken"));
        }
        return businessToken;
    }

}
