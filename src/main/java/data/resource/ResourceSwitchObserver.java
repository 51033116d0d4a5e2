/*
 * Takes the first result of NetworkBoundResource's network call and chooses what the resource does
 * next.
 */
package data.resource;

import androidx.camera.core.DelayedActionRunnable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.resource.Result2;
import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.ThreadUtils;

public final class ResourceSwitchObserver implements Observer {

    public final NetworkBoundResource resource;
    public final LiveData source;
    public final LiveData call;

    public ResourceSwitchObserver(NetworkBoundResource networkBoundResource, LiveData liveData, LiveData liveData2) {
        this.resource = networkBoundResource;
        this.source = liveData;
        this.call = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        Result2 result2 = (Result2) obj;
        NetworkBoundResource networkBoundResource = this.resource;
        MediatorLiveData mediatorLiveData = networkBoundResource.result;
        // Both the cache and the call are detached first, so this runs once and the cache no
        // longer emits loading Resources.
        mediatorLiveData.removeSource(this.source);
        mediatorLiveData.removeSource(this.call);
        if (result2 instanceof Result2.SuccessResult) {
            c0_2.e(-4, 5).execute(new androidx.camera.camera2.interop.g_2(networkBoundResource, result2, 2));
        } else if (result2 instanceof Result2.LoadingResult) {
            // A loading result posts work for the resource to the UI thread through ThreadUtils.
            ThreadUtils.runOnUiThread(new DelayedActionRunnable(networkBoundResource, 4));
        } else {
            // Anything that is neither success nor loading is taken as an ErrorResult. The cache
            // is then re-observed, so each cached value comes back as an error with this
            // exception.
            Result2.ErrorResult errorResult = (Result2.ErrorResult) result2;
            mediatorLiveData.addSource(networkBoundResource.loadFromDb(), new ResourceResultObserver(networkBoundResource, errorResult));
        }
    }
}
