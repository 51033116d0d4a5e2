/*
 * Holds an SQLiteDatabase, a maximum size and slots for the job queue's prepared statements. It
 * also defines small value types for a column and for an ordering on a column. The constructor
 * stores only the database and maxSize, so every statement field stays null until it is assigned.
 */
package com.huawei.kbz.jobqueue.persistentQueue.sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Holds the database and the statements used by the SQLite job queue.
 */
public final class SqlHelper {

    /**
     * A table column described by two strings.
     */
    public static final class Column {
        public final String name;
        public final String alias;

        // position is accepted but not stored
        public Column(String name, String alias, int position) {
            this.name = name;
            this.alias = alias;
        }
    }

    /**
     * Pairs a Column with an ascending or descending direction.
     */
    public static final class OrderInfo {
        public enum Type {
            ASC, DESC,
        }

        public final Type type;
        public final Column column;

        /**
         * Takes the column first and the direction second, the reverse of the field order above.
         */
        public OrderInfo(Column column, Type type) {
            this.type = type;
            this.column = column;
        }
    }

    public final SQLiteDatabase database;
    /**
     * Unlike database and maxSize, the statement slots are public and mutable.
     */
    public SQLiteStatement deleteStatement;
    public SQLiteStatement removeStatement;
    public SQLiteStatement updateStatement;
    public SQLiteStatement insertStatement;
    public SQLiteStatement selectReadyStatement;
    public SQLiteStatement selectStatement;
    public SQLiteStatement countStatement;
    public final long maxSize;

    public SqlHelper(SQLiteDatabase database, long maxSize) {
        this.database = database;
        this.maxSize = maxSize;
        Column idColumn = DbColumns.ID_COLUMN;
    }
}
