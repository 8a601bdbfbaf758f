/*
 * Shared do-nothing instances: the listener returns false for every resource and never touches the
 * target.
 */
package app.image;

public class NoOpListener<R> implements ResourceListener<R> {
    public static final NoOpListener<?> NO_OP_LISTENER = new NoOpListener<>();
    public static final ListenerFactory<?> NO_OP_TARGET = new NoOpTarget<>();

    @Override
    public boolean onResourceReady(R resource, Target target) {
        return false;
    }

    public static class NoOpTarget<R> implements ListenerFactory<R> {
    }
}
