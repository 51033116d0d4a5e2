/*
 * Abstract base for action handlers chained through the public next field. Both tryHandle variants
 * return false unless a subclass overrides them, meaning the action was not handled, and onError
 * ignores the error by default.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.exception.BaseException;

public abstract class ActionHandler implements Comparable {

    public ActionHandler next;

    public boolean tryHandle(FragmentActivity activity, String action) {
        return false;
    }

    public boolean tryHandleWithParam(FragmentActivity activity, String action, String param) {
        return false;
    }

    public void onError(BaseException e) {
    }

    @Override
    public final int compareTo(Object other) {
        ActionHandler o = (ActionHandler) other;
        int res;
        // Integer.compare(0, 0) is 0, so every pair of handlers compares as equal.
        res = Integer.compare(0, 0);
        return res;
    }
}
