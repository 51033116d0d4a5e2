/*
 * Presenter holding the RequestView that DataDictCallback casts to DataDictView when results
 * arrive.
 */
package app.verification;

import garsarex.presenter.BasePresenter;
import garsarex.presenter.RequestView;

public final class DataDictPresenter extends BasePresenter {

    public DataDictPresenter(RequestView view) {
        super(view);
    }

}
