/*
 * A Glide cache key that pairs a wrapped key with an int, so the same key with different int
 * values maps to different cache entries.
 */
package cachekey;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeySignature implements Key {
    public final int intValue;
    public final Key  key;

    public IntKeySignature( int intValue,  Key key) {
        this.intValue = intValue;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntKeySignature)) {
            return false;
        } else {
            IntKeySignature other = (IntKeySignature)o;
            // key is used here and in the digest without a null check, so it must be non-null.
            return this.intValue == other.intValue && this.key.equals(other.key);
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.intValue);
    }

    @Override
    public void updateDiskCacheKey( MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The int is appended after the wrapped key's bytes as four big-endian bytes; for example,
        // 258 adds 00 00 01 02. Changing this order changes every disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }
}
