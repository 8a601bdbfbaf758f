package util;

/** Joins a message and the value it reports, as the error messages of the mappers and loaders read. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
