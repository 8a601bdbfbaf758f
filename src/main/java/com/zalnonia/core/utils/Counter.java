/*
 * Mutable holder of a boxed count that starts at zero, used as the value type of
 * CacheRegistry.cache.
 */
package com.zalnonia.core.utils;

public final class Counter {
    public Integer count = 0;
}
