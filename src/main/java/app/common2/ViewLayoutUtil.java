/*
 * Holds the keyboard callback interface and the height record used by KeyboardLayoutListener, plus
 * a helper that grows a view's top margin by a dp amount.
 */
package app.common2;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;

import telemetry.DensityUtils;

public final class ViewLayoutUtil {

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardShown();
    }

    public static final class LayoutState {

        /**
         * Last visible frame height in pixels; 0 means no measurement yet.
         */
        public int lastHeight;
    }

    /**
     * Converts value from dp to pixels and adds it to the current margin, so repeated calls
     * accumulate. The view's layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void addTopMargin(RequestMoneyPartialAmountActivity activity, View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dp2px(activity, value) + layoutParams.topMargin;
        view.setLayoutParams(layoutParams);
    }
}
