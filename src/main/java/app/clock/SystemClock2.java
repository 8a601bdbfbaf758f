/*
 * Exposes one shared TimeSource implementation through the INSTANCE field.
 */
package app.clock;

public class SystemClock2 implements TimeSource {

  public static final SystemClock2 INSTANCE = new SystemClock2();
}
