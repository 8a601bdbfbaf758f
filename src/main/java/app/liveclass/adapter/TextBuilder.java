/*
 * Returns a new builder holding the key, then the separator; for example, 42 and ':' give "42:".
 */
package app.liveclass.adapter;

public final class TextBuilder {
    public static StringBuilder buildKey(int key, char separator) {
        return new StringBuilder().append(key).append(separator);
    }
}
