/*
 * Drives sending for one request type's persisted backlog. enqueue stores a request and asks the
 * listener to poll. poll sends every row under the retry limit in creation order, deletes the rows
 * that succeed, and saves raised retry counts for those that fail. It then tells the listener
 * whether the whole pass succeeded. The failed flag is shared between poll and markRequestAsFailed
 * and is cleared at the start of each pass. setListener must be called before enqueue or poll,
 * since both call the listener without a null check.
 */
package com.cytezo.android.modules.mis.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.debug.Debug;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MISQueue<T extends MISRequest> {

    private final Dao<T, Integer> dao;
    private MISQueueListener listener;
    private final MISBaseService<T> service;
    /**
     * Set by markRequestAsFailed during a pass; a single failing request marks the whole pass as
     * failed.
     */
    private boolean failed = false;

    public MISQueue(Dao<T, Integer> dao, MISBaseService<T> service) {
        this.dao = dao;
        this.service = service;
    }

    public synchronized void setListener(MISQueueListener listener) {
        this.listener = listener;
    }

    public synchronized void reset() {
        try {
            service.resetRetries();
        } catch (SQLException e) {
            Debug.error(e.getMessage(), e);
            ErrorTracker.log(this, e);
        }
    }

    public synchronized void poll() throws Exception {
        String serviceTag = service.getClass().getSimpleName();
        Debug.info("MIS", "Querying for MIS log requests for service: " + serviceTag);
        List<T> requests = getUnsentRequests();
        Debug.info("MIS", requests.size() + " log requests found for service: " + serviceTag);

        // Cleared at the start of the pass so that a failure from the previous pass does not
        // decide this pass's outcome.
        failed = false;

        List<T> requestsToDelete = new ArrayList<>();
        List<T> failedRequests = new ArrayList<>();
        for (T request : requests) {
            RequestResult result = null;
            Exception exception;
            try {
                result = service.request(request);
                // A null result throws here and is handled by the catch block as a failure, with
                // result still null.
                if (result.isSuccess()) {
                    Debug.info("MIS", "MIS Request sent for service: " + serviceTag);
                    requestsToDelete.add(request);
                } else {
                    Debug.error("MIS", "Failed to send MIS Request sent for service: " + serviceTag + " request response was unsuccessful");
                    failedRequests.add(markRequestAsFailed(request, result, null));
                }
            } catch (Exception e) {
                exception = e;
                Debug.error("MIS", "Failed to send MIS Request sent for service: " + serviceTag, e);
                failedRequests.add(markRequestAsFailed(request, result, exception));
            }
        }
        // Successful rows are deleted even when others failed, so a later retry pass resends only
        // the failures.
        deleteRequests(requestsToDelete);
        if (failed) {
            handleRequestFailed(failedRequests);
        } else {
            // An empty backlog also reports success.
            listener.onSuccess(this);
        }
    }

    private void handleRequestFailed(@NonNull List<T> failedRequests) throws SQLException {
        for (T failedRequest : failedRequests) {
            // Persists the raised retry count; once a row's count reaches MAX_NUMBER_OF_RETRIES,
            // getUnsentRequests skips it until the counts are reset.
            dao.update(failedRequest);
        }
        listener.onFailed(this);
    }

    private void deleteRequests(@NonNull List<T> requestsToDelete) throws SQLException {
        for (T request : requestsToDelete) {
            dao.delete(request);
        }
    }

    private List<T> getUnsentRequests() throws SQLException {
        // Returns the oldest first; with MAX_NUMBER_OF_RETRIES at 7, a row that has failed 6 times
        // is still sent, and one that has failed 7 times is excluded.
        return dao.queryBuilder().orderBy("createDate", true)
                .where()
                .lt("numberOfRetries", MISQueueManager.MAX_NUMBER_OF_RETRIES)
                .query();
    }

    @NonNull
    private T markRequestAsFailed(@NonNull T request, @Nullable RequestResult baseResult, @Nullable Exception ex) {
        // Only the in-memory count changes here; handleRequestFailed writes it to the database.
        request.setNumberOfRetries(request.getNumberOfRetries() + 1);

        failed = true;
        // For example, after the third failure the count is 3, which logs 7 - 3 = 4 retries left.
        String message = "Request failed. " + (MISQueueManager.MAX_NUMBER_OF_RETRIES - request.getNumberOfRetries()) + " retries left.";
        // Server error details take precedence; the exception is logged only when the result is
        // null or carries no errors, and with neither, the message has no error part.
        if (baseResult != null && !CollectionUtil.isNullOrEmpty(baseResult.getErrorInfo().getErrors())) {
            message += " Error: " + baseResult.getErrorInfo();
        } else  {
            if (ex != null) {
                message += " Error: " + ex.getClass().getName() + "- " + ex.getMessage();
            }
        }
        Debug.info("MIS", message);
        return request;
    }

    public void enqueue(T request) {
        MISQueueListener currentListener;
        synchronized (this) {
            try {
                Debug.info("MIS", "Queuing MIS request for service: " + service.getClass().getSimpleName());
                // Inserts a new row or updates the one whose identifier already exists; an SQL failure
                // reaches the caller as an unchecked exception, and then no poll is requested.
                dao.createOrUpdate(request);
                currentListener = listener;
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        currentListener.requestPoll();
    }
}
