/*
 * Describes the numeric keypad shown by the custom keyboard popup: a column count plus the ordered
 * key entries. createDefault reads the localized OK label and the primary color from the
 * application context, so the app must be initialised before it is called.
 */
package app.checkout;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardLayout {
    public final List<KeyBroadItemEntry> entries;
    public final int columns;

    public KeyboardLayout(int columns, ArrayList<KeyBroadItemEntry> entries) {
        this.columns = columns;
        this.entries = entries;
    }

    public static KeyboardLayout createDefault() {
        Context context = Utils.getApp();
        String okLabel = context.getString(R.string.ok);
        // Four columns, with the localized OK string as the Enter key's label.
        KeyboardLayout layout = new KeyboardLayout(4, buildKeys(okLabel));
        return layout;
    }

    /**
     * Numeric keypad; each entry carries the Android key code it sends.
     */
    public static ArrayList<KeyBroadItemEntry> buildKeys(String okLabel) {
        ArrayList<KeyBroadItemEntry> arrayList = new ArrayList<>();
        // Key codes follow Android's KeyEvent constants: 8 to 16 for the digits 1 to 9, 7 for 0,
        // 67 for Delete, 66 for Enter and 158 for the numeric keypad dot.
        arrayList.add(new KeyBroadItemEntry(0, "1", 8));
        arrayList.add(new KeyBroadItemEntry(0, "2", 9));
        arrayList.add(new KeyBroadItemEntry(0, "3", 10));
        // The Delete key's value is a mipmap resource id written as a string, not visible text.
        arrayList.add(new KeyBroadItemEntry(1, String.valueOf(R.mipmap.common_keyboard_icon_delete), 67));
        arrayList.add(new KeyBroadItemEntry(0, "4", 11));
        arrayList.add(new KeyBroadItemEntry(0, "5", 12));
        arrayList.add(new KeyBroadItemEntry(0, "6", 13));
        Context context = Utils.getApp();
        int primaryColor = ContextCompat.getColor(context, R.color.common_colorPrimary);
        // The Enter key takes the app's primary color, read from resources each time the list is
        // built.
        KeyBroadItemEntry okEntry = new KeyBroadItemEntry(2, okLabel, 66, 1, 3, primaryColor, -1);
        arrayList.add(okEntry);
        arrayList.add(new KeyBroadItemEntry(0, "7", 14));
        arrayList.add(new KeyBroadItemEntry(0, "8", 15));
        arrayList.add(new KeyBroadItemEntry(0, "9", 16));
        arrayList.add(new KeyBroadItemEntry(0, "0", 7, 2, 1));
        arrayList.add(new KeyBroadItemEntry(4, " ", 0));
        arrayList.add(new KeyBroadItemEntry(0, ".", 158));
        return arrayList;
    }
}
