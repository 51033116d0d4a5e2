package app.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;

public final class ActivityScrollListener extends GestureDetector.SimpleOnGestureListener {

    public final BaseActivity activity;

    public ActivityScrollListener(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Every scroll calls KeyboardUtils.hideSoftInput with the held activity first; the result is still the default
     * listener's, which is false.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        KeyboardUtils.hideSoftInput(activity);
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

}
