/*
 * Keeps a registry of AsyncResultTasks keyed by any request object, so a caller can find and reuse
 * a task already started for the same request. Tasks are held through SoftReferences, and their
 * registration times sit in a second map; both maps are guarded by the requestMap lock and changed
 * together. Keys match either by equals or through a RequestComparator. After start, one
 * background reaper drops entries older than a configured timeout. Before start and after stop,
 * every method does nothing and returns null or false.
 */
package com.cytezo.android.arch.service;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.arch.tasks.AsyncResultTask;
import com.cytezo.android.arch.tasks.BackgroundThreadFactory;
import com.cytezo.android.utils.RequestComparator;
import com.cytezo.android.utils.debug.Debug;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AsyncResultTaskManager {

    /**
     * Values are soft, so a task can be collected while its key remains; lookups then give null
     * until the entry is removed or reaped.
     */
    private final Map<Object, SoftReference<AsyncResultTask>> requestMap;
    private final Map<Object, Date> requestAgeMap;
    private final ScheduledExecutorService taskReaperPool;
    private boolean isRunning;

    public AsyncResultTaskManager() {
        requestMap = new HashMap<Object, SoftReference<AsyncResultTask>>();
        requestAgeMap = new HashMap<Object, Date>();
        taskReaperPool = Executors.newScheduledThreadPool(1,
                new BackgroundThreadFactory("TaskReaperThread"));
    }

    /**
     * A second call to start does nothing. The reaper period, in milliseconds, sets both the first
     * delay and the gap between runs. Once stop has shut the pool down, scheduling on it is
     * rejected, so start cannot be used again.
     */
    public void start(Resources resources) {
        if (!isRunning) {
            this.isRunning = true;
            int taskReaperDelay = resources
                    .getInteger(R.integer.task_manager_reaper_period);
            int taskTimeout = resources.getInteger(R.integer.task_manager_timeout);
            Runnable taskReaper = new TaskReaper(taskTimeout);
            taskReaperPool.scheduleAtFixedRate(taskReaper, taskReaperDelay,
                    taskReaperDelay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The flag is cleared first, so a reaper run that begins now skips its work.
     */
    public void stop() {
        this.isRunning = false;
        synchronized (requestMap) {
            requestAgeMap.clear();
            requestMap.clear();
        }
        taskReaperPool.shutdownNow();
    }

    public void registerRequest(Object requestKey, AsyncResultTask task) {
        if (isRunning) {
            synchronized (requestMap) {
                requestMap.put(requestKey, new SoftReference<AsyncResultTask>(task));
                requestAgeMap.put(requestKey, new Date());
            }
        }
    }

    /**
     * A cancelled task is removed from both maps and reported as absent; unregisterRequest takes
     * the requestMap lock again, which Java allows because its locks are reentrant. A collected
     * task also gives null, but its entry stays.
     */
    public <T extends AsyncResultTask> T getExistingTask(Object requestKey) {
        if (isRunning) {
            synchronized (requestMap) {
                if (requestMap.containsKey(requestKey)) {
                    SoftReference<AsyncResultTask> taskReference = requestMap
                            .get(requestKey);
                    AsyncResultTask task = taskReference.get();
                    if (task != null && task.isCancelled()) {
                        unregisterRequest(requestKey);
                        return null;
                    }
                    return (T) task;
                }
            }
        }
        return null;
    }

    public <T extends AsyncResultTask> T getExistingTask(Object requestKey, RequestComparator requestComparator) {
        if (isRunning) {
            synchronized (requestMap) {
                // hasRequest also accepts an exact key match, but getTask below searches only
                // through the comparator, so an exact key whose class fails the comparator's check
                // still gives null.
                if (hasRequest(requestKey, requestComparator)) {
                    SoftReference<AsyncResultTask> taskReference = getTask(requestKey, requestComparator);
                    if (taskReference != null) {
                        AsyncResultTask task = taskReference.get();
                        boolean removeRequest = task != null && task.isCancelled();
                        if (removeRequest) {
                            unregisterRequest(requestKey, requestComparator);
                            return null;
                        }
                        return (T) task;
                    }
                }
            }
        }
        return null;
    }

    private boolean hasRequest(Object requestKey, RequestComparator requestComparator) {
        return requestMap.containsKey(requestKey) || getRequest(requestKey, requestComparator) != null;
    }

    private Object getRequest(Object requestKey, RequestComparator requestComparator) {
        for (Map.Entry<Object, SoftReference<AsyncResultTask>> taskEntry : requestMap.entrySet()) {
            if (containsRequest(requestKey, requestComparator, taskEntry)) {
                return taskEntry.getKey();
            }
        }
        return null;
    }

    private SoftReference<AsyncResultTask> getTask(Object requestKey, RequestComparator requestComparator) {
        for (Map.Entry<Object, SoftReference<AsyncResultTask>> taskEntry : requestMap.entrySet()) {
            if (containsRequest(requestKey, requestComparator, taskEntry)) {
                return taskEntry.getValue();
            }
        }
        return null;
    }

    /**
     * Both keys must be instances of the comparator's request class before compare is called, so
     * the comparator only ever sees objects of that class.
     */
    private boolean containsRequest(Object requestKey, RequestComparator requestComparator, Map.Entry<Object, SoftReference<AsyncResultTask>> taskEntry) {
        return requestComparator.getRequestClass().isAssignableFrom(taskEntry.getKey().getClass()) && requestComparator.getRequestClass().isAssignableFrom(requestKey.getClass()) && requestComparator.compare(taskEntry.getKey(), requestKey) == 0;
    }

    /**
     * containsRequest and getExistingTask each take the lock on their own, so the entry can be
     * reaped between the two calls; the null check covers that and a collected task.
     */
    public <T> T getResult(Object requestKey) {
        if (isRunning && containsRequest(requestKey)) {
            AsyncResultTask task = this.<AsyncResultTask>getExistingTask(requestKey);
            return task != null ? (T) task.getResult() : null;
        }
        return null;
    }

    /**
     * With no matching key, getRequest returns null and both removals act on the null key, which a
     * HashMap allows; unless a task was registered under null, nothing is removed and null is
     * returned.
     */
    public <T extends AsyncResultTask> T unregisterRequest(Object requestKey, RequestComparator requestComparator) {
        if (isRunning) {
            synchronized (requestMap) {
                Object request = getRequest(requestKey, requestComparator);
                requestAgeMap.remove(request);
                SoftReference<AsyncResultTask> removedRequest = requestMap.remove(request);
                return removedRequest != null ? (T) removedRequest.get() : null;
            }
        }
        return null;
    }

    public <T extends AsyncResultTask> T unregisterRequest(Object requestKey) {
        if (isRunning) {
            synchronized (requestMap) {
                requestAgeMap.remove(requestKey);
                SoftReference<AsyncResultTask> removedRequest = requestMap.remove(requestKey);
                return removedRequest != null? (T) removedRequest.get() : null;
            }
        }
        return null;
    }

    public boolean containsRequest(Object requestKey) {
        if (isRunning) {
            synchronized (requestMap) {
                return requestMap.containsKey(requestKey);
            }
        }
        return false;
    }
    
    public boolean containsRequest(Object requestKey, RequestComparator requestComparator) {
        if (isRunning) {
            synchronized (requestMap) {
                Object request = getRequest(requestKey, requestComparator);
                return request != null;
            }
        }
        return false;
    }

    /**
     * Runs at the fixed period set in start and removes every entry that has reached the timeout,
     * holding the requestMap lock for the whole pass so no registration or lookup interleaves.
     */
    private class TaskReaper implements Runnable {

        private final int timeout;

        private TaskReaper(int timeout) {
            this.timeout = timeout;
        }

        public void run() {
            if (isRunning) {
                synchronized (requestMap) {
                    Debug.debug("Task reaper looking for old tasks to evict...");
                    List<Object> oldRequests = findOldRequests();
                    evictOldRequests(oldRequests);
                    Debug.debug("Task reaper evicted " + oldRequests.size()
                            + " tasks.");
                }
            }
        }

        private void evictOldRequests(List<Object> oldRequests) {
            for (Object oldRequest : oldRequests) {
                requestAgeMap.remove(oldRequest);
                requestMap.remove(oldRequest);
            }
        }

        /**
         * Keys are gathered first and removed afterwards, because removing from requestAgeMap
         * while iterating its keySet would throw ConcurrentModificationException.
         */
        private List<Object> findOldRequests() {
            Date currentTime = new Date();
            List<Object> oldRequests = new ArrayList<Object>();

            for (Object key : requestAgeMap.keySet()) {
                checkRequestAge(currentTime, oldRequests, key);
            }

            return oldRequests;
        }

        private void checkRequestAge(Date currentTime, List<Object> oldRequests, Object key) {
            Date taskAge = requestAgeMap.get(key);
            long difference = currentTime.getTime() - taskAge.getTime();
            // The check is inclusive and in milliseconds: with a 3000 ms timeout, a task
            // registered 3000 ms before the run is evicted, while one registered 2999 ms before
            // stays until a later run.
            if (difference >= timeout) {
                oldRequests.add(key);
            }
        }
    }
}
