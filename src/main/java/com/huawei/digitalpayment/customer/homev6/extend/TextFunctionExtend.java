/*
 * Text-kind function extension whose getVersion returns the current language string from the
 * AppService provider; reset and getImage do nothing.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

import com.huawei.ethiopia.component.service.AppService;

import app.route.RouteUtils;

public final class TextFunctionExtend implements MyFunctionExtend {
    @Override
    public String getVersion() {
        // The provider is looked up again on every call rather than held in a field.
        AppService service = RouteUtils.createProvider(AppService.class);
        return service.getLanguage();
    }

    @Override
    public void reset() {

    }

    @Override
    public void getImage() {

    }

    @Override
    public ExtendType getType() {
        return ExtendType.TEXT;
    }
}
