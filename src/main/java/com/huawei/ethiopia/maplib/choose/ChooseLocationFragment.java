/*
 * Receives the picker screen's result and passes the coordinates on as a JSON object of strings.
 * The fragment holds no view and keeps no state besides callback.
 */
package com.huawei.ethiopia.maplib.choose;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import request.RequestCallback;

import java.util.HashMap;

/**
 * A fragment without a view that starts ChooseLocationActivity and hands its result, as
 * {"lat": ..., "lng": ...}, to callback.
 */
public class ChooseLocationFragment extends Fragment {
    public RequestCallback<JSONObject> callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A wrong request code, a cancel, a missing result or a missing callback each end here
        // silently. The callback hears only of a success, never of a cancel or an error.
        if (requestCode != ChooseLocationActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK
                || data == null || callback == null) {
            return;
        }
        HashMap<String, String> result = new HashMap<>();
        result.put("lat", data.getStringExtra("lat"));
        result.put("lng", data.getStringExtra("lng"));
        callback.onSuccess(new JSONObject(result));
    }
}
