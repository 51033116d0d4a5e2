/*
 * Turns taps on the keyboard grid into edits of the keyboard's attached text field. The tapped
 * item's value picks one of three actions: delete the character before the cursor, start a
 * phone-number search, or insert the value at the cursor. Nothing happens while the keyboard has
 * no text field.
 */
package com.huawei.kbz.ui.common;

import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.contact.SearchNumberActivity.SearchNumberCallback;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import com.huawei.kbz.view.KeyBoardCloseListener;

import java.util.List;

/**
 * Handles key presses on the digital keyboard: deletes, confirms or inserts at the cursor.
 */
public final class VirtualKeyboardClickListener implements OnItemClickListener {
    public final DigitalVirtualKeyboardView keyboardView;
    /**
     * Must match the adapter's data in content and order, since the tapped position indexes
     * straight into it.
     */
    public final List items;

    public VirtualKeyboardClickListener(DigitalVirtualKeyboardView view, List list) {
        keyboardView = view;
        items = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DigitalVirtualKeyboardView keyboard = this.keyboardView;
        DigitalVirtualKeyboardView.KeyBroadItemEntry itemEntry = (DigitalVirtualKeyboardView.KeyBroadItemEntry) items.get(position);
        String event = itemEntry.getValue();
        if (keyboard.editText != null) {
            int selectionEnd = keyboard.editText.getSelectionEnd();
            Editable oEditable = keyboard.editText.getText();
            if ("BACK_COMMAND".equals(event)) {
                if (selectionEnd > 0) {
                    // Only the character before the selection end is removed: with "123" and the
                    // cursor at 3 the range 2–3 is cleared, leaving "12", while at 0 nothing is
                    // deleted.
                    oEditable.replace(selectionEnd - 1, selectionEnd, "");
                }
            } else if ("OK".equals(event)) {
                DigitalKeyBoardEditText.OnOkPressListener listener = ((KeyBoardCloseListener) keyboard.keyBoardCloseListener).editText.onOkPressListener;
                if (null != listener) {
                    SearchNumberCallback searchNumberCallback = (SearchNumberCallback) listener;
                    // The search reads the activity's phone-number field, trimmed, not the
                    // keyboard's own text field.
                    searchNumberCallback.activity.searchByMobile(searchNumberCallback.activity.binding.editPhoneNumber.getText().toString().trim());
                }
            } else {
                oEditable.insert(selectionEnd, event);
            }
        }
    }
}
