/*
 * One shared instance holds a settable callback for home-function lists; setting it replaces the
 * earlier one.
 */
package app.home;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import request.RequestCallback;

public final class EditFunctionCallbackHolder {
    public static final EditFunctionCallbackHolder INSTANCE = new EditFunctionCallbackHolder();

    public RequestCallback<List<HomeFunction>> homeFunctions;
}
