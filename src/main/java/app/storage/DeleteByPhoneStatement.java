/*
 * Room shared statement that deletes fuel QR code rows matching one bound phone number.
 * FuelQrCodeDaoImpl acquires it, binds argument 1, executes it, then releases it.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

public final class DeleteByPhoneStatement extends SharedSQLiteStatement {
    public DeleteByPhoneStatement(FuelPaymentQrCodeDateBase fuelPaymentQrCodeDateBase) {
        super(fuelPaymentQrCodeDateBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fuelpaymentqrcodeentity WHERE phoneNumber = ?";
    }
}
