/*
 * Builds a seven-column RecyclerView over every registry entry and shows it as a full-width popup;
 * the adapter holds entry indices, and a tap turns that entry's code into an emoji string before
 * handing it on.
 */
package com.huawei.kbz.chat.pop;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.EmojiRegistry;

import java.util.ArrayList;

/**
 * Every emoji of the picker in a grid under the quick reactions; a tap hands the chosen emoji to
 * the select listener and closes the grid.
 */
public final class MoreEmojiPopWindow extends PopupWindow {
    public final EmojiSelectListener listener;

    public MoreEmojiPopWindow(FragmentActivity activity, EmojiSelectListener listener) {
        this.listener = listener;
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 7));
        PopEmojiAdapter adapter = new PopEmojiAdapter();
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < EmojiRegistry.entries.size(); i++) {
            indices.add(i);
        }
        adapter.setNewInstance(indices);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Integer.decode reads decimal, or hex with a 0x or # prefix, and throws
            // NumberFormatException otherwise; Character.toChars gives a surrogate pair for code
            // points above 0xFFFF.
            int codePoint = Integer.decode(EmojiRegistry.entries.get(indices.get(position)).code);
            // The popup closes first, so the listener runs with it already gone.
            dismiss();
            listener.onEmojiSelected(new String(Character.toChars(codePoint)));
        });
        grid.setAdapter(adapter);
        setContentView(grid);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable and outside-touchable, with a background set, lets a tap outside or the back
        // key close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public interface EmojiSelectListener {
        void onEmojiSelected(String emoji);
    }
}
