package com.huawei.digitalpayment.customer.httplib.request;

/**
 * The body of its app/network2/ApiService call; its fields come with the screens that fill them.
 */
public class H5CheckoutRequest {
}
