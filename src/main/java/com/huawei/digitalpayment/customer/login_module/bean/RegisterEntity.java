/*
 * Serializable holder for registration data: ID type and number, the invationcode field, name
 * parts, birth date, gender, nationality, address parts (city, region, zone, woreda, kebele,
 * homeNo), TinNumber and a CRM registration flag. Every field is a String with a plain getter and
 * setter, so any value, including null, is stored as given.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

import java.io.Serializable;

public class RegisterEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible; changing it stops earlier serialized data from being read back.
     */
    private static final long serialVersionUID = -7060210544600464482L;
    /**
     * Only idType, idNumber and invationcode start as empty strings; every other field is null
     * until its setter is called.
     */
    private String idType = "";
    private String idNumber = "";
    private String invationcode = "";
    private String firstName;
    private String middleName;
    private String lastName;
    private String dateOfBirth;
    private String gender;
    private String nationality;
    private String city;
    private String region;
    private String zone;
    private String woreda;
    private String kebele;
    private String homeNo;
    /**
     * The select* fields are separate from gender, nationality, city, region and zone; setting one
     * of a pair does not change the other.
     */
    private String selectGenderValue;
    private String selectnationalityValue;
    private String selectcityValue;
    private String selectregionValue;
    private String selecZoneValue;
    /**
     * Capitalised field name; its accessors are getTinNumber and setTinNumber.
     */
    private String TinNumber;
    /**
     * Held as a String rather than a boolean, so any text is stored unchanged and no default is
     * implied.
     */
    private String isRegisteredInCRM;

    /**
     * The no-argument constructor leaves every field at the defaults declared above.
     */
    public RegisterEntity() {
    }

    /**
     * Static accessor for the serialization ID; static fields are not part of the serialized
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCity() {
        return this.city;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getHomeNo() {
        return this.homeNo;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getIdType() {
        return this.idType;
    }

    public String getInvationcode() {
        return this.invationcode;
    }

    public String getIsRegisteredInCRM() {
        return this.isRegisteredInCRM;
    }

    public String getKebele() {
        return this.kebele;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getRegion() {
        return this.region;
    }

    public String getSelecZoneValue() {
        return this.selecZoneValue;
    }

    public String getSelectGenderValue() {
        return this.selectGenderValue;
    }

    public String getSelectcityValue() {
        return this.selectcityValue;
    }

    public String getSelectnationalityValue() {
        return this.selectnationalityValue;
    }

    public String getSelectregionValue() {
        return this.selectregionValue;
    }

    public String getTinNumber() {
        return this.TinNumber;
    }

    public String getWoreda() {
        return this.woreda;
    }

    public String getZone() {
        return this.zone;
    }

    /**
     * Each setter stores its argument as is, with no trimming, validation or null check.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInvationcode(String invationcode) {
        this.invationcode = invationcode;
    }

    public void setIsRegisteredInCRM(String isRegisteredInCRM) {
        this.isRegisteredInCRM = isRegisteredInCRM;
    }

    public void setKebele(String kebele) {
        this.kebele = kebele;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSelecZoneValue(String selecZoneValue) {
        this.selecZoneValue = selecZoneValue;
    }

    public void setSelectGenderValue(String selectGenderValue) {
        this.selectGenderValue = selectGenderValue;
    }

    public void setSelectcityValue(String selectcityValue) {
        this.selectcityValue = selectcityValue;
    }

    public void setSelectnationalityValue(String selectnationalityValue) {
        this.selectnationalityValue = selectnationalityValue;
    }

    public void setSelectregionValue(String selectregionValue) {
        this.selectregionValue = selectregionValue;
    }

    public void setTinNumber(String TinNumber) {
        this.TinNumber = TinNumber;
    }

    public void setWoreda(String woreda) {
        this.woreda = woreda;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
