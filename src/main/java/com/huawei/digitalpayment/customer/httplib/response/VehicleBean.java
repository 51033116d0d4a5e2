package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * A vehicle saved for fuel payment: its id, plate number ("code-region-number") and fuel type
 * ("1" benzene, "2" diesel).
 */
public class VehicleBean implements Serializable {

    private String carId;

    private String plateNumber;

    private String fuelType;

    public String getCarId() {
        return carId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }
}
