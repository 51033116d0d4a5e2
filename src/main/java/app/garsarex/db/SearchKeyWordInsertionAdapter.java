/*
 * Room insertion adapter for SearchKeyWord rows. It supplies the INSERT OR REPLACE SQL, which
 * gives the REPLACE conflict behaviour declared on SearchKeyWordDao, and binds an entity's two
 * fields into the statement's placeholders.
 */
package app.garsarex.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;

public final class SearchKeyWordInsertionAdapter extends EntityInsertionAdapter<SearchKeyWord> {
    public SearchKeyWordInsertionAdapter(MacleDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchKeyWord` (`keyWord`,`searchTime`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SearchKeyWord entity) {
        if (entity.getKeyWord() == null) {
            // A null keyword is bound as SQL NULL, because bindString does not accept null.
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getKeyWord());
        }
        statement.bindLong(2, entity.getSearchTime());
    }
}
