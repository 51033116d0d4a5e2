package com.huawei.kbz.chat.pop;

/**
 * Given to each MoreEmojiPopWindow that EmojiToggleClickListener opens; holds the owning content
 * popup.
 */
public final class ContentPopListener implements MoreEmojiPopWindow.EmojiSelectListener {
    public final ChatContentPopWindow window;

    public ContentPopListener(ChatContentPopWindow window) {
        this.window = window;
    }

    /** The chosen emoji goes out as a reaction to the message and the pop menu closes. */
    @Override
    public void onEmojiSelected(String emoji) {
        window.listener.sendSmileMessage(emoji);
        window.dismiss();
    }
}
