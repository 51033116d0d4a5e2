/*
 * Builds a numeric PIN pad on the shared custom keyboard popup. The constructor hands
 * KeyboardLayout a list of twelve keys: digits 1 to 9, a blank key, 0, and a delete key drawn from
 * an icon. Each key is tagged with a view type, and getItemLayoutMap tells the base popup which
 * item layout to inflate for each type.
 */
package app.keyboard;

import android.content.Context;
import android.util.ArrayMap;
import android.view.KeyEvent;

import app.checkout.KeyboardLayout;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;

public final class PinKeyboardPopup extends CustomKeyBroadPop {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_EMPTY = 4;

    public PinKeyboardPopup(Context context) {
        super(context, new KeyboardLayout(3, buildKeyList()));
    }

    // digit keys carry Android key codes (KEYCODE_0 = 7, KEYCODE_1..KEYCODE_9 = 8..16)
    private static ArrayList buildKeyList() {
        ArrayList<KeyBroadItemEntry> items = new ArrayList<>();
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "1", 8));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "2", 9));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "3", 10));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "4", 11));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "5", 12));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "6", 13));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "7", 14));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "8", 15));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "9", 16));
        // A blank placeholder with key code 0 and type TYPE_EMPTY, listed just before 0, so that 0
        // sits between it and delete.
        items.add(new KeyBroadItemEntry(TYPE_EMPTY, " ", 0));
        items.add(new KeyBroadItemEntry(TYPE_TEXT, "0", 7));
        int backTpl = com.huawei.common.R.mipmap.common_keyboard_icon_delete;
        // The image key stores its icon's resource id as a decimal string in the label slot and
        // sends KEYCODE_DEL.
        items.add(new KeyBroadItemEntry(TYPE_IMAGE, String.valueOf(backTpl), KeyEvent.KEYCODE_DEL));
        return items;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final ArrayMap getItemLayoutMap() {
        ArrayMap<Integer, Integer> map = new ArrayMap<>();
        map.put(TYPE_TEXT, R.layout.item_pin_text);
        map.put(TYPE_IMAGE, R.layout.item_pin_image);
        // Type 2 reuses the text layout, though no key in this list has type 2.
        map.put(2, R.layout.item_pin_text);
        map.put(TYPE_EMPTY, R.layout.item_empty);
        return map;
    }
}
