/*
 * queryRecords fills the request params, sets loading and sends the request. On success it
 * publishes a new list made of the earlier records (only when loadMore is set) followed by the new
 * page, and sets hasMore. An error goes to error, and onComplete clears loading. records starts as
 * an empty list, and loadRecords only forwards to queryRecords.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.digitalpayment.customer.httplib.response.TransactionRecordResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.List;

import request.RequestCallback;

/**
 * Loads the transaction history page by page (v1/queryTransList) in a date range and of a type;
 * a later page is added to the pages loaded before.
 */
public class HistoryPresenter extends BaseViewModel {
    /**
     * The value sent as pageSize is also the threshold for hasMore.
     */
    public static final int PAGE_SIZE = 20;

    public final MutableLiveData<List<TransRecordBean>> records = new MutableLiveData<>(new ArrayList<>());

    /** Whether the last page came back full, so there may be more. */
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);

    /**
     * pageNum is sent as given, so the caller keeps track of the page. With loadMore false the new
     * page replaces the list.
     */
    public final void queryRecords(String startTime, String endTime, int pageNum, String type, boolean loadMore) {
        QueryTransListRepository repository = new QueryTransListRepository();
        repository.addParams("startTime", startTime);
        repository.addParams("endTime", endTime);
        repository.addParams("pageNum", pageNum);
        repository.addParams("pageSize", PAGE_SIZE);
        repository.addParams("type", type);
        loading.setValue(true);
        repository.sendRequest(new RequestCallback<TransactionRecordResp>() {
            @Override
            public void onLoading(TransactionRecordResp data) {
            }

            @Override
            public void onSuccess(TransactionRecordResp data) {
                // A null page counts as empty, so hasMore turns false, and without loadMore the
                // list is cleared.
                List<TransRecordBean> page = data.getTransRecords() == null ? new ArrayList<>() : data.getTransRecords();
                // A fresh list is built, so observers get a new instance instead of one changed in
                // place.
                List<TransRecordBean> all = new ArrayList<>();
                if (loadMore && records.getValue() != null) {
                    all.addAll(records.getValue());
                }
                all.addAll(page);
                records.setValue(all);
                // 20 records give true and 13 give false. A last page of exactly 20 leads to one
                // more request, which returns empty.
                hasMore.setValue(page.size() >= PAGE_SIZE);
            }

            @Override
            public void onError(BaseException e) {
                error.setValue(e);
            }

            @Override
            public void onComplete() {
                // loading goes back to false only here, not in onSuccess or onError.
                loading.setValue(false);
            }
        });
    }

    /** The first page again, as after the filter was changed or cleared. */
    public final void loadRecords(String startTime, String endTime, int pageNum, String type, boolean loadMore) {
        // The arguments pass through unchanged, so the start from the first page depends on the
        // caller passing page 1 and loadMore false.
        queryRecords(startTime, endTime, pageNum, type, loadMore);
    }

    /**
     * The request and response types are both TransactionRecordResp.
     */
    public static final class QueryTransListRepository extends BaseRepository<TransactionRecordResp, TransactionRecordResp> {
        @Override
        public String getApiPath() {
            return "v1/queryTransList";
        }
    }
}
