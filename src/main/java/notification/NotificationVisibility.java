/*
 * Immutable pair of boolean flags fixed in the constructor, with a readable toString.
 */
package notification;

public final class NotificationVisibility {
    public final boolean fromCleverTap;
    public final boolean shouldRender;

    public NotificationVisibility(boolean fromCleverTap, boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }

    @Override
    public String toString() {
        // The output is labelled NotificationInfo rather than with this class's name, so search
        // logs for that label.
        return "NotificationInfo{fromCleverTap=" + fromCleverTap + ", shouldRender=" + shouldRender + '}';
    }
}
