/*
 * Holds one SearchKeyWord and, in a(), inserts it through the current user database's keyword DAO.
 */
package app.garsarex.db;

import com.blankj.utilcode.util.j0_2;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

public final class InsertKeyWordTask extends j0_2.c_2 {
    public final SearchKeyWord item;

    public InsertKeyWordTask(SearchKeyWord item) {
        this.item = item;
    }

    @Override
    public Object a() throws Throwable {
        // Requires openUserDatabase to have run; while userDatabase is still null this throws
        // NullPointerException.
        GarsarexDatabaseHolder.userDatabase.searchKeyWordDao().insert(item);
        return null;
    }
}
