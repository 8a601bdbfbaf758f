/*
 * Deprecated abstract base that adds nothing to RequestListener, so a subclass must implement both
 * callbacks.
 */
package image.request;

@Deprecated
public abstract class BaseRequestListener<ResourceT> implements RequestListener<ResourceT> {
}
