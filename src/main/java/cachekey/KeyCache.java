/*
 * Process-wide concurrent map from strings to Glide keys. ConcurrentHashMap rejects null keys and
 * null values.
 */
package cachekey;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeyCache {
   public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();
}
