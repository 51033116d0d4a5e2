package com.huawei.astp.garsarex.ui.input;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.camera.video.internal.b_2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.macle.engine.BasePage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's native input field that a mini app shows over its web view (SHOW_INPUT) and whose
 * text it sets (data change). The field starts hidden.
 */
public abstract class BaseInput {
    protected final EditText editText;

    protected BaseInput(BasePage page, EditText editText) {
        this.editText = editText;
        editText.setVisibility(View.GONE);
    }

    /**
     * Shows the field with the "value" the parameters carry, focuses it and opens the keyboard
     * once the field is laid out.
     */
    public void showInput(String params) {
        JSONObject json = parse(params);
        if (json == null) {
            return;
        }
        editText.setText(json.optString("value", ""));
        editText.setSelection(editText.getText().length());
        editText.setVisibility(View.VISIBLE);
        editText.requestFocus();
        editText.post(new b_2(this, 1));
    }

    /** Replaces the field's text with the "value" the parameters carry. */
    public void dataChanged(String params) {
        JSONObject json = parse(params);
        if (json == null || !json.has("value")) {
            return;
        }
        String value = json.optString("value", "");
        if (!TextUtils.equals(editText.getText(), value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    /** The deferred part of showInput: opens the soft keyboard on the shown field. */
    public static void runDeferredTask(BaseInput input) {
        KeyboardUtils.showSoftInput(input.editText);
    }

    protected static JSONObject parse(String params) {
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            Log.e("BaseInput", "parse input params failed.");
            return null;
        }
    }
}
