/*
 * After a failed call, re-listens to the cached source and emits every cached value as an error
 * Resource carrying that call's exception, so the screen receives both the error and the last
 * cached data.
 */
package data.resource;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.resource.Result2;

public final class ResourceResultObserver implements Observer {

    public final NetworkBoundResource resource;
    public final Result2.ErrorResult errorResult;

    public ResourceResultObserver(NetworkBoundResource networkBoundResource, Result2.ErrorResult errorResult) {
        this.resource = networkBoundResource;
        this.errorResult = errorResult;
    }

    @Override
    public final void onChanged(Object obj) {
        this.resource.setResult(Resource.error(this.errorResult.exception, obj));
    }
}
