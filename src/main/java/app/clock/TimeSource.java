package app.clock;

/**
 * A source of time; SystemClock2 is the one the app holds. It declares no members.
 */
public interface TimeSource {
}
