package com.huawei.digitalpayment.customer.bean.homeconfig;

/**
 * The home function configuration in v1/basicConfig's jsonContent (BasicConfigResp); its fields
 * come with the home screens that read them.
 */
public class HomeConfig5 {
}
