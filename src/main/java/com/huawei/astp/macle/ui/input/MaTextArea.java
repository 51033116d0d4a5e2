package com.huawei.astp.macle.ui.input;

import android.widget.EditText;

import com.huawei.astp.garsarex.ui.input.BaseInput;
import com.huawei.astp.macle.engine.BasePage;

import org.json.JSONObject;

/** The page's multi-line native text area. */
public class MaTextArea extends BaseInput {
    public MaTextArea(BasePage page, EditText editText) {
        super(page, editText);
        editText.setSingleLine(false);
    }

    /** LINE_CHANGE: the text area shows the "lineCount" lines the parameters ask for. */
    public void handleLineChanged(String params) {
        JSONObject json = parse(params);
        if (json == null) {
            return;
        }
        int lineCount = json.optInt("lineCount", 0);
        if (lineCount > 0) {
            editText.setLines(lineCount);
        }
    }
}
