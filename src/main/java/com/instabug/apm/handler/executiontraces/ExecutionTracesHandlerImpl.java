/*
 * Reads and deletes cached execution traces using two caches: the main trace cache and a separate
 * dangling trace cache. Reads come only from the main cache. Each removal is applied to both
 * caches, and a full removal also resets the session metadata trace counts when that handler is
 * available.
 */
package com.instabug.apm.handler.executiontraces;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.executiontraces.DanglingExecutionTracesCacheHandler;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTracesCacheHandler;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.cache.model.ExecutionTraceCacheModel;
import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.Logger;

import java.util.List;

/**
 * Implementation for {@link ExecutionTracesHandler}.
 */
@WorkerThread
public class ExecutionTracesHandlerImpl implements ExecutionTracesHandler {

    /**
     * Main trace cache and the only source for per-session reads.
     */
    private ExecutionTracesCacheHandler executionTracesCacheHandler = ServiceLocator.getExecutionTracesCacheHandler();
    /**
     * Dangling trace cache, cleared along with the main cache on each removal.
     */
    private DanglingExecutionTracesCacheHandler danglingExecutionTracesCacheHandler = ServiceLocator.getDanglingExecutionTracesCacheHandler();
    private Logger apmLogger = ServiceLocator.getApmLogger();
    private SessionHandler sessionHandler = ServiceLocator.getSessionHandler();
    /**
     * May be null, in which case removeAll deletes traces but leaves the counters untouched.
     */
    @Nullable
    private SessionMetaDataCacheHandler sessionMetaDataCacheHandler = ServiceLocator.getSessionMetaDataCacheHandler();
    private APMConfigurationProvider apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider();

    @Override
    @Nullable
    public List<ExecutionTraceCacheModel> getExecutionTracesForSession(final String sessionId) {
        // Returns whatever the cache handler returns, which may be null.
        return executionTracesCacheHandler.getExecutionTracesForSession(sessionId);
    }

    @Override
    public void removeAll() {
        executionTracesCacheHandler.removeAll();
        danglingExecutionTracesCacheHandler.removeAll();
        // Resetting Execution Traces counters
        if (sessionMetaDataCacheHandler != null) {
            sessionMetaDataCacheHandler.resetTracesCounts();
        }
    }

    @Override
    public void removeUnEndedTraces() {
        // Unended traces are removed from both caches, not just the main one.
        executionTracesCacheHandler.removeUnEndedTraces();
        danglingExecutionTracesCacheHandler.removeUnEndedTraces();
    }

}
