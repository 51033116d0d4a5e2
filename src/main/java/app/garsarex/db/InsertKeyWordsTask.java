/*
 * Holds a list of keywords and, in a(), hands it to an s0_2 object run inside one transaction on
 * the user database.
 */
package app.garsarex.db;

import androidx.camera.core.s0_2;

import com.blankj.utilcode.util.j0_2;

import java.util.List;

public final class InsertKeyWordsTask extends j0_2.c_2 {
    public final List items;

    public InsertKeyWordsTask(List items) {
        this.items = items;
    }

    @Override
    public Object a() throws Throwable {
        // If the work throws, runInTransaction rolls back. userDatabase must already be open.
        GarsarexDatabaseHolder.userDatabase.runInTransaction(new s0_2(this.items,5));
        return null;
    }
}
