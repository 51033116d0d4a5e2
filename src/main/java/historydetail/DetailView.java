package historydetail;

import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;

import garsarex.presenter.RequestView;

/**
 * The transaction detail screen as its presenter sees it: the loaded detail and a done refund.
 */
public interface DetailView extends RequestView {
    void showDetail(TransRecordDetailResponse detail);

    void onRefundSuccess();
}
