package com.huawei.common.widget.keyboard;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One key of {@link CustomKeyBroadPop}. type 0 is a text key, 1 an image key (value is a drawable
 * id), 2 an action key drawn in its own colours, 4 an empty cell. keyCode is the Android key code
 * the key sends.
 */
public class KeyBroadItemEntry implements MultiItemEntity {

    private final int type;

    private final String value;

    private final int keyCode;

    private final int columnSpan;

    private final int rowSpan;

    private final int backgroundColor;

    private final int textColor;

    public KeyBroadItemEntry(int type, String value, int keyCode) {
        this(type, value, keyCode, 1, 1);
    }

    public KeyBroadItemEntry(int type, String value, int keyCode, int columnSpan, int rowSpan) {
        this(type, value, keyCode, columnSpan, rowSpan, 0, 0);
    }

    public KeyBroadItemEntry(int type, String value, int keyCode, int columnSpan, int rowSpan,
                             int backgroundColor, int textColor) {
        this.type = type;
        this.value = value;
        this.keyCode = keyCode;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
