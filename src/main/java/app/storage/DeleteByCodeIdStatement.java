/*
 * Room shared statement that deletes fuel QR code rows matching one bound codeId.
 * FuelQrCodeDaoImpl acquires it, binds argument 1, executes it, then releases it.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

public final class DeleteByCodeIdStatement extends SharedSQLiteStatement {
    public DeleteByCodeIdStatement(FuelPaymentQrCodeDateBase fuelPaymentQrCodeDateBase) {
        super(fuelPaymentQrCodeDateBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fuelpaymentqrcodeentity WHERE codeId = ?";
    }
}
