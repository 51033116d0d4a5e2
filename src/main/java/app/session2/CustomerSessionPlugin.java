/*
 * Lifecycle module that takes a JSON session payload, parses the customer and profile list with
 * Gson, saves the customer in UserCache, stores any non-empty token with BusinessTokenManager, and
 * persists and caches the profiles. Logout clears UserCache, and a fixed priority of 9999 drives
 * both comparison methods through Priorities.
 */
package app.session2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common2.ConfigStore;
import app.session.BusinessTokenManager;
import app.lifecycle.Module;
import app.lifecycle.Priorities;

public final class CustomerSessionPlugin implements Module {

    @Override
    public final void dispatch(Context context, String data) {
        try {
            // Only JSONException is caught; a Gson parse error in the fromJson calls below is
            // unchecked and reaches the caller.
            JSONObject obj = new JSONObject(data);

            // A missing key gives an empty string, which Gson turns into null, so a null customer
            // can be saved.
            String customerStr = obj.optString("customer");
            Gson gson = new Gson();
            Customer customer = gson.fromJson(customerStr, Customer.class);
            String customerProfilesStr = obj.optString("customerProfiles");
            List<Profiles> customerProfiles = new Gson().fromJson(customerProfilesStr, new ProfilesTypeToken().getType());

            // cache the info of current customer.
            UserCache.saveCustomer(customer);

            // cache token
            if (!obj.isNull("token")) {
                // The isNull check matters because optString renders a JSON null as the text
                // "null", which isEmpty would not reject.
                String t = obj.optString("token");
                if (!TextUtils.isEmpty(t)) {
                    BusinessTokenManager.INSTANCE.setBusinessToken(t);
                }
            }

            // persist the profiles of this dispatch.
            if (null != customerProfiles) {
                ConfigStore.getDefaultStore();
                String phone = UserCache.localize("consumer_profiles");
                ConfigStore.putJson(customerProfiles, phone);
            }
            // Assigned even when null, replacing any list cached by an earlier dispatch.
            UserCache.cachedList = customerProfiles;
        } catch (JSONException e) {
            ChatLogger.logDebug(e.toString());
        }

    }

    @Override
    public final int compareTo(Object o) {
        return Priorities.compareObjects(this, o);
    }

    @Override
    public final int compareModule(Module other) {
        return Priorities.compareByPriority(this, other);
    }

    @Override
    public final void onLogout() {
        UserCache.clearUserData();
    }

    @Override
    public final void initialize() {

    }

    @Override
    public final int getPriority() {
        return 9999;
    }

}
