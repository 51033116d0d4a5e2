// Stands in for Glide 4.12.0's com.bumptech.glide.load.Key under the app's name: the app's keys
// (app.signature.*) are Glide keys, so Glide's loaders take them (UriModelLoader); the app's
// updateDigest is Glide's updateDiskCacheKey.
package resource.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public interface Key extends com.bumptech.glide.load.Key {
    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
