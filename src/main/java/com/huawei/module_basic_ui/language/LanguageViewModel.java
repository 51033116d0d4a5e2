/*
 * Loads the configuration for each request in a group. Each success is saved to the config cache
 * before its result reaches the LiveData, so an observer of config finds the cache already
 * updated.
 */
package com.huawei.module_basic_ui.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.ApiClient;
import app.resource.Result2;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import request.RequestGroup;

/**
 * Reloads the configuration after a language switch: each answer is saved to the config cache and
 * posted to {@link #config}.
 */
public class LanguageViewModel extends ViewModel {
    /**
     * Receives every result of every request in load, in the order they arrive, whether or not
     * they succeed.
     */
    public final MutableLiveData<Result2<BasicConfigResp>> config = new MutableLiveData<>();

    public final void load(RequestGroup group) {
        // One call per request; with an empty group, nothing is loaded or posted.
        for (BasicConfigRequest request : group.requests) {
            ApiClient.createApi().getBasicConfig(request).observeForever(result -> {
                if (result instanceof Result2.SuccessResult) {
                    // Only a success reaches the cache; other results are posted without saving.
                    BasicConfig.getInstance().save(((Result2.SuccessResult<BasicConfigResp>) result).data);
                }
                // setValue must run on the main thread, as LiveData requires.
                config.setValue(result);
            });
        }
    }
}
