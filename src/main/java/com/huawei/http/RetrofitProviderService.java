package com.huawei.http;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit.NavigationTarget;

/**
 * Provider (ARouter /baseLib/retrofitProviderService) of the Retrofit that BaseRepository calls
 * through.
 */
public interface RetrofitProviderService extends IProvider {
    NavigationTarget providerRetrofit();
}
