/*
 * Returns the given resource unchanged. It is used when the source type already fits the requested
 * target type.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import resource.transform.Options;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type, because it holds no state and does no conversion.
     */
    public static final IdentityTranscoder<?> IDENTITY;

    static {
        IDENTITY = new IdentityTranscoder<>();
    }

    @Override
    @Nullable
    public Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
        return resource;
    }
}
