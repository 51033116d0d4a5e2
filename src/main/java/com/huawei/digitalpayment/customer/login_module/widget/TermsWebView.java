/*
 * WebView whose scroll checks report false when the content does not exceed the view, and
 * otherwise compare the current offset with the scrollable range in the asked direction.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TermsWebView extends WebView {

    public TermsWebView(Context context) {
        super(context);
    }

    public TermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //1.判断水平方向是否可滑动
    @Override
    public boolean canScrollHorizontally(int direction) {
        final int offset = computeHorizontalScrollOffset();
        // range is content size minus visible size. Example: with range 500, forward scrolling is
        // reported while offset is below 499, and backward scrolling while offset is above 0.
        final int range = computeHorizontalScrollRange() -
                computeHorizontalScrollExtent();
        if (range == 0) {
            return false;
        } else {
            if (direction < 0) {
                return offset > 0;
            } else {
                return offset < range - 1;
            }
        }
    }

    //2.判断垂直方向是否可滑动
    @Override
    public boolean canScrollVertically(int direction) {
        final int offset = computeVerticalScrollOffset();
        final int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        //子View可以滑动的范围为0，返回false，不消费事件
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 0;
        } else {
            // The same range - 1 bound as in the horizontal check is used, so an offset one pixel
            // short of the end already counts as the end.
            return offset < range - 1;
        }
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener onCustomScrollChangeListener) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnCustomScrollChangeListener {
    }

}
