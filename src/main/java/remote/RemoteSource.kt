/*
 * Only holds an in-app notification handler; it declares no behaviour.
 */
package remote

import app.notification.InAppNotificationHandler

class RemoteSource(val remote: InAppNotificationHandler) {
}
