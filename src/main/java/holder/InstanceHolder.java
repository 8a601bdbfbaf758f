/*
 * Class carrying a public static slot for a shared InstanceHolder.
 */
package holder;

public class InstanceHolder implements Holder {
    public static InstanceHolder instance;
}
