package com.instabug.apm.handler.executiontraces;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.ExecutionTraceCacheModel;

import java.util.List;

/**
 * A Handler Interface that is responsible for handling cached {@link ExecutionTraceCacheModel} entries
 */
public interface ExecutionTracesHandler {

    @Nullable
    List<ExecutionTraceCacheModel> getExecutionTracesForSession(final String sessionId);

    /**
     * Clears unended traces. Finished traces and counters are left in place.
     */
    void removeUnEndedTraces();

    void removeAll();
}
