/*
 * Tracks background API tasks per Android Context, so that matching requests share one running
 * task and a screen can detach from its work or cancel it. executeRequest first asks the
 * AsyncResultTaskManager for a task already registered for the request, optionally matched through
 * a RequestComparator. If one exists, the new ResultHandler is attached to it; otherwise a task
 * built by the subclass in getNewTask is registered and executed. Every request is then recorded
 * under its Context in currentRequests. unregisterInterest detaches handlers from tasks that are
 * still registered, while cancelRequests unregisters and cancels those tasks and drops the
 * Context's entry.
 */
package com.cytezo.android.arch.controller;

import android.content.Context;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.service.AsyncResultTaskManager;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.RequestComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * R is the request handed to the task manager, S the ApiService type for R and T, and T the result
 * type delivered to ResultHandlers.
 */
public abstract class TaskController<R extends Mappable, S extends ApiService<R, T>, T extends RequestResult> {

    /**
     * Shared registry of tasks keyed by request; every lookup, registration and cancellation in
     * this class goes through it.
     */
    private final AsyncResultTaskManager taskManager;

    /**
     * Keys hold Context instances. Entries are added when requests run; cancelRequests removes the
     * context's entry.
     */
    protected final Map<Context, List<R>> currentRequests = new HashMap<Context, List<R>>();

    protected TaskController(AsyncResultTaskManager taskManager) {
        this.taskManager = taskManager;
    }

    /**
     * Returns true when the request joined an existing task and false when a new task was started.
     * Either way the request is appended to the context's list, so calling this twice with the
     * same request records it twice.
     */
    public boolean executeRequest(Context context, R request, ResultHandler<T> handler) throws Exception {
        boolean connectedToExistingTask = executeTaskOrReconnect(context, request, handler);
        addRequest(context, request);
        return connectedToExistingTask;
    }

    protected abstract ApiServiceTask<R, S, T> getNewTask(Context context, R requestResultMappable, ResultHandler<T> handler);

    public boolean executeRequest(Context context, R requestResultMappable, ResultHandler<T> handler, RequestComparator requestComparator) throws Exception {
        boolean connectedToExistingTask = executeTaskOrReconnect(context, requestResultMappable, handler, requestComparator);
        addRequest(context, requestResultMappable);
        return connectedToExistingTask;
    }

    /**
     * Creates the list on the first request for a context; the list keeps insertion order and does
     * not remove duplicates.
     */
    private void addRequest(Context context, R requestResultMappable) {
        if (!currentRequests.containsKey(context)) {
            currentRequests.put(context, new ArrayList<R>());
        }

        currentRequests.get(context).add(requestResultMappable);
    }

    /**
     * connectToExistingTask runs first and may already attach the handler; the boolean it returns
     * then decides whether a new task is started.
     */
    private boolean executeTaskOrReconnect(Context context, R request, ResultHandler<T> handler) throws Exception {
        return executeTaskOrReconnect(context, request, handler, connectToExistingTask(request, handler));
    }

    private boolean executeTaskOrReconnect(Context context, R request, ResultHandler<T> handler, RequestComparator requestComparator) throws Exception {
        return executeTaskOrReconnect(context, request, handler, connectToExistingTask(request, handler, requestComparator));
    }

    /**
     * A false flag means no running task was found, so a new task is created and executed, and
     * false is returned to the caller.
     */
    private boolean executeTaskOrReconnect(Context context, R request, ResultHandler<T> handler, boolean connectedToExistingTask) throws Exception {
        if (!connectedToExistingTask) {
            executeNewTask(context, request, handler);
            return false;
        }
        return true;
    }

    private boolean connectToExistingTask(R requests, ResultHandler<T> newRequestResultMappable) throws Exception {
        ApiServiceTask<R, S, T> existingTaskOrNull = taskManager.getExistingTask(requests);
        return shouldConnectToExistingTask(newRequestResultMappable, existingTaskOrNull);
    }

    private boolean connectToExistingTask(R requests, ResultHandler<T> newRequestResultMappable, RequestComparator requestComparator) throws Exception {
        ApiServiceTask<R, S, T> existingTaskOrNull = taskManager.getExistingTask(requests, requestComparator);
        return shouldConnectToExistingTask(newRequestResultMappable, existingTaskOrNull);
    }

