package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;

import app.route.RouteUtils;

/**
 * The favourites row of the request-money settings: opens the list page with type FAVOR (the
 * blacklist row sends BLACK to the same page).
 */
public final class SettingClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "FAVOR");
        RouteUtils.route(null, "/requestMoneyModule/blackOrFavorList", bundle, null);
    }
}
