package historydetail;

import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;

import garsarex.presenter.RequestView;

/**
 * The transaction detail screen as its presenter sees it: the loaded detail and a done refund.
 */
public interface DetailView extends RequestView {
    void showDetail(TransRecordDetailResponse detail);

    void onRefundSuccess();

    /** The detail could not be loaded: the screen shows its error state with the message. */
    void onError(String message);

    /** The record can no longer be shown: the screen closes with the message. */
    void onClosed(String message);
}
