/*
 * Requests the basic configuration via the repository's ApiService on every load, stores each
 * response in BasicConfig and posts it to the caller's MutableLiveData. That LiveData is also what
 * loadFromDb returns, so stored and delivered values share one holder.
 */
package app.config.loader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import data.resource.NetworkBoundResource;

public final class BasicConfigRefreshTask extends NetworkBoundResource {
    public final BasicConfigRepository presenter;

    public final BasicConfigRequest request;

    public final MutableLiveData liveData;

    public final BasicConfig transformer;

    @Override
    public final void saveCallResult(Object value) {
        this.transformer.save((BasicConfigResp) value);
        // postValue hands the value to the main thread later, so saveCallResult may run on a
        // background thread; caching happens before the post.
        this.liveData.postValue((BasicConfigResp) value);
    }

    public BasicConfigRefreshTask(BasicConfigRepository presenter, BasicConfigRequest request, MutableLiveData liveData, BasicConfig obj) {
        super();
        this.presenter = presenter;
        this.request = request;
        this.liveData = liveData;
        this.transformer = obj;
    }

    @Override
    public final boolean shouldFetch(Object o) {
        return true;
    }

    @Override
    public final LiveData<Result2<BasicConfigResp>> createCall() {
        return presenter.store.getBasicConfig(request);

    }

    @Override
    public final MutableLiveData loadFromDb() {
        return liveData;
    }
}
