package com.huawei.csm.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the response envelope of a Retrofit call ("csm_server": code/msg); read by
 * app.network.convert.GsonConverterFactory.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFormat {
    String value();
}
