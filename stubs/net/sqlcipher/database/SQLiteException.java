/*
 * Stands in for: SQLCipher for Android's net.sqlcipher.database.SQLiteException (older SQLCipher
 * releases; 4.5.4, the one served, throws the framework's android.database.sqlite.SQLiteException,
 * which this extends).
 */
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {

    public SQLiteException() {
    }

    public SQLiteException(String error) {
        super(error);
    }

    public SQLiteException(String error, Throwable cause) {
        super(error, cause);
    }
}
