/*
 * Holds a process-wide map of named Counters; clearCache empties it unless the public field has
 * been set to null.
 */
package com.zalnonia.core.utils;

import java.util.HashMap;

public final class CacheRegistry {

    public static HashMap<String, Counter> cache = new HashMap<>();

    public static final CacheRegistry instance = null;

    public static final void clearCache() {
        if(cache != null){
            cache.clear();
        }

    }
}
