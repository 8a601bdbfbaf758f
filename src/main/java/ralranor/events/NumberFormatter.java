package ralranor.events;

/** Writes a count for the binding classes' text: the number followed by its suffix. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(Object value, String suffix) {
        return value + suffix;
    }
}
