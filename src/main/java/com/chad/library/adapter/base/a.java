package com.chad.library.adapter.base;

import android.os.Bundle;
import android.view.View;

import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingProductAdapter;

import app.bridge.DialogClickListener;
import app.route.RouteUtils;

/**
 * A click that the shrinker placed in this package: the case number picks what the target and
 * item are and what the click does.
 */
public final class a implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public a(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // The biometric pay switch's "set now": the same as the face case's confirm.
                new DialogClickListener(target, item, 1).onClick(view);
                return;
            case 3: {
                // A flexible saving product card opens its detail; the adapter's theme colour is
                // the bank code.
                SavingProductAdapter adapter = (SavingProductAdapter) target;
                FinanceProductInfo info = (FinanceProductInfo) item;
                Bundle bundle = new Bundle();
                bundle.putString("productCode", info.getProductUnquieID());
                bundle.putString("bankCode", adapter.themeColor);
                RouteUtils.route(null, "/finance/savingProductDetail", bundle, null);
                return;
            }
            default:
                throw new IllegalArgumentException("No click case " + kind);
        }
    }
}
