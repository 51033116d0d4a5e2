package historydetail;

import app.network2.ApiClient;

import garsarex.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Loads one transaction's detail for the detail screen; the screen sends refunds through it.
 */
public final class DetailPresenter extends BasePresenter<DetailView> {
    public DetailPresenter(DetailView view) {
        super(view);
    }

    public final void loadDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        subscribe(ApiClient.createApi().queryTransDetails(params), new DetailCallback(this, view));
    }
}
