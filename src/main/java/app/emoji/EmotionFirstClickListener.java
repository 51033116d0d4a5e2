/*
 * Forwards a click to onFirstAction of the layout's actionListener. The listener is read at click
 * time, so one set after construction is used; with none set, the click is ignored.
 */
package app.emoji;

import android.view.View;

import com.huawei.kbz.chat.emoji.EmotionLayout;

public final class EmotionFirstClickListener implements View.OnClickListener {

    public final EmotionLayout layout;

    @Override
    public final void onClick(View view) {
        EmotionActionListener actionListener = layout.actionListener;
        if (actionListener != null) {
            actionListener.onFirstAction();
        }
    }

    public EmotionFirstClickListener(EmotionLayout layout) {
        this.layout = layout;
    }
}
