package app.bellalor;

import garsarex.presenter.BasePresenter;

/**
 * Presenter wrapper; the version callback casts its view to BellaLorView.
 */
public final class BellaLorPresenter<V extends BellaLorView> extends BasePresenter<V> {
    public BellaLorPresenter(V view) {
        super(view);
    }
}
