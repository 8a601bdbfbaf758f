package notification;

/** What a notification carries. */
public interface Payload {
}
