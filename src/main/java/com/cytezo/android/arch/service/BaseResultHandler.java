/*
 * Gives result handlers a default handleException that ignores null, InterruptedException,
 * SocketTimeoutException and SocketException, and sends any other exception to the debug error log
 * and to ErrorTracker along with this handler.
 */
package com.cytezo.android.arch.service;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.utils.debug.Debug;

import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class BaseResultHandler<T> implements ResultHandler<T> {

    public void handleException(Exception exception) throws RuntimeException {
        if (exception != null
                && !(exception instanceof InterruptedException)
                && !(exception instanceof SocketTimeoutException)
                && !(exception instanceof SocketException)) {
            Debug.error(exception.getMessage(), exception);
            ErrorTracker.log(this, exception);
        }
    }
}
