/*
 * Holds the Room database for fuel QR codes, stored in the file "db_qr_code_". It is built from
 * the application context, and a shared four-thread pool sits alongside it for database work.
 */
package app.storage;

import android.content.Context;

import androidx.room.Room;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FuelQrCodeDatabaseHolder {

    /**
     * Static slot for a shared holder. Nothing in this class assigns it.
     */
    public static FuelQrCodeDatabaseHolder instance;

    /**
     * Fixed pool of four threads, created when the class loads and shared by every holder.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public final FuelPaymentQrCodeDateBase database;

    /**
     * Room's build() does not open the file; the database is opened on first access.
     */
    public FuelQrCodeDatabaseHolder(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(),
                FuelPaymentQrCodeDateBase.class, "db_qr_code_").build();
    }
}
