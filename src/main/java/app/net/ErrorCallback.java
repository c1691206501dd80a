/*
 * Callback contract that hands a failure over as a Throwable.
 */
package app.net;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
