/*
 * Runs work through AsyncTask and delivers the outcome to a ResultHandler on completion. If
 * exception, which subclasses may set, is non-null, the handler receives it instead of the result;
 * cancelling clears the handler so nothing is delivered.
 */
package com.cytezo.android.arch.tasks;

import android.os.AsyncTask;

/**
 * Abstract class to derive from for concurrent async tasks.
 */
public abstract class AsyncResultTask<Result> extends AsyncTask<Void, Void, Result> {

    protected Exception exception;
    protected ResultHandler<Result> handler;

    protected AsyncResultTask(ResultHandler<Result> handler) {
        this.handler = handler;
    }

    @Override protected void onCancelled(Result result) {
        handler = null;
        exception = null;
    }

    @Override protected void onPostExecute(Result result) {
        if (handler != null) {
            if (exception != null) {
                handler.handleException(exception);
            } else {
                // A failure thrown by handleResult goes to the same handler's handleException
                // instead of escaping onPostExecute.
                try {
                    handler.handleResult(result);
                } catch (Exception e) {
                    handler.handleException(e);
                }
            }
        }
    }
}
