/*
 * Appends a Boolean, then a char, and returns the builder's whole text.
 */
package app.api.model;

public final class BooleanStrings {
    public static String appendBooleanAndChar(StringBuilder content, Boolean input, char character) {
        content.append(input);
        content.append(character);
        return content.toString();
    }
}
