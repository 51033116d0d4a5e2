package com.huawei.astp.garsarex.ui;

import android.content.DialogInterface;

/**
 * Dialog cancel listener. The route id selects the action that is run against the bound target.
 */
public final class CancelRouter implements DialogInterface.OnCancelListener {

    public final int routeId;

    public final Object target;

    public CancelRouter(Object target, int routeId) {
        this.routeId = routeId;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Route 0 belongs to MaActionSheet; every other id calls finish() on field a of a d_2
        // target.
        switch (routeId) {
            case 0:
                MaActionSheet.handleCancel((MaActionSheet) target, dialog);
                break;
            default:
                com.journeyapps.barcodescanner.d_2 scanner = (com.journeyapps.barcodescanner.d_2) target;
                scanner.a.finish();
                break;
        }
    }

}
