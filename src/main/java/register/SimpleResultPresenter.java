/*
 * Presenter bound to a SimpleResultView, used by SimpleResultCallback to reach it.
 */
package register;

import garsarex.presenter.BasePresenter;

public final class SimpleResultPresenter extends BasePresenter<SimpleResultView> {
    public SimpleResultPresenter(SimpleResultView view) {
        super(view);
    }
}
