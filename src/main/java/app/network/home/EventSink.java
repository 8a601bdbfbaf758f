package app.network.home;

public interface EventSink {
    void send(String event, Object content, boolean deeplink);

    public static final class Defaults {
        // Bit 4 of the mask selects the default value (false) for deeplink.
        public static void send(EventSink eventSink, String event, Object content, boolean deeplink, int mask, Object marker) {
            // Example: mask 5 sends false, mask 3 keeps the caller's value. The marker is ignored.
            eventSink.send(event, content, (mask & 4) != 0 ? false : deeplink);
        }
    }
}
