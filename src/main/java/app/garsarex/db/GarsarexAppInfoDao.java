/*
 * Room DAO for macleappinfo: a bulk insert, the most recently clicked type 1 rows, an observable
 * list of all rows, and deletion of type 1 rows.
 */
package app.garsarex.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

@Dao
public interface GarsarexAppInfoDao {
    /**
     * A stored row whose key conflicts with an incoming entity is replaced, so inserting an app
     * again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GarsarexAppInfo> garsarexAppInfoList);

    @Query("SELECT * FROM macleappinfo WHERE type=1 ORDER BY clickTime DESC LIMIT :limit")
    LiveData queryRecent();

    /**
     * Every stored mini app, for the search screen to match against.
     */
    @Query("SELECT * FROM macleappinfo")
    LiveData<List<GarsarexAppInfo>> getAllMiniApps();

    @Query("DELETE FROM macleappinfo WHERE type=1")
    void deleteAll();
}
