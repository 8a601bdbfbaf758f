/*
 * Reports the outcome of an operation as a data object plus a success flag.
 */
package app.callbacks;

public interface ResultCallback {
    void onResult(Object data, boolean wasSuccessful);
}
