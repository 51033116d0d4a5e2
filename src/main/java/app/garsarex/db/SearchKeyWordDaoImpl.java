/*
 * Hand-written Room implementation of SearchKeyWordDao. insert writes one row through
 * SearchKeyWordInsertionAdapter inside a transaction. getSearchHistory wraps one reusable query in
 * a Callable that the InvalidationTracker runs again on every change to searchkeyword, mapping the
 * cursor rows into SearchKeyWord objects.
 */
package app.garsarex.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchKeyWordDaoImpl implements SearchKeyWordDao {
    public final RoomDatabase __db;
    public final SearchKeyWordInsertionAdapter __insertionAdapterOfSearchKeyWord;

    public SearchKeyWordDaoImpl(MacleDatabase database) {
        this.__db = database;
        // The adapter supplies the INSERT OR REPLACE statement and binds the entity's fields to
        // it.
        this.__insertionAdapterOfSearchKeyWord = new SearchKeyWordInsertionAdapter(database);
    }

    @Override
    public void insert(SearchKeyWord searchKeyWord) {
        // The blocking insert is refused if a suspending transaction is open on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If binding or execution throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the write back.
            this.__insertionAdapterOfSearchKeyWord.insert(searchKeyWord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SearchKeyWord>> getSearchHistory() {
        // A single query object is shared by every re-run of the callable, so it is not released
        // after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchkeyword ORDER BY searchTime DESC", 0);
        InvalidationTracker tracker = this.__db.getInvalidationTracker();
        String[] tableNames = new String[]{"searchkeyword"};
        return tracker.createLiveData(tableNames, false, new Callable<List<SearchKeyWord>>() {
            @Override
            public void finalize() {
                // The pooled query is returned only when the callable is finalized, which happens
                // once the LiveData no longer references it.
                _statement.release();
            }

            @Override
            public List<SearchKeyWord> call() throws Exception {
                Cursor _cursor = DBUtil.query(SearchKeyWordDaoImpl.this.__db, _statement, false, null);

                List _result;
                try {
                    // Columns are looked up by name, so the mapping survives column reordering but
                    // throws if either column is missing.
                    int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
                    int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
                    // Presized to the row count. With zero rows, an empty list is returned rather
                    // than null.
                    _result = new ArrayList<SearchKeyWord>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpKeyWord;
                        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                            // A NULL keyword stays null in the entity rather than becoming an
                            // empty string.
                            _tmpKeyWord = null;
                        } else {
                            _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
                        }

                        SearchKeyWord _item = new SearchKeyWord(_tmpKeyWord);
                        long _tmpSearchTime;
                        _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                        _item.setSearchTime(_tmpSearchTime);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or row mapping throws.
                    _cursor.close();
                }
            }
        });
    }
}
