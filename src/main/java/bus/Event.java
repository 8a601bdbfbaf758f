package bus;

/** Something that happened, as an event sink takes it in. */
public interface Event {
}
