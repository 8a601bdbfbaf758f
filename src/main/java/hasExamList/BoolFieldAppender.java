package hasExamList;

/** Ends a data class's toString: appends the last boolean field and the closing character. */
public final class BoolFieldAppender {
    private BoolFieldAppender() {
    }

    public static String append(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
