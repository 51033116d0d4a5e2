package com.huawei.module_checkout.htmlpay.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the H5 pay confirm screen, which keeps its order data on the screen itself.
 */
public class YijieH5PayConfirmActivityViewModel extends ViewModel {
}
