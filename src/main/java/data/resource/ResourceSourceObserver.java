/*
 * Handles the first value from NetworkBoundResource's cache: it stops listening, then either
 * starts the network call or serves the cache as success.
 */
package data.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ResourceSourceObserver implements Observer {

    public final NetworkBoundResource resource;
    public final LiveData source;

    public ResourceSourceObserver(NetworkBoundResource networkBoundResource, LiveData liveData) {
        this.resource = networkBoundResource;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource networkBoundResource = this.resource;
        MediatorLiveData mediatorLiveData = networkBoundResource.result;
        LiveData liveData = this.source;
        // Removing the source first makes this run once. It is also needed because
        // MediatorLiveData.addSource rejects a source already added with another observer.
        mediatorLiveData.removeSource(liveData);
        if (networkBoundResource.shouldFetch(obj)) {
            LiveData createCall = networkBoundResource.createCall();
            // While fetching, cached values are shown as loading, and ResourceSwitchObserver waits
            // for the call's result.
            mediatorLiveData.addSource(liveData, new ActionResultObserver(networkBoundResource, 0));
            mediatorLiveData.addSource(createCall, new ResourceSwitchObserver(networkBoundResource, liveData, createCall));
        } else {
            mediatorLiveData.addSource(liveData, new ScreenResultObserver(networkBoundResource, 0));
        }
    }
}
