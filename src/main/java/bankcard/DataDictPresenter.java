/*
 * Raw-typed presenter around a RequestView; DataDictCallback casts that view to the bank
 * DataDictCallback type.
 */
package bankcard;

import garsarex.presenter.BasePresenter;
import garsarex.presenter.RequestView;

public final class DataDictPresenter extends BasePresenter {

    public DataDictPresenter(RequestView view) {
        super(view);
    }

}
