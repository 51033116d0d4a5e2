package app.bellalor;

import garsarex.presenter.BasePresenter;

/**
 * Presenter wrapper; the version callback casts its view to BellaLorView.
 */
public final class ViewHolder<V extends BellaLorView> extends BasePresenter<V> {
    public ViewHolder(V view) {
        super(view);
    }
}
