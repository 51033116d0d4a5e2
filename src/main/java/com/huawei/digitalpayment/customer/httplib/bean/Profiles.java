package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One entry of the customer's profile list ("customerProfiles" in the login and session answers);
 * the callers only keep and store the list.
 */
public class Profiles {
}
