package com.cytezo.android.arch.tasks;

/**
 * Handles the result of the Async task or an exception that may occur during the running of the task. Exception or result must be handled,
 * they cannot be completely ignored.
 *
 * @param <T> The type of result the task actually returns
 */
public interface ResultHandler<T> {

    /**
     * Handles the result of the task
     *
     * @param result The result of the task
     *
     * @throws Exception If you wish for the exception to be handled by the handleException method
     */
    void handleResult(T result) throws Exception;

    /**
     * Handles an exception that occurred during the execution of the task
     *
     * @param e The exception that occurred
     *
     * @throws RuntimeException If you wish to rethrow the exception
     */
    void handleException(Exception e) throws RuntimeException;
}
