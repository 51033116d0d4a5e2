/*
 * Converts a resource of one type into a resource of another, and may return null when it cannot.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import resource.transform.Options;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}
