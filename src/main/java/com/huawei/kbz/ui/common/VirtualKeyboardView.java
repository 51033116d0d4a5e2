/*
 * Builds a numeric on-screen keyboard inside this layout. The constructor inflates the keyboard
 * layout, fills a twelve-entry key list and binds it to the grid through an adapter. It then shows
 * either a finish label or a safe-input label, depending on the password-mode attribute. The text
 * field and finish listener are attached later through setters, so they stay null until a caller
 * supplies them.
 */
package com.huawei.kbz.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.keyboard.OnKeyboardFinishListener;
import chat.keyboard.VirtualKeyboardAdapter;
import app.engine.launch.ViewClickDispatcher;
import app.listeners.MultiCallbackListener;
import util.ResourceConfig;
import app.util.ResourceText;

import com.huawei.kbz.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VirtualKeyboardView extends RelativeLayout {

    public final GridView gridView;
    public final TextView finishView;
    public final TextView safeInputView;

    public final Context context;

    public EditText editText;
    public OnKeyboardFinishListener finishListener;
    public final boolean passwordMode;
    public final ArrayList<Map<String, String>> valueList;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VirtualKeyboardView);
        // Read from the view's XML attributes; false when the attribute is unset.
        passwordMode = a.getBoolean(R.styleable.VirtualKeyboardView_input_password, false);

        // Inflated with no parent and only attached to this layout by addView at the end of the
        // constructor.
        View view = inflate(context, R.layout.kbz_layout_key_board, null);
        valueList = new ArrayList<>();
        gridView = view.findViewById(R.id.gv_keybord);
        finishView = view.findViewById(R.id.tv_finish);
        safeInputView = view.findViewById(R.id.tv_safe_input);
        int resourceMode = ResourceConfig.resourceMode;
        finishView.setText(ResourceText.getStringRes(R.string.finish));
        safeInputView.setText(ResourceText.getStringRes(R.string.safe_input));
        // The shared listeners pick their handler by the given case number
        finishView.setOnClickListener(new ViewClickDispatcher(this, 11));
        // Recycled after the single attribute has been read; the TypedArray must not be touched
        // after this.
        a.recycle();


        // i runs from 1 to 12, giving keys in the order 1–9, an empty key, 0, and back, each
        // storing its label under "name".
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else {
                map.put("name", "back");
            }
            valueList.add(map);
        }
        VirtualKeyboardAdapter virtualKeyboardAdapter = new VirtualKeyboardAdapter(this.context, valueList);
        virtualKeyboardAdapter.keyClickListener = new MultiCallbackListener(this, 9);

        gridView.setAdapter(virtualKeyboardAdapter);

        // Exactly one of the two labels is visible: safe input in password mode, finish otherwise.
        if (passwordMode) {
            finishView.setVisibility(GONE);
            safeInputView.setVisibility(VISIBLE);
        } else {
            finishView.setVisibility(VISIBLE);
            safeInputView.setVisibility(GONE);
        }

        addView(view);
    }


    public GridView getGridView() {
        return gridView;
    }

    /**
     * Hands out the list itself rather than a copy.
     */
    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnVirtualKeyboardFinish(OnKeyboardFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
