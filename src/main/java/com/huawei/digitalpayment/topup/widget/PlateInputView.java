/*
 * Vehicle plate input built on CommonInputView. The constructor looks up the car-code and region
 * views in the inflated layout, and the getters expose them so a screen can handle picking and
 * show the choices. getPlateNumber then joins the shown values with the typed text.
 */
package com.huawei.digitalpayment.topup.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

/**
 * A vehicle plate input: car code and region are picked, the number is typed. Its layout
 * (input_layout) is topup_plate_input_view.
 */
public class PlateInputView extends CommonInputView {

    private final View llCarCode;
    private final TextView tvCarCode;
    private final View llRegion;
    private final TextView tvRegion;

    public PlateInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The super constructor must already have inflated the layout with these ids, because
     * findViewById runs straight after it; an id missing from that layout leaves its field null.
     */
    public PlateInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        llCarCode = findViewById(R.id.ll_car_code);
        tvCarCode = findViewById(R.id.tv_car_code);
        llRegion = findViewById(R.id.ll_region);
        tvRegion = findViewById(R.id.tv_region);
    }

    public View getLlCarCode() {
        return llCarCode;
    }

    public TextView getTvCarCode() {
        return tvCarCode;
    }

    public View getLlRegion() {
        return llRegion;
    }

    public TextView getTvRegion() {
        return tvRegion;
    }

    /**
     * The plate as stored: "code-region-number", or "code-number" when no region is picked.
     */
    public String getPlateNumber() {
        // Example: car code AA, region 01 and typed 12345 give AA-01-12345, and an empty region
        // gives AA-12345. The car code is not checked, so an empty one makes the result start with
        // a dash.
        String region = tvRegion.getText().toString();
        if (TextUtils.isEmpty(region)) {
            return tvCarCode.getText() + "-" + getText();
        }
        return tvCarCode.getText() + "-" + region + "-" + getText();
    }
}
