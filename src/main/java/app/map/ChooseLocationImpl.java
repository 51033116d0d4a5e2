/*
 * Opens a location picker for a FragmentActivity by routing the request through a tagged fragment
 * that is added on first use and reused afterwards. The fragment receives the caller's callback
 * and starts ChooseLocationActivity with the initial latitude and longitude as extras and request
 * code 100. openChat makes the same call with no starting coordinates.
 */
package app.map;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationFragment;

import app.callback2.ChatActions;
import request.RequestCallback;

import org.json.JSONObject;

public final class ChooseLocationImpl implements ChatActions {
    @Override // app.callback2.ChatActions
    public final void sendRequest(FragmentActivity fragmentActivity, String str, String str2, RequestCallback<JSONObject> requestCallback) {
        ChooseLocationFragment chooseLocationFragment;
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // Looking up the tag first keeps one fragment per activity across repeated calls.
        ChooseLocationFragment chooseLocationFragment2 = (ChooseLocationFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("ChooseLocationFragment");
        if (chooseLocationFragment2 == null) {
            chooseLocationFragment = new ChooseLocationFragment();
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(chooseLocationFragment, "ChooseLocationFragment").commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached before getContext and
            // startActivityForResult are called on it.
            supportFragmentManager.executePendingTransactions();
        } else {
            chooseLocationFragment = chooseLocationFragment2;
        }
        // Overwritten on each call, so a reused fragment keeps only the latest caller's callback.
        chooseLocationFragment.callback = requestCallback;
        Intent intent = new Intent(chooseLocationFragment.getContext(), ChooseLocationActivity.class);
        intent.putExtra("initLat", str);
        intent.putExtra("initLng", str2);
        chooseLocationFragment.startActivityForResult(intent, 100);
    }

    @Override // app.callback2.ChatActions
    public final void openChat(@NonNull FragmentActivity fragmentActivity, RequestCallback<JSONObject> chatCallback) {
        sendRequest(fragmentActivity, null, null, chatCallback);
    }
}
