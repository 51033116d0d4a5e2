/*
 * Builds an in-memory Room database that allows main-thread queries and inserts three app rows
 * through the DAO implementation. It then runs the recent-apps query object directly with
 * hand-written SQL.
 */
package app.garsarex.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Recent mini-apps written by the insert adapter are read back by the recent query, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentAppDaoTest {
    @Test
    public void recentAppsComeBackNewestFirst() throws Exception {
        MacleDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MacleDatabase.class)
                .allowMainThreadQueries().build();
        GarsarexAppInfoDaoImpl dao = (GarsarexAppInfoDaoImpl) db.garsarexAppInfoDao();
        // Rows are (id, type, clickTime): two of type 1 at 100 and 200, and one of type 0 at 300
        // that the type=1 filter must drop even though it is the newest.
        dao.insertAll(Arrays.asList(app("old", 1, 100), app("new", 1, 200), app("listed", 0, 300)));

        // The SQL has no bind arguments, hence the 0 passed to acquire; the cast is needed because
        // call() is not typed as this list.
        List<GarsarexAppInfo> recent = (List<GarsarexAppInfo>) new RecentAppQuery(dao,
                androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM macleappinfo WHERE type=1 ORDER BY clickTime DESC LIMIT 8", 0)).call();
        assertEquals(2, recent.size());
        // ORDER BY clickTime DESC puts 200 ("new") before 100 ("old").
        assertEquals("new", recent.get(0).getMappId());
        assertEquals("old", recent.get(1).getMappId());
        db.close();
    }

    private static GarsarexAppInfo app(String id, int type, long clickTime) {
        GarsarexAppInfo info = new GarsarexAppInfo();
        info.setMappId(id);
        info.setType(type);
        info.setClickTime(clickTime);
        return info;
    }
}
