/*
 * Adds result to the list's hash, then multiplies by size.
 */
package app.api.model;

import java.util.ArrayList;

public final class HashUtil {
    public static int combineHash(ArrayList list, int result, int size) {
        return (list.hashCode() + result) * size;
    }
}
