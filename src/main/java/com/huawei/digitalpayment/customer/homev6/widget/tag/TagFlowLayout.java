/*
 * Builds one tag view per TagAdapter item and places the views in rows that wrap at the right
 * padding edge. setAdapter links the adapter back to this layout, clears selectedSet and calls
 * refresh, which rebuilds every child and checks those whose index is in selectedSet. onMeasure
 * and onLayout walk the children in the same order and skip GONE ones, so for a bounded width the
 * measured rows match the rows laid out.
 */
package com.huawei.digitalpayment.customer.homev6.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import app.listener.MultiActionClickListener;
import tag.widget.TagLongClickListener;

/**
 * Lays the adapter's tags out left to right, wrapping to a new row when one is full. Each tag is a
 * TagView around a text of its item; a tap goes to MultiActionClickListener (action 1), which keeps
 * selectedSet and tells the listener.
 */
public class TagFlowLayout extends ViewGroup implements TagAdapter.TagAdapterListener {
    public static int layoutFlag;

    /** Indices of the selected tags (child indices). */
    public final Set<Integer> selectedSet = new HashSet<>();
    /** At most this many tags selected; 0 or less means no limit. */
    public int maxSelectCount = -1;
    public OnTagSelectListener listener;
    public TagAdapter adapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter must not be null, since its listener field is set first. The old selection is
     * dropped before the rebuild, so no new tag starts checked.
     */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.listener = this;
        selectedSet.clear();
        refresh();
    }

    /** Makes one tag view per adapter item again. */
    public void refresh() {
        // Views are removed before the null check, so a refresh with no adapter leaves the layout
        // empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Children are added in item order right after the clear, so a child index is also the
        // item index that selectedSet holds.
        for (int i = 0; i < adapter.items.size(); i++) {
            TagView tagView = new TagView(getContext());
            TextView text = new TextView(getContext());
            // A null item shows as the text "null".
            text.setText(String.valueOf(adapter.items.get(i)));
            tagView.addView(text);
            // A refresh without setAdapter keeps the marks: an index still in selectedSet is
            // checked again.
            tagView.setChecked(selectedSet.contains(i));
            tagView.setOnClickListener(new MultiActionClickListener(this, i, tagView, 1));
            tagView.setOnLongClickListener(new TagLongClickListener(this, tagView, i));
            addView(tagView);
        }
    }

    /**
     * Only the view is checked and selectedSet is left as it is, so the next refresh drops this
     * mark unless the index is in that set.
     */
    public void markSelected(TagView view) {
        view.setChecked(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds a tag, so a tag wider than the space sits
            // alone on its own row. For example, with 300 px of space and tags of 120, 120 and
            // 100, the rows are 240 and 100 and the width is 240.
            if (bounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so it is added here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same break rule as in onMeasure, but checked against the real width instead of the
            // measure spec.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** Told of tag taps; the search screen's listener routes to the tapped history entry. */
    public interface OnTagSelectListener {
    }
}
