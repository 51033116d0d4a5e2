/*
 * Draws grouped section headers for a RecyclerView laid out by a LinearLayoutManager; subclasses
 * supply the titles and the item count. Adjacent items with equal titles form one group.
 * getItemOffsets reserves a band above the first item of each group, and onDraw paints the
 * divider, background and title into that band. onDrawOver pins the first visible item's header at
 * the top and lets the next group's header push it up. The title at position 0 always gets a
 * header, and an empty title suppresses the header at any later position.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通讯录Header
 */
public abstract class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One paint is shared by every shape; its colour is set before each draw.
     */
    public final Paint paint = new Paint();
    /**
     * Reused to measure title height without allocating per draw.
     */
    public final Rect textBounds = new Rect();

    /**
     * Titles are compared with equals against the previous position's title to find group starts.
     */
    public abstract String getTitle(int position);
    public abstract int getItemCount();

    /**
     * Converts 30dp header height, 12sp text size and 1dp divider height to pixels for the current
     * display.
     */
    public TitleItemDecoration(Context context) {
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        headerTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(headerTextSize);
        paint.setAntiAlias(true);
    }

    public static final int headerBackgroundColor = Color.parseColor("#F2F2F2");
    public static final int titleTextColor = Color.parseColor("#777777");
    public static final int dividerColor = Color.parseColor("#D8D8D8");

    /**
     * Static, so each construction overwrites it for every instance.
     */
    public static int headerTextSize;
    public final int headerHeight;
    public final int dividerHeight;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        // Views without a layout position get no offset.
        if (position > -1) {
            int top = dividerHeight;
            int headerHeight = this.headerHeight;
            int bottom = 0;
            if (position != 0) {
                if (TextUtils.isEmpty(getTitle(position))) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                if (getTitle(position).equals(getTitle(position - 1))) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
            }
            // The band is divider + header + divider; at density 2 that is 2 + 60 + 2 = 64 px
            // above the item.
            outRect.set(0, top + headerHeight + dividerHeight, 0, bottom);
        }
    }

    /**
     * 绘制笔画在 之前
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // The header test mirrors getItemOffsets, so a header is drawn only where space was
            // reserved.
            if (position > -1) {
                boolean denominatorValid;
                if (position != 0) {
                    if (TextUtils.isEmpty(getTitle(position)))
                        denominatorValid = false;
                    else {
                        denominatorValid = !getTitle(position).equals(getTitle(position - 1));
                    }
                } else {
                    denominatorValid = true;
                }
                if (denominatorValid) {
                    // 绘制 heder
                    drawTitle(c, left, right, view, params, position);
                }
            }
        }
    }

    /**
     * 在笔触之上
     */
    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager; -1 means nothing is visible, so no sticky
        // header is drawn.
        int firstVisibleItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == -1) {
            return;
        }

        String tag = getTitle(firstVisibleItemPosition);
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition);
        View view = viewHolder.itemView;

        boolean flag = false;

        // When the first visible item ends its group and its bottom is above header plus two
        // dividers, the canvas shifts up so the next header pushes this one out. E.g. header 60
        // and divider 2 with top -30 and height 80: 50 < 64, so the shift is 50 - 60 - 2 = -12.
        if ((firstVisibleItemPosition + 1 < getItemCount()) && tag != null && !tag.equals(getTitle(firstVisibleItemPosition + 1))) {
            if (view.getHeight() + view.getTop() < headerHeight + dividerHeight * 2) {
                c.save();
                flag = true;
                c.translate(0, view.getHeight() + view.getTop() - headerHeight - dividerHeight);
            }
        }

        paint.setColor(dividerColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + dividerHeight, paint);

        paint.setColor(headerBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop() + dividerHeight, parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight + dividerHeight, paint);

        paint.setColor(titleTextColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        // Baseline about half a text height below the band's middle; e.g. paddingTop 0, header 60,
        // divider 2 and text height 24 give 62 - (30 - 12) = 50.
        c.drawText(tag, view.getPaddingLeft(), parent.getPaddingTop() + headerHeight + dividerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        if (flag) {
            c.restore();
        }
    }

    /**
     * Fills the band getItemOffsets reserved above the child, from top to bottom: divider, header
     * background, divider. Coordinates are measured up from the child's top minus its top margin.
     */
    public final void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(dividerColor);
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight - dividerHeight * 2, right, child.getTop() - params.topMargin - headerHeight - dividerHeight, paint);

        c.drawRect(left, child.getTop() - params.topMargin - dividerHeight, right, child.getTop() - params.topMargin, paint);

        paint.setColor(headerBackgroundColor);
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight - dividerHeight, right, child.getTop() - params.topMargin - dividerHeight, paint);

        paint.setColor(titleTextColor);
        paint.getTextBounds(getTitle(position), 0, getTitle(position).length(), textBounds);
        // Baseline is half a text height below the band's middle; e.g. child top 100, margin 0,
        // divider 2, header 60 and text height 24 give 100 - 32 + 12 = 80.
        c.drawText(getTitle(position), child.getPaddingLeft(), child.getTop() - params.topMargin - (dividerHeight * 2 + headerHeight) / 2 + textBounds.height() / 2, paint);
    }

}
