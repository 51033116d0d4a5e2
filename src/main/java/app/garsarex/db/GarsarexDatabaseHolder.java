/*
 * Holds the app's Room databases as static state: one shared database named "db_garsarex_", built
 * once when the class loads, and one per-user database that openUserDatabase swaps in. Callers
 * such as the insert tasks read userDatabase directly, so openUserDatabase has to run before them.
 */
package app.garsarex.db;

import android.text.TextUtils;

import androidx.camera.camera2.internal.x0_2;
import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class GarsarexDatabaseHolder {
    public static final MacleDatabase database;
    public static MacleDatabase userDatabase;
    public static String currentDbName;

    static {
        // Raw config is read first. A JSONException is only printed, so the shared database below
        // is built even when the config is malformed.
        String garsarexConfig = ResourceUtils.readRaw2String(R.raw.garsarex_config);
        try {
            // the configured value is parsed but not used
            new JSONObject(garsarexConfig).getInt("maxMiniAppRecentUseNum");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        database = Room.databaseBuilder(Utils.getApp(), MacleDatabase.class, "db_garsarex_").build();
    }

    public static void openUserDatabase(String userName) {
        // A null or empty user name leaves the current user database and currentDbName unchanged.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        String dbName = x0_2.c("db_garsarex_", userName);
        // Asking again for the user who is already open does nothing, so repeated logins keep the
        // same instance.
        if (userDatabase != null && TextUtils.equals(dbName,
                currentDbName)) {
            return;
        }

        // The new name is recorded before the old database closes, and any caller still holding
        // the old reference is left with a closed database.
        currentDbName = dbName;
        if (userDatabase != null) {
            userDatabase.close();
            userDatabase = null;
        }
        userDatabase = Room.databaseBuilder(Utils.getApp(), MacleDatabase.class, dbName).build();
    }
}
