package data.resource;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;
import app.resource.Result2;

/**
 * Result starts as loading(null). The first value from loadFromDb decides, through shouldFetch,
 * whether a network call is made.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * The first source is added when result is first observed, not in the constructor: the
     * subclasses' fields, which loadFromDb reads, are set only after this constructor returns.
     * MediatorLiveData plugs its sources in onActive in any case, so nothing is seen earlier.
     */
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<Resource<ResultType>>() {
        private boolean sourceAdded;

        @Override
        protected void onActive() {
            if (!sourceAdded) {
                sourceAdded = true;
                MutableLiveData loadFromDb = loadFromDb();
                addSource(loadFromDb, new ResourceSourceObserver(NetworkBoundResource.this, loadFromDb));
            }
            super.onActive();
        }
    };

    public NetworkBoundResource() {
        this.result.setValue(Resource.loading(null));
    }

    @MainThread
    public abstract MutableLiveData loadFromDb();

    @MainThread
    public abstract LiveData<Result2<RequestType>> createCall();

    public final void setResult(Resource<ResultType> resource) {
        MediatorLiveData<Resource<ResultType>> mediatorLiveData = this.result;
        // Skips only when the very same instance is set again. Equal but distinct Resource objects
        // still notify observers.
        if (mediatorLiveData.getValue() != resource) {
            mediatorLiveData.setValue(resource);
        }
    }

    @WorkerThread
    public abstract void saveCallResult(RequestType requesttype);

    @MainThread
    public boolean shouldFetch(ResultType resulttype) {
        return true;
    }
}
