/*
 * Plain mutable holder for an animation's value range, velocity, direction, running flag, start
 * time and callback.
 */
package animation;

public class AnimationState {
    public float minValue;
    public float maxValue;
    public float velocity;
    public boolean reversed;
    public boolean running;
    public long startTime;
    public Callback callback;

    public interface Callback {

    }
}