    /**
     * The handler is registered on the existing task before true is returned, so the caller must
     * not also start a new task for the same request.
     */
    private boolean shouldConnectToExistingTask(ResultHandler<T> newRequestResultMappable, ApiServiceTask<R, S, T> existingTaskOrNull) throws Exception {
        if (existingTaskOrNull != null) {
            existingTaskOrNull.registerHandler(newRequestResultMappable);
            return true;
        }
        return false;
    }

    private void executeNewTask(Context context, R requests, ResultHandler<T> newRequestResultMappable) {
        ApiServiceTask<R, S, T> newTask = getNewTask(context, requests, newRequestResultMappable);
        // The task is registered before execute, so a request made right after this call can find
        // it and join it instead of starting a second task.
        taskManager.registerRequest(requests, newTask);
        newTask.execute();
    }

    /**
     * Only detaches handlers: tasks are not cancelled or unregistered here and the context's list
     * is kept, so cancelRequests can still cancel them later. Any exception is rethrown wrapped in
     * a RuntimeException.
     */
    public void unregisterInterest(Context context) {
        try {
            List<R> requests = currentRequests.get(context);

            // A context with no recorded list, for which get returns null, or with an empty list
            // is skipped.
            if(CollectionUtil.isNotEmpty(requests)) {
                for (R requestResultMappable : requests) {
                    if (taskManager.containsRequest(requestResultMappable)) {
                        unregisterInterestInTask(requestResultMappable);
                    }
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void unregisterInterest(Context context, RequestComparator requestComparator) {
        try {
            List<R> requests = currentRequests.get(context);

            if(CollectionUtil.isNotEmpty(requests)) {
                for (R requestResultMappable : requests) {
                    if (taskManager.containsRequest(requestResultMappable, requestComparator)) {
                        unregisterInterestInTask(requestResultMappable, requestComparator);
                    }
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks the task up again with the same comparator; the null check skips a request whose task
     * is gone by the time of this lookup.
     */
    private void unregisterInterestInTask(R request, RequestComparator requestComparator) {
        ApiServiceTask<R, S, T> existingTaskOrNull = taskManager.getExistingTask(request, requestComparator);
        if (existingTaskOrNull != null) {
            existingTaskOrNull.unregisterHandler();
        }
    }

    @SuppressWarnings("unchecked")
    private void unregisterInterestInTask(R request) {
        ApiServiceTask<R, S, T> existingTaskOrNull = taskManager.getExistingTask(request);
        if (existingTaskOrNull != null) {
            existingTaskOrNull.unregisterHandler();
        }
    }

    /**
     * Cancels every recorded task for the context, then empties its list and removes the map key.
     * A null or empty list cancels nothing.
     */
    public void cancelRequests(Context context) {
        try {
            List<R> requests = currentRequests.get(context);

            if(CollectionUtil.isNotEmpty(requests)) {
                for (R requestResultMappable : requests) {
                    cancelExistingRequest(requestResultMappable);
                }
                requests.clear();
            }
            currentRequests.remove(context);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void cancelRequests(Context context, RequestComparator requestComparator) {
        try {
            List<R> requests = currentRequests.get(context);

            if(CollectionUtil.isNotEmpty(requests)) {
                for (R requestResultMappable : requests) {
                    cancelExistingRequest(requestResultMappable, requestComparator);
                }
                requests.clear();
            }
            currentRequests.remove(context);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A request the manager does not contain, or a null task from unregisterRequest, cancels
     * nothing; otherwise the task is cancelled only after it has been unregistered.
     */
    private void cancelExistingRequest(R requestResultMappable, RequestComparator requestComparator) {
        if (taskManager.containsRequest(requestResultMappable, requestComparator)) {
            ApiServiceTask<R, S, T> task = taskManager.unregisterRequest(requestResultMappable, requestComparator);
            if (task != null) {
                task.cancel(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void cancelExistingRequest(R request) {
        if (taskManager.containsRequest(request)) {
            ApiServiceTask<R, S, T> task = taskManager.unregisterRequest(request);
            if (task != null) {
                task.cancel(true);
            }
        }
    }
}
