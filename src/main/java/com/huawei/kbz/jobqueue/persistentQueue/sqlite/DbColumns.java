package com.huawei.kbz.jobqueue.persistentQueue.sqlite;

/**
 * The columns of the job table.
 */
public final class DbColumns {
    public static final SqlHelper.Column ID_COLUMN = new SqlHelper.Column("_id", "integer", 0);

    private DbColumns() {
    }
}
