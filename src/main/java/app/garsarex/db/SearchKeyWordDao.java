/*
 * Room contract for the search keyword table: an insert that overwrites on conflict, and the
 * search history, newest first, as observable LiveData.
 */
package app.garsarex.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

import java.util.List;

@Dao
public interface SearchKeyWordDao {
    /**
     * On a key conflict the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchKeyWord searchKeyWord);

    @Query("SELECT * FROM searchkeyword ORDER BY searchTime DESC")
    LiveData<List<SearchKeyWord>> getSearchHistory();
}
