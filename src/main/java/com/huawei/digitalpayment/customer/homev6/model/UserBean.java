package com.huawei.digitalpayment.customer.homev6.model;

/**
 * The signed-in customer as the home and "my" tabs show it, read from the login module's account
 * JSON.
 */
public class UserBean {
    private String nickName;

    private String avatar;

    private String customerLevel;

    private String execute;

    private String photoProfile;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }
}
