package batch;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import checkout.launcher.CheckoutNavigator;
import transfer.TransferListener;

/**
 * Starts a batch transfer a web page asked for: the batch transfer check stand, opened with the
 * note and the receivers (the page's receiverItems, as JSON text) as its params; the listener hears
 * how it ends.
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
        CheckoutNavigator.INSTANCE.openRoute(activity, "/checkoutModule/batchTransferPayCheckStand", bundle, listener);
    }
}
