/*
 * Lets a scrollable child inside a ViewPager2 keep drags that run along the pager's axis while it
 * can still scroll, and hands other drags to its ancestors. onInterceptTouchEvent finds the
 * nearest ancestor pager, uses canScroll to test the first child, and changes only the parent's
 * disallow-intercept flag. The pager and the child are found lazily and cached in fields.
 */
package com.huawei.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {

    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public float touchStartX = 0.0F;
    public float touchStartY = 0.0F;
    public ViewPager2 parentViewPager;
    public View childView;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Caches the first child once found; while there is none, null is returned and the lookup
     * repeats on the next call.
     */
    private View getChild() {
        View tmp = childView;
        if (tmp != null) {
            return tmp;
        } else {
            View view;
            if (getChildCount() > 0) {
                view = getChildAt(0);
            } else {
                view = null;
            }

            childView = view;
            return view;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        ViewPager2 pager = getParentViewPager();
        if (pager != null) {
            int orientation = pager.getOrientation();
            if (canScroll(-1.0F, orientation) || canScroll(1.0F, orientation)) {
                // Action 0 is ACTION_DOWN: the start point is recorded and ancestors are blocked
                // from intercepting until the drag direction is known.
                if (ev.getAction() == 0) {
                    touchStartX = ev.getX();
                    touchStartY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == 2) {
                    float dx = ev.getX() - touchStartX;
                    float dy = ev.getY() - touchStartY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's own axis is weighted by half
                    float scaleDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                    float scaleDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);

                    // Example on a horizontal pager with a slop of 8: dx -30 and dy 12 give 15 and
                    // 12, so the slop is passed, the drag counts as along the axis, and
                    // canScroll(-30, 0) checks horizontal direction 1.
                    if (scaleDx > (float) touchSlop || scaleDy > (float) touchSlop) {
                        if (isVpHorizontal == scaleDy > scaleDx) {
                            // A drag across the pager's axis lets ancestors intercept it.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Along the axis, ancestors stay blocked only while the child can
                            // still scroll that way; at its edge the pager takes over.
                            getParent().requestDisallowInterceptTouchEvent(canScroll(isVpHorizontal ? dx : dy, orientation));
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    private ViewPager2 getParentViewPager() {
        ViewPager2 tmp = parentViewPager;
        if (tmp != null) {
            return tmp;
        } else {
            ViewParent v = getParent();
            View obj = null;
            if (v instanceof View) {
                obj = (View) v;
            }
            // Climbs until a ViewPager2 or a non-View parent is reached; a null result is cached,
            // so the search reruns on later calls.
            while (obj != null && !(obj instanceof ViewPager2)) {
                v = obj.getParent();
                obj = null;
                if (v instanceof View) {
                    obj = (View) v;
                }
            }

            ViewPager2 page = (ViewPager2) obj;
            parentViewPager = page;
            return page;
        }
    }

    /**
     * sign is the pager orientation: 0 checks horizontal scrolling, 1 vertical, and any other
     * value returns false.
     */
    public final boolean canScroll(float delta, int sign) {
        // A positive delta checks scrolling toward -1, opposite the finger movement.
        int direction = -(int) Math.signum(delta);
        if (sign != 0) {
            if (sign != 1) {
                return false;
            } else {
                View child = getChild();
                return child != null && child.canScrollVertically(direction);
            }
        } else {
            View child = getChild();
            return child != null && child.canScrollHorizontally(direction);
        }
    }
}
