/*
 * Wraps a page's EditText in the shared BaseInput handling and forces it to one line once the base
 * constructor has run.
 */
package com.huawei.astp.macle.ui.input;

import android.widget.EditText;

import com.huawei.astp.garsarex.ui.input.BaseInput;
import com.huawei.astp.macle.engine.BasePage;

/** The page's single-line native input. */
public class MaInput extends BaseInput {
    public MaInput(BasePage page, EditText editText) {
        super(page, editText);
        editText.setSingleLine(true);
    }
}
