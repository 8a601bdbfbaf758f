package analytics;

/** Only its touch flag is read here, by the seek bars' touch listeners. */
public final class TopicSelectCallback {
    public static final class Flags {
        public static int touchState;
    }
}
