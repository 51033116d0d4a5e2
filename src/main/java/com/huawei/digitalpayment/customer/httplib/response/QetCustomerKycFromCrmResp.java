package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;

/**
 * The customer's KYC as the CRM holds it (looked up by national ID during registration): names,
 * birth date, gender, address codes, the ID and a Base64 photo.
 */
public class QetCustomerKycFromCrmResp extends BaseResp {
    private String firstName;

    private String middleName;

    private String lastName;

    private String gender;

    private String dateOfBirth;

    private String nationality;

    private String region;

    private String zone;

    private String woreda;

    private String kebele;

    private String photo;

    private IdDetail idDetail;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRegion() {
        return region;
    }

    public String getZone() {
        return zone;
    }

    public String getWoreda() {
        return woreda;
    }

    public String getKebele() {
        return kebele;
    }

    public String getPhoto() {
        return photo;
    }

    public IdDetail getIdDetail() {
        return idDetail;
    }

    /** The ID document: its type (as the data dictionary's value) and number. */
    public static class IdDetail implements Serializable {
        private String idTypeValue;

        private String idNumber;

        public String getIdTypeValue() {
            return idTypeValue;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
