/*
 * A Glide cache key that writes no bytes into the disk cache digest. One shared INSTANCE is used,
 * and since equals is not overridden, only that same object compares equal.
 */
package cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey( MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
