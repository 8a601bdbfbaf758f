package holder;

/**
 * A holder of one shared instance (InstanceHolder); it declares no members.
 */
public interface Holder {
}
