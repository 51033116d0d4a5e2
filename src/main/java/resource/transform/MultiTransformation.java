/*
 * Applies a fixed list of transformations in sequence, feeding each output into the next step, and
 * recycles intermediate results along the way. The same list order drives the disk-cache key and
 * equality, so reordering the list changes both.
 */
package resource.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import engine.EngineResource;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        // With an empty list, transform would return its input unchanged, so construction rejects
        // that case.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    @NonNull
    @Override
    public final EngineResource transform(@NonNull com.bumptech.glide.GlideContext context, @NonNull EngineResource resource, int outWidth, int outHeight) {
        EngineResource previous = resource;
        for (Object transformation : transformations) {
            EngineResource transformed = ((Transformation) transformation).transform(context, previous, outWidth, outHeight);
            // The caller's input is never recycled, and neither is a resource that a step returned
            // unchanged. For example, with input R and steps producing R1, R2 and R3, R1 and R2
            // are recycled and R3 is returned.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each transformation adds to the digest in list order, so the same transformations in
        // another order give a different key.
        for (Object transformation : transformations) {
            Transformation t = (Transformation) transformation;
            t.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            // Lists are compared element by element in order, so [A, B] and [B, A] are not equal.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transformations.hashCode();
    }
}
