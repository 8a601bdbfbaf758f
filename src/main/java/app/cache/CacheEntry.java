/*
 * Mutable holder that EntryPool stores and hands back; position starts at zero.
 */
package app.cache;

public final class CacheEntry {
    public String label;
    public Object payload;
    public int position = 0;
}
