/*
 * Extends Key so each transformation feeds the cache key. transform maps a resource to a target
 * width and height.
 */
package resource.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import engine.EngineResource;

public interface Transformation<T> extends Key {
    @NonNull
    EngineResource transform(@NonNull com.bumptech.glide.GlideContext context, @NonNull EngineResource resource, int outWidth, int outHeight);
}
