package com.huawei.digitalpayment.fuel.resp;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.topup.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A fuel station's payment QR code (JSON): which fuel payment it is (fuelPaymentQrCode:
 * FuelPaymentWithoutSubsidy, FuelCoupon, FuelBarrel or Kerosene), the station and amount, the
 * vehicle, and for a barrel the reference, barrel and company.
 */
public class FuelPaymentQrCodeInfo implements Serializable {

    private String fuelPaymentQrCode;

    private String shortCode;

    private String operatorId;

    private String amount;

    private String businessType;

    private String plateNumber;

    private String fuelType;

    private String lastKilometer;

    private String fuelOrigConversationID;

    private String reference;

    private String barrel;

    private String company;

    public String getFuelPaymentQrCode() {
        return fuelPaymentQrCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getLastKilometer() {
        return lastKilometer;
    }

    public String getFuelOrigConversationID() {
        return fuelOrigConversationID;
    }

    public String getReference() {
        return reference;
    }

    public String getBarrel() {
        return barrel;
    }

    public String getCompany() {
        return company;
    }

    /**
     * The rows the payment screen lists: the vehicle, its fuel ("1" is benzene, else diesel) and
     * kilometers, and for a barrel its reference, barrel and company; empty values are left out.
     */
    public List<DisplayItem> getDisplayItem(Context context) {
        List<DisplayItem> items = new ArrayList<>();
        addItem(items, context.getString(R.string.plate_number), plateNumber);
        if (!TextUtils.isEmpty(fuelType)) {
            addItem(items, context.getString(R.string.fuel_type),
                    context.getString("1".equals(fuelType) ? R.string.benzene : R.string.diesel));
        }
        addItem(items, context.getString(R.string.last_kilometer), lastKilometer);
        if ("FuelBarrel".equals(fuelPaymentQrCode)) {
            addItem(items, context.getString(R.string.reference), reference);
            addItem(items, context.getString(R.string.barrel), barrel);
            addItem(items, context.getString(R.string.company), company);
        }
        return items;
    }

    private static void addItem(List<DisplayItem> items, String title, String value) {
        if (!TextUtils.isEmpty(value)) {
            items.add(new DisplayItem(title, value));
        }
    }
}
