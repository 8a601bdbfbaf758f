/*
 * A Glide key that wraps any non-null object. Equality and hash come from the object itself, while
 * the disk cache digest uses the bytes of its toString() in the Key interface's CHARSET.
 */
package cachekey;


import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;


public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey( Object object) {
        // Rejects null at construction, so every method can dereference the object.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
