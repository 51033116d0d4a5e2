package app.home;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import request.RequestCallback;

public final class HomeFunctionCache {
    public static final HomeFunctionCache INSTANCE = new HomeFunctionCache();

    public RequestCallback<List<HomeFunction>> homeFunctions;
}
