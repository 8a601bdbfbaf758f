/*
 * Builds a key by appending a character to the decimal id, so 42 and 'x' give 42x.
 */
package com.zalnonia.core.utils;

public final class KeyStringBuilder {
    public static StringBuilder build(long id, char extra){
        StringBuilder key = new StringBuilder();
        key.append(id);
        key.append(extra);
        return key;
    }
}
