/*
 * Joins the login answer with the registration rules. Everything LoginResp holds is inherited
 * unchanged, and fieldValidateConfigs adds one rule per registration field. Each rule is a
 * FieldValidateConfig of pattern and message text, and it is read-only once filled.
 * FieldValidateConfigs has seventeen rule fields. Eight of them (homeNo, idNumber, idTypeValue,
 * kebele, nationality, region, subCity, woreda) have a second getter ending in 1 that returns the
 * very same object.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * The answer of the register SMS check: a login answer (its token signs the customer in) with the
 * validation rules of each registration field. A field
 * the server leaves out is not asked for.
 */
public class RegisterVerifySmsResp extends LoginResp {
    /**
     * This stays null unless filled, so a reader must check it before asking for any one field's
     * rule, because the nested getters add no checks of their own.
     */
    private FieldValidateConfigs fieldValidateConfigs;

    public FieldValidateConfigs getFieldValidateConfigs() {
        return fieldValidateConfigs;
    }

    /** One field's rule: the pattern a value must match and the text shown when it does not. */
    public static class FieldValidateConfig implements Serializable {
        /**
         * The pattern is stored as text only; nothing in this class compiles it or tests a value
         * against it.
         */
        private String pattern;

        private String desc;

        public String getPattern() {
            return pattern;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * The rules by field. getX1() is the same rule as getX(); the screens call it where they only
     * ask whether the field is wanted.
     */
    public static class FieldValidateConfigs implements Serializable {
        private FieldValidateConfig firstName;

        private FieldValidateConfig middleName;

        private FieldValidateConfig lastName;

        private FieldValidateConfig gender;

        private FieldValidateConfig dateOfBirth;

        private FieldValidateConfig homeNo;

        private FieldValidateConfig idNumber;

        private FieldValidateConfig idTypeValue;

        private FieldValidateConfig kebele;

        private FieldValidateConfig nationality;

        private FieldValidateConfig region;

        private FieldValidateConfig subCity;

        private FieldValidateConfig woreda;

        private FieldValidateConfig tinNumber;

        private FieldValidateConfig idFrontPhoto;

        private FieldValidateConfig idBackPhoto;

        private FieldValidateConfig personalPhoto;

        /**
         * Returns the held object itself, with no copy. FieldValidateConfig has no setters, so the
         * rule cannot be changed through the returned object.
         */
        public FieldValidateConfig getFirstName() {
            return firstName;
        }

        public FieldValidateConfig getMiddleName() {
            return middleName;
        }

        public FieldValidateConfig getLastName() {
            return lastName;
        }

        public FieldValidateConfig getGender() {
            return gender;
        }

        public FieldValidateConfig getDateOfBirth() {
            return dateOfBirth;
        }

        public FieldValidateConfig getHomeNo() {
            return homeNo;
        }

        /**
         * This returns the same object as getHomeNo(). If one of the pair is renamed or pointed at
         * another field without the other, the presence check and the validation would read
         * different rules.
         */
        public FieldValidateConfig getHomeNo1() {
            return homeNo;
        }

        public FieldValidateConfig getIdNumber() {
            return idNumber;
        }

        public FieldValidateConfig getIdNumber1() {
            return idNumber;
        }

        public FieldValidateConfig getIdTypeValue() {
            return idTypeValue;
        }

        public FieldValidateConfig getIdTypeValue1() {
            return idTypeValue;
        }

        public FieldValidateConfig getKebele() {
            return kebele;
        }

        public FieldValidateConfig getKebele1() {
            return kebele;
        }

        public FieldValidateConfig getNationality() {
            return nationality;
        }

        public FieldValidateConfig getNationality1() {
            return nationality;
        }

        public FieldValidateConfig getRegion() {
            return region;
        }

        public FieldValidateConfig getRegion1() {
            return region;
        }

        public FieldValidateConfig getSubCity() {
            return subCity;
        }

        public FieldValidateConfig getSubCity1() {
            return subCity;
        }

        public FieldValidateConfig getWoreda() {
            return woreda;
        }

        public FieldValidateConfig getWoreda1() {
            return woreda;
        }

        public FieldValidateConfig getTinNumber() {
            return tinNumber;
        }

        /**
         * The photo rules have the same pattern-and-text shape as the text fields, and nothing
         * here marks them as images.
         */
        public FieldValidateConfig getIdFrontPhoto() {
            return idFrontPhoto;
        }

        public FieldValidateConfig getIdBackPhoto() {
            return idBackPhoto;
        }

        public FieldValidateConfig getPersonalPhoto() {
            return personalPhoto;
        }
    }
}
