/*
 * Looks up the transcoder that turns a resource class into a requested class. If the source class
 * already fits the target, it returns the shared identity transcoder. Otherwise it scans the
 * registered entries in list order. Both lookups synchronize on the registry; getTranscoder throws
 * when nothing matches.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    /**
     * Pairs a transcoder with the source class it accepts and the class it produces.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> toClass;

        public TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            super();
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * Scanned in order, so an earlier entry wins over a later one that also matches.
     */
    public final ArrayList<TranscoderEntry<?, ?>> transcoders;

    public TranscoderRegistry() {
        super();
        this.transcoders = new ArrayList<>();
    }

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // For example, a BitmapDrawable source with a Drawable target needs no conversion, so the
        // identity transcoder is returned.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.IDENTITY;
        }

        for (TranscoderEntry<?, ?> entry : this.transcoders) {
            // An entry matches when it accepts the source class or one of its supertypes, and
            // produces the target class or a subtype of it.
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Throwing means the method never returns null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    @NonNull
    public synchronized ArrayList<Class<?>> getTranscodeClasses(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        ArrayList<Class<?>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : this.transcoders) {
            // Each produced class is listed once, in the order of the first entry that yields it;
            // without a match the list is empty instead of throwing.
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass) && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add(entry.toClass);
            }
        }

        return transcodeClasses;
    }
}
