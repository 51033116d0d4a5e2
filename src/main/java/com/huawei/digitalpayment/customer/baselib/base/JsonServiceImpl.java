/*
 * Gson-backed JSON service registered with ARouter under /service/json, which ARouter uses to turn
 * objects into strings and back when they travel as route extras. Each conversion creates the Gson
 * instance itself if init has not run yet, so calls work in any order.
 */
package com.huawei.digitalpayment.customer.baselib.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json serialize service implementation
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson gson;

    @Override
    public final void init(Context context) {
        gson = new Gson();
    }

    @Override
    public final <T> T json2Object(String text, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(text, clazz);
    }

    @Override
    public final String object2Json(Object instance) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(instance);
    }

    @Override
    public final <T> T parseObject(String input, Type clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(input, clazz);
    }
}
