/*
 * Click handler for the more-emoji icon that toggles a MoreEmojiPopWindow belonging to the content
 * popup. A showing window is dismissed. Otherwise a new one is built with a ContentPopListener,
 * stored in the content popup's dropDownPopup field and dropped down from the icon.
 */
package com.huawei.kbz.chat.pop;

import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.kbz.chat.databinding.EmojiPopLayoutBinding;

import density.DensityUtil;

public final class EmojiToggleClickListener implements View.OnClickListener {
    public final EmojiPopLayoutBinding binding;
    public final ChatContentPopWindow window;

    public EmojiToggleClickListener(ChatContentPopWindow window, EmojiPopLayoutBinding emojiPopLayoutBinding) {
        this.window = window;
        this.binding = emojiPopLayoutBinding;
    }

    @Override
    public void onClick(View v) {
        PopupWindow dropDownPopup = window.dropDownPopup;
        if (dropDownPopup != null && dropDownPopup.isShowing()) {
            window.dropDownPopup.dismiss();
        } else {
            ContentPopListener listener = new ContentPopListener(window);
            window.dropDownPopup = new MoreEmojiPopWindow(window.activity, listener);
            // Example: if dpToPx gives 60 px for 20, a 1080 px screen yields an x offset of 1020
            // px.
            int screenWidth = ScreenUtils.getScreenWidth();
            // The horizontal offset is ScreenUtils.getScreenWidth() minus 20dp.
            window.dropDownPopup.showAsDropDown(binding.ivMoreEmoji, screenWidth - DensityUtil.dpToPx(window.activity, 20), 0);
        }
    }
}
