/*
 * Button that reads its raw android:text attribute. When that value is a resource reference, it
 * shows the string ResourceText returns for the referenced id; any other value is shown as
 * written.
 */
package com.huawei.kbz.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import app.util.ResourceText;

import com.huawei.kbz.base.R;

@SuppressLint({"AppCompatCustomView"})
public class HotUpdateButton
        extends Button
{
    public HotUpdateButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.borderlessButtonStyle);
        String apk = "http://schemas.android.com/apk/res/android";
        // For a resource reference, the unparsed value is "@" followed by the decimal resource id,
        // so "@" plus digits becomes the integer after the "@".
        String message =attrs.getAttributeValue(apk, "text");
        if (!TextUtils.isEmpty(message) && message.startsWith("@")) {
            int resID = Integer.valueOf(message.substring(1)).intValue();
            message = ResourceText.getStringRes(resID);
        }
        setText(message);
    }
}
