/*
 * Stands in for: SQLCipher for Android's SupportFactory (the Room open-helper factory of an
 * encrypted database). The served SQLCipher 4.5.4 carries its native library only for Android's
 * own ABIs, which the host's JVM can't load, so this hands on to androidx's framework SQLite: the
 * database is the same Room database, kept without encryption on the host.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory plain = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return plain.create(configuration);
    }
}
