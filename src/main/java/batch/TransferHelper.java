package batch;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import app.route.RouteUtils;
import transfer.TransferListener;

/**
 * Starts a batch transfer a web page asked for: the batch transfer check stand, opened with the
 * note and the receivers (the page's receiverItems, as JSON text) as its params.
 */
public final class TransferHelper {
    private TransferHelper() {
    }

    public static void startTransfer(Activity activity, String note, String receiverItems, TransferListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("note", note);
        params.put("receiverItems", receiverItems);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        RouteUtils.route(activity, "/checkoutModule/batchTransferPayCheckStand", bundle, null);
    }
}
