package com.huawei.requestmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.requestmoney.R;

/**
 * The request type field of the request-money screens: the chosen type, and under it the list of
 * types, which a tap on the field shows or hides; a tapped type becomes the chosen one.
 */
public class TypeSelectView extends LinearLayout {
    public static final int REQUEST_MONEY = 0;

    public final TextView tvType;

    public final LinearLayout typeList;

    public int selectedType = REQUEST_MONEY;

    public TypeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.requestmoney_view_type_select, this, true);
        tvType = findViewById(R.id.tv_type);
        typeList = findViewById(R.id.type_list);
        findViewById(R.id.type_request_money).setOnClickListener(v -> select(REQUEST_MONEY, (TextView) v));
        tvType.setOnClickListener(v -> toggleTypeList());
    }

    private void select(int type, TextView item) {
        selectedType = type;
        tvType.setText(item.getText());
        typeList.setVisibility(GONE);
    }

    public final void toggleTypeList() {
        typeList.setVisibility(typeList.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public final void showTypeSelector() {
        typeList.setVisibility(VISIBLE);
    }

    public final void showTypeDialog() {
        showTypeSelector();
    }

    public final void onTypeClick() {
        toggleTypeList();
    }

    public final void onSelectClick() {
        toggleTypeList();
    }
}
