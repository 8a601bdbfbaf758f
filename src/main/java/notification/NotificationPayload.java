/*
 * Mutable Payload that carries a notification's title, its body text and an integer priority.
 */
package notification;

public class NotificationPayload implements Payload {
    public String title;
    public String body;
    public int priority;
}
