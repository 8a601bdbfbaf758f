/*
 * Appends the four strings to sb in argument order and leaves sb with the caller.
 */
package app.binding;

public final class StringAppender {
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
