/*
 * Callback contract for a ready resource, with Target as an empty marker.
 */
package app.image;

public interface ResourceListener<R> {
    interface Target {
    }

    boolean onResourceReady(R resource, Target target);
}
