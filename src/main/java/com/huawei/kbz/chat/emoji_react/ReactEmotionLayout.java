package com.huawei.kbz.chat.emoji_react;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoji grid of the reaction pop-up (chat_emoji_pop_layout). Its binding only holds it.
 */
public class ReactEmotionLayout extends LinearLayout {

    public ReactEmotionLayout(Context context) {
        super(context);
    }

    public ReactEmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
