/*
 * Appends the list's text form, then a char, and returns the builder's full contents.
 */
package app.api.model;

import java.util.ArrayList;

public final class StringUtil {
    public static String joinListAndChar(StringBuilder content, ArrayList list, char character) {
        content.append(list);
        content.append(character);
        return content.toString();
    }
}
