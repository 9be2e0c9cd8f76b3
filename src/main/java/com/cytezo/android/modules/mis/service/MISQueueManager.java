/*
 * Coordinates all registered request queues on background threads, with retries and back-off.
 * start launches run on a single queue thread, which resets retry counts, polls every queue, and
 * then waits on this object's monitor until requestPoll or stop notifies it. Queues report back
 * through onSuccess and onFailed. Failed queues are collected, a connectivity listener stays
 * registered while any exist, and only the failed queues are retried on a separate scheduled
 * thread, with a delay that doubles each time up to one hour. When every queue has recovered, the
 * delay resets and the listener is unregistered.
 */
package com.cytezo.android.modules.mis.service;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.cytezo.android.arch.tasks.BackgroundThreadFactory;
import com.cytezo.android.arch.web.connectivity.ConnectivityBroadcastReceiver;
import com.cytezo.android.arch.web.connectivity.ConnectivityListener;
import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.utils.debug.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MISQueueManager implements Runnable, ConnectivityListener, MISQueueListener {

    /**
     * MISQueue reads this too and stops sending a row once its retry count reaches this value.
     */
    public static final int MAX_NUMBER_OF_RETRIES = 7;
    private static final int BACK_OFF_MULTIPLIER = 2;
    /**
     * Upper cap for the retry delay.
     */
    private static final long BACK_OFF_LIMIT = DateUtils.HOUR_IN_MILLIS;

    /**
     * The time to wait before retrying a request.
     */
    private long misFailTimeout;

    /**
     * The initial time for the MIS to fail and retry.
     */
    private long initialTimeOut;

    /**
     * A map of all MIS request queues.
     */
    @NonNull
    private final Map<Class<? extends MISRequest>, MISQueue> allQueues = new HashMap<>();

    /**
     * A set of all queues which have failed to send MIS request.
     */
    @NonNull
    private final Set<MISQueue> failedQueues = new HashSet<>();

    private ExecutorService queueThreadPool;
    private ScheduledExecutorService failureThreadPool;
    private final ConnectivityBroadcastReceiver connectivityBroadcastReceiver;
    private boolean running;

    public MISQueueManager(ConnectivityBroadcastReceiver connectivityBroadcastReceiver) {
        this.connectivityBroadcastReceiver = connectivityBroadcastReceiver;
        initialiseRetryTimes();
    }

    private void initialiseRetryTimes() {
        calculateInitialStartTime();
        misFailTimeout = initialTimeOut;
    }

    /**
     * Halves one hour seven times so that seven doublings bring the delay back to exactly one
     * hour: 3,600,000 / 128 = 28,125 ms.
     */
    private void calculateInitialStartTime() {
        double retryTime = DateUtils.HOUR_IN_MILLIS;
        for (int i = 0; i < MAX_NUMBER_OF_RETRIES; i++) {
            retryTime /= BACK_OFF_MULTIPLIER;
        }
        initialTimeOut = Math.round(retryTime);
    }

    /**
     * Queues are keyed by exact class, and enqueue looks them up with getClass, so an instance of
     * a subclass won't find a queue registered for its parent. Registering also makes this manager
     * the queue's listener, which has to happen before the queue is used.
     */
    public synchronized void registerQueue(Class<? extends MISRequest> managedClass, @NonNull MISQueue MISQueue) {
        //noinspection unchecked
        allQueues.put(managedClass, MISQueue);
        MISQueue.setListener(this);
    }

    public void start() {
        // Stopping first shuts down any existing pools and clears failure state, so a restart
        // replaces the old pools rather than adding to them.
        stop();

        Debug.info("MIS", "Starting MIS queue manager.");
        failureThreadPool = Executors.newScheduledThreadPool(1, new BackgroundThreadFactory("MISFailureThread"));
        queueThreadPool = Executors.newFixedThreadPool(1, new BackgroundThreadFactory("MISQueueThread"));

        if (!queueThreadPool.isShutdown()) {
            queueThreadPool.execute(this);
        }
    }

    public void enqueue(@NonNull MISRequest misRequest) {
        Class<? extends MISRequest> aClass = misRequest.getClass();
        MISQueue misQueue = allQueues.get(aClass);
        // A request whose class has no registered queue is dropped without a log or error.
        if (misQueue != null) {
            //noinspection unchecked
            misQueue.enqueue(misRequest);
        }
    }

    @Override
    public void run() {
        // Retry counts are cleared once per start, so requests that used up their retries in an
        // earlier run are sent again.
        running = true;
        resetQueues();
        while (running) {
            try {
                processQueues();
            } catch (InterruptedException e) {
                // The interrupt comes from shutdownNow in stop while the thread is waiting, and it
                // ends the loop.
                running = false;
            } catch (Exception e) {
                Debug.info("MIS", "Polling MIS queues failed: " + e);
            }
        }
    }

    private void resetQueues() {
        for (MISQueue queue : allQueues.values()) {
            queue.reset();
        }
    }

    private synchronized void processQueues() throws Exception {
        Debug.info("MIS", "Polling all MIS queues...");
        for (MISQueue queue : allQueues.values()) {
            try {
                queue.poll();
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                Debug.info("MIS", "Polling MIS queue failed: " + e);
            }
        }
        // Waiting releases this object's monitor, which lets the synchronized requestPoll and stop
        // run; their notify starts the next full pass.
        this.wait();
    }

    private void scheduleRetry() {
        Debug.info("MIS", "Scheduling retry for failed requests in " + misFailTimeout + "ms.");
        // Runs on the failure thread and polls only the queues that are still marked failed.
        failureThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                pollFailedQueues();
            }
        }, misFailTimeout, TimeUnit.MILLISECONDS);

        // exponential back-off, capped at BACK_OFF_LIMIT
        long nextTimeOut = misFailTimeout * BACK_OFF_MULTIPLIER;
        // For example, 28,125 ms becomes 56,250 and then 112,500; after seven doublings it reaches
        // exactly 3,600,000, and later doublings stay at that cap.
        misFailTimeout = nextTimeOut > BACK_OFF_LIMIT
                ? BACK_OFF_LIMIT
                : nextTimeOut;
    }

    public synchronized void stop() {
        Debug.info("MIS", "Resetting MIS queue manager.");

        // Clears state so that a later start begins with no failed queues and the initial delay.
        this.running = false;
        failedQueues.clear();
        misFailTimeout = initialTimeOut;

        if (queueThreadPool != null) {
            queueThreadPool.shutdownNow();
        }
        if (failureThreadPool != null) {
            failureThreadPool.shutdownNow();
        }
        // Wakes the queue thread if it is waiting in processQueues.
        this.notify();
    }

    private void requestQueuePolls() {
        this.notify();
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public synchronized void onConnected() {
        if (hasFailedQueues()) {
            Debug.info("MIS", "Network connection re-established. Retrying...");
            // Polls on the thread that delivered the connectivity callback, while holding this
            // manager's lock.
            pollFailedQueues();
        }
    }

    private synchronized void pollFailedQueues() {
        // iterate over a copy, as a successful poll removes the queue from failedQueues
        for (MISQueue failedQueue : new ArrayList<>(failedQueues)) {
            try {
                failedQueue.poll();
            } catch (InterruptedException e) {
                // An interrupt skips polling the remaining failed queues.
                break;
            } catch (Exception e) {
                Debug.info("MIS", "Retrying failed MIS queue failed: " + e);
                scheduleRetry();
            }
        }
    }

    public synchronized boolean hasFailedQueues() {
        return !failedQueues.isEmpty();
    }

    @Override
    public synchronized void onSuccess(MISQueue MISQueue) {
        failedQueues.remove(MISQueue);
        // The delay resets only when every queue has recovered; while even one queue is still
        // failing, the back-off keeps growing.
        if (!hasFailedQueues()) {
            connectivityBroadcastReceiver.unregisterListener(this);
            misFailTimeout = initialTimeOut;
        }
    }

    @Override
    public synchronized void onFailed(MISQueue MISQueue) {
        boolean hadFailedQueues = hasFailedQueues();
        failedQueues.add(MISQueue);
        // Registers the listener only when the set goes from empty to non-empty, so the same
        // listener is not registered twice.
        if (!hadFailedQueues) {
            connectivityBroadcastReceiver.registerListener(this);
        }
        // Each failure report schedules its own retry, so several queues failing in one pass
        // schedule several retries and double the delay each time.
        scheduleRetry();
    }

    @Override
    public synchronized void requestPoll() {
        requestQueuePolls();
    }
}
