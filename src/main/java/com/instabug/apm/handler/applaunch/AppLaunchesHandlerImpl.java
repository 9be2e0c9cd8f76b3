/*
 * Stores app launch records per session through the cache handler and keeps session metadata
 * counts in step. Each successful insert adds one to the session's total count, then trims that
 * launch type to the per-request limit for the session, recording how many were dropped, and then
 * to the store-wide limit. Removal deletes records and can also reset the counts.
 */
package com.instabug.apm.handler.applaunch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.applaunch.AppLaunchCacheHandler;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.cache.model.AppLaunchCacheModel;
import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.di.ServiceLocator;

import java.util.List;

/**
 * Implementation for {@link AppLaunchesHandler}.
 */
@WorkerThread
public class AppLaunchesHandlerImpl implements AppLaunchesHandler {

    /**
     * Dependencies are fetched once from the service locator when the handler is created.
     */
    private final AppLaunchCacheHandler appLaunchCacheHandler = ServiceLocator.getAppLaunchCacheHandler();
    /**
     * May be null; count updates are then skipped while caching and trimming still run.
     */
    @Nullable
    private final SessionMetaDataCacheHandler sessionMetaDataCacheHandler = ServiceLocator.getSessionMetaDataCacheHandler();
    private final APMConfigurationProvider configurationProvider = ServiceLocator.getApmConfigurationProvider();

    @Override
    @Nullable
    public List<AppLaunchCacheModel> getAppLaunchesForSession(final String sessionId) {
        return appLaunchCacheHandler.getAppLaunchesForSession(sessionId);
    }

    @Override
    public long insertAppLaunch(final String sessionId, final AppLaunchCacheModel appLaunchCacheModel) {
        // An id of -1 marks a failed insert, which leaves counts unchanged and skips trimming.
        final long id = appLaunchCacheHandler.insertAppLaunch(sessionId, appLaunchCacheModel);
        if (sessionMetaDataCacheHandler != null && id != -1) {
            sessionMetaDataCacheHandler.addToAppLaunchesTotalCount(sessionId, 1);
        }
        trimAppLaunch(sessionId, appLaunchCacheModel, id);
        return id;
    }

    private void trimAppLaunch(final String sessionId, final AppLaunchCacheModel appLaunchCacheModel, final long id) {
        final String type = appLaunchCacheModel.getType();
        // The launch type selects both limits, so a launch with a null type is stored but never
        // trimmed.
        if (id != -1 && type != null) {
            // check dropped count & trim to limit per request
            trimLaunchToLimitPerRequest(sessionId, type);
            // trim cached app launches to the store limit
            trimAppLaunchesToLimit(configurationProvider.getAppLaunchStoreLimit(type), type);
        }
    }

    private void trimAppLaunchesToLimit(final long limit, final String type) {
        appLaunchCacheHandler.trimAppLaunchesToLimit(limit, type);
    }

    /**
     * Returns how many launches the cache handler removed for this session, used as the dropped
     * count.
     */
    private int trimAppLaunchesToLimit(final String sessionId, final long limit, final String type) {
        return appLaunchCacheHandler.trimAppLaunchesToLimit(sessionId, limit, type);
    }

    private void trimLaunchToLimitPerRequest(final String sessionId, final String type) {
        if (sessionMetaDataCacheHandler != null) {
            // Per-request trimming runs before the store trim, so launches removed here are
            // charged to this session's dropped count.
            final int droppedCount = trimAppLaunchesToLimit(sessionId, configurationProvider.getAppLaunchRequestLimit(type), type);
            // A return of 0 adds nothing; for example, 3 removed launches add 3 to the dropped
            // count.
            if (droppedCount > 0) {
                sessionMetaDataCacheHandler.addToAppLaunchesDroppedCount(sessionId, droppedCount);
            }
        }
    }

    @Override
    public void removeAll() {
        appLaunchCacheHandler.removeAll();
        clearCounts();
    }

    @Override
    public void removeAppLaunches(@NonNull final String sessionId, final boolean resetCountsFlag) {
        appLaunchCacheHandler.removeAppLaunches(sessionId);
        // The reset call takes no session id, so it is not limited to sessionId; pass false to
        // keep the counts.
        if (resetCountsFlag) {
            clearCounts();
        }
    }

    /**
     * Does nothing when the metadata handler is unavailable.
     */
    private void clearCounts() {
        if (sessionMetaDataCacheHandler != null) {
            sessionMetaDataCacheHandler.resetAppLaunchesCounts();
        }
    }
}
