/*
 * TextView that reads its raw android:text attribute. A resource reference is resolved through
 * ResourceText, and any other value, including an "@" value with a non-numeric suffix, is shown as
 * written.
 */
package com.huawei.kbz.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.ResourceText;

/**
 * @FileName: com.huawei.kbz.ui.common.HotUpdateTextView.java
 */
@SuppressLint({"AppCompatCustomView"})
public class HotUpdateTextView
        extends TextView
{

    public HotUpdateTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        String attrName = "http://schemas.android.com/apk/res/android";
        String value = attrs.getAttributeValue(attrName, "text");
        if (!TextUtils.isEmpty(value) && value.startsWith("@")) {
            // startsWith has already placed "@" at index 0, so parsing starts at index 1.
            int indexBase = value.indexOf("@");
            try {
                // A suffix that is not a decimal number throws NumberFormatException; it is caught
                // below, so value keeps the raw attribute string.
                int resourceId = Integer.valueOf(value.substring(indexBase + 1));
                value =  ResourceText.getStringRes(resourceId);
            } catch (NumberFormatException e) {
            }
        }

        setText(value);
    }

}
