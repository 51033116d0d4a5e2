/*
 * Glide key that pairs an inner key with an int, so one resource cached under different int values
 * gets separate entries.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import util.HashUtil;

public final class IntKeySignature implements Key {
    public final int intValue;
    public final Key key;

    public IntKeySignature(int i10, Key key) {
        this.intValue = i10;
        this.key = key;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The int follows the inner key's bytes as four big-endian bytes, the ByteBuffer default;
        // for example, 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    /**
     * Equality needs both the int and the inner key to match, consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeySignature)) {
            return false;
        }
        IntKeySignature intKeySignature = (IntKeySignature) obj;
        if (this.intValue != intKeySignature.intValue || !this.key.equals(intKeySignature.key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return HashUtil.hash(this.intValue, this.key);
    }
}
