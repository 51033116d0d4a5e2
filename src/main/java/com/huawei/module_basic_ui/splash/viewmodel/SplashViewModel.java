/*
 * Holds an ApiHolder and a BasicConfigRepository, each created once with the view model and kept
 * for its lifetime.
 */
package com.huawei.module_basic_ui.splash.viewmodel;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import app.config.loader.BasicConfigRepository;

import data.resource.ApiHolder;

public class SplashViewModel extends BaseViewModel {

    public final ApiHolder splashState = new ApiHolder();

    public final BasicConfigRepository splashEvents = new BasicConfigRepository();
}
