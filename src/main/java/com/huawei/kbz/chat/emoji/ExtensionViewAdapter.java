/*
 * Splits a flat list of extension items into pager pages, building a fresh four-column GridView
 * for each page on demand and removing it when the pager lets it go.
 */
package com.huawei.kbz.chat.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.emoji.ExtensionFunctionAdapter;
import app.emoji.ExtensionFunctionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the chat "more" panel: 8 function cells a page, 4 columns.
 */
public class ExtensionViewAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 8;
    private final List<ExtensionFunctionItem> items;

    public ExtensionViewAdapter(List<ExtensionFunctionItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Ceiling division: 17 items give (17 + 7) / 8 = 3 pages, 16 give 2, and an empty list
        // gives none.
        return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int start = position * PAGE_SIZE;
        ArrayList<ExtensionFunctionItem> page =
                new ArrayList<>(items.subList(start, Math.min(start + PAGE_SIZE, items.size())));
        GridView grid = new GridView(container.getContext());
        grid.setNumColumns(4);
        grid.setAdapter(new ExtensionFunctionAdapter(page, container.getContext()));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
