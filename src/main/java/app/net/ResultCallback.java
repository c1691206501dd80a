/*
 * Callback that receives a result of type T and may throw IOException.
 */
package app.net;

import java.io.IOException;

public interface ResultCallback<T> {
    void onResult(T result) throws IOException;
}
