/*
 * String constants: an ID-type code, plus the part names and file names for front, back and
 * personal ID photos.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

public interface LoginModuleConstant {
    String PASSPORT = "1";
    String ID_NRC_FRONT_NAME = "nrcFront";
    String ID_NRC_BACK_NAME = "nrcBack";
    String ID_NRC_PERSONAL_PHOTO_NAME = "prersonalPhoto";
    String ID_FRONT = "front.jpg";
    String ID_BACK = "back.jpg";
    String ID_PERSONNAL_PHOTO = "photo.jpg";
}
