/*
 * Checkable frame that adds state_checked to its drawable state while checked, so state-list
 * backgrounds react to selection.
 */
package com.huawei.digitalpayment.customer.homev6.widget.tag;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        // Returns the first child, or null when no child has been added.
        return getChildAt(0);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room to append state_checked.
        int[] onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET);
        }
        return onCreateDrawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change skips rebuilding the drawable state when the value is
        // set again unchanged.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }
}
