package app.social;

import com.facebook.GraphRequest;

/**
 * Receives a {@link com.facebook.GraphRequest}.
 */
public interface GraphRequestCallback {
    /**
     * Invoked with the GraphRequest that has completed.
     */
    void onCompleted(GraphRequest request);
}
