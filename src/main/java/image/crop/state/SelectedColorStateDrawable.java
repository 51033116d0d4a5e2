/*
 * Wraps one drawable so that it looks the same in every state but is tinted with a given color
 * while selected. The state list only registers the states. The tint itself comes from
 * onStateChange, which runs whenever the view updates the drawable's state.
 */
package image.crop.state;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectedColorStateDrawable extends StateListDrawable {

    public final int selectedColor;

    public SelectedColorStateDrawable(int selectedColor, Drawable drawable) {
        this.selectedColor = selectedColor;
        addState(new int[]{android.R.attr.state_selected}, drawable);
        // An empty state set matches any state, so this entry is the fallback after the selected
        // one.
        addState(new int[]{}, drawable);
    }

    @Override
    public boolean isStateful() {
        // Reporting itself as stateful makes the view pass its state changes in.
        return true;
    }

    // Tints the drawable with the selected color only while in the selected state
    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean isSelectedStateSet = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_selected) {
                isSelectedStateSet = true;
                break;
            }
        }
        if (isSelectedStateSet) {
            // SRC_ATOP paints the color only over the drawable's non-transparent pixels.
            setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
        return super.onStateChange(stateSet);
    }
}
