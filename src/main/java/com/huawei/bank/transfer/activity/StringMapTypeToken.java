/*
 * Gives Gson the runtime type Map<String, String> through a TypeToken subclass.
 */
package com.huawei.bank.transfer.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public StringMapTypeToken() {}
}
