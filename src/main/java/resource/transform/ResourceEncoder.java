/*
 * Encoder for engine resources that also picks an EncodeStrategy from the given options.
 */
package resource.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import engine.EngineResource;

public interface ResourceEncoder<T> extends Encoder<EngineResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
