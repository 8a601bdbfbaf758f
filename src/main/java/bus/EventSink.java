package bus;

/** Takes in events as they happen. */
public interface EventSink {
    void enqueue(Event event);
}
