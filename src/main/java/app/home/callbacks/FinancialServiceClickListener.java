/*
 * Opens the financial service route on tap, with a bank code and an overdraft-selection flag as
 * query parameters and a null context.
 */
package app.home.callbacks;

import android.view.View;

import app.route.RouteUtils;

/**
 * Navigate to financial services page.
 */
public final class FinancialServiceClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        RouteUtils.route(null,
            "native://ethio/customer/financialService?bankCode=Dashen&selectOverDraft=true",
            null, null);
    }
}
