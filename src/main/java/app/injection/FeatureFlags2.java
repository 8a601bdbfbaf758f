/*
 * Holds a single global mutable boolean flag that starts out true.
 */
package app.injection;

public final class FeatureFlags2 {
    public static boolean enabled = true;
}
