/*
 * Reacts to login changes and logout for the mini-app module. Kind 0 keeps mini-app data tied to
 * one user: on dispatch it clears all mini apps when the logged-in phone has changed, records that
 * phone and opens its database. Kind 1 clears the "finance_sp_name_no_cache" store obtained
 * through v_2, on both dispatch and logout.
 */
package app.miniapp2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.v_2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.DispatcherConstants;

import app.bridge.api.AppManager;
import app.common2.ConfigStore;
import app.lifecycle.Module;
import app.lifecycle.Priorities;
import app.garsarex.db.GarsarexDatabaseHolder;

public final class SwitchTask implements Module {
    public final int kind;

    public SwitchTask(int i) {
        this.kind = i;
    }

    @Override
    public final int compareTo(Object o) {
        if (this.kind != 0) {
            return Priorities.compareObjects(this, o);
        }
        return Priorities.compareObjects(this, o);
    }

    @Override
    public final int compareModule(final Module o) {
        if (this.kind != 0) {
            return Priorities.compareByPriority(this, o);
        }
        return Priorities.compareByPriority(this, o);
    }

    @Override
    public final void dispatch(Context context, String phone) {
        if (this.kind != 0) {
            v_2.c("finance_sp_name_no_cache").a.edit().clear().apply();
            return;
        }
        String recentLoginPhoneNumber = ConfigStore.getInstance("consumerApp").getString("recent_login_phone_number");
        String lastLoginPhoneNumber = ConfigStore.getInstance("consumerApp").getStringWithDefault("last_login_phone_number", "");
        // Clearing happens only when a previous phone is stored and differs from the recent one:
        // last "A" and recent "B" clear all apps, while a first login with no last phone clears
        // nothing.
        if (!TextUtils.isEmpty(lastLoginPhoneNumber) && !recentLoginPhoneNumber.equals(lastLoginPhoneNumber)) {
            AppManager.clearAllApps(Utils.getApp(), true);
        }
        // The recent phone is saved as the last one before its database opens, so the next
        // dispatch compares against it.
        ConfigStore.getInstance("consumerApp").putString("last_login_phone_number", recentLoginPhoneNumber, false);
        GarsarexDatabaseHolder.openUserDatabase(recentLoginPhoneNumber);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void onLogout() {
        if (this.kind != 0) {
            v_2.c("finance_sp_name_no_cache").a.edit().clear().apply();
        } else {
            int i = DispatcherConstants.DEFAULT_VALUE;
            AppManager.clearAllApps(Utils.getApp(), false);
        }
    }
}
