package com.instabug.apm.configuration;

/**
 * Source of APM feature flags and limits. The handlers shown read limits from it on every insert
 * rather than keeping a copy, so a changed limit applies at the next trim.
 */
public interface APMConfigurationProvider {
    /**
     * @return true if the APM feature is enabled
     */
    boolean isAPMEnabled();

    /**
     * Checks if the network feature is enabled
     *
     * @return true if the network feature is enabled
     */
    boolean isNetworkEnabled();

    void setNetworkEnabled(boolean isEnabled);

    /**
     * Checks if the UI trace feature is enabled
     *
     * @return true if the UI trace feature is enabled
     */
    boolean isUiTraceEnabled();

    /**
     * Sets the limit of the networklogs store
     *
     * @param limit is the allowed limit
     */
    void setNetworkLogsStoreLimit(long limit);

    /**
     * @return Getting the limit of the network logs store limit
     */
    long getNetworkLogsCacheLimit();

    /**
     * Sets the limit of the networklogs per request
     *
     * @param networkLogsCountPerRequest is the limit allowed
     */
    void setNetworkLogsLimitPerRequest(long networkLogsCountPerRequest);

    /**
     * Getting the limit of the networklogs per request
     *
     * @return the limit of request network logs limit
     */
    long getNetworkLogsRequestLimit();

    /**
     * Sets the limit of the UI traces store
     *
     * @param uiTraceStoreLimit is the allowed limit of the UI traces store
     */
    void setUiTraceStoreLimit(long uiTraceStoreLimit);

    /**
     * Getting the limit of the traces store
     *
     * @return the limit of the UI traces store
     */
    long getUiTraceStoreLimit();

    /**
     * Sets the limit of the UI traces per request
     *
     * @param uiTraceLimit is the limit allowed
     */
    void setUiTraceLimitPerRequest(long uiTraceLimit);

    /**
     * Getting the limit of the UI traces per request
     *
     * @return the limit of request UI traces
     */
    long getUiTraceLimitPerRequest();

    /**
     * Checks if the session store limit is enabled
     *
     * @return true if the session store limit is enabled otherwise false
     */
    boolean isSessionStoreLimitEnabled();

    /**
     * Sets the android debug mode
     */
    void setDebugModeEnabled(boolean isEnabled);

    /**
     * @return Check if the debugging mode is enabled
     */
    boolean isDebugModeEnabled();

    int getLogLevel();

    /**
     * Sets the Network Attributes Limit
     */
    void setNetworkLogsStoreAttributesLimit(int limit);

    /**
     * Returns the number of the Network Attributes Limit
     */
    int getNetworkLogsStoreAttributesLimit();

    void setSyncInterval(long syncInterval);

    long getSyncInterval();

    void setLastSyncTime(long lastSyncTime);

    long getLastSyncTime();

    void setExecutionTraceStoreLimit(long highestLimit);

    long getExecutionTraceLimitPerRequest();

    void setExecutionTraceLimitPerRequest(long maxExecutionTracesPerRequest);

    void setExecutionTraceStoreAttributesLimit(int highestLimit);

    int getExperimentsLimitPerRequest();

    void setExperimentsLimitPerRequest(int experimentsCountLimit);

    boolean isExecutionTraceFeatureEnabled();

    void setExecutionTraceFeatureEnabled(boolean isFlagEnabled);

    boolean isExperimentsFeatureEnabled();

    void setExperimentsFeatureEnabled(boolean isFlagEnabled);

    void resetExperimentsLimitPerRequest();

    void resetExperimentsFeatureEnabledFlag();

    void setAPMFeatureAvailability(boolean isEnabled);

    boolean isAPMFeatureAvailable();

    void setLastApmSessionsRequestStartedAt(long time);

    /**
     * Called with the type of each newly inserted app launch. The value caps the launches of that
     * type kept for that session, and any trimmed beyond it are added to the session's dropped
     * count.
     */
    long getAppLaunchRequestLimit(String type);

    /**
     * Called with the same type right after the per-session trim. It caps the cached launches of
     * that type in a trim that takes no session id, and those removals are not counted as dropped.
     */
    long getAppLaunchStoreLimit(String type);

    boolean isAppLaunchesEnabled();

    boolean isAppLaunchEnabled(String type);

    void setWarmAppLaunchRequestLimit(long warmAppLaunchRequestLimit);

    void setHotAppLaunchesLimitPerRequest(long hotAppLaunchesLimitPerRequest);

    void setColdAppLaunchesLimitPerRequest(long coldAppLaunchesLimitPerRequest);

    void setWarmAppLaunchStoreLimit(long warmAppLaunchStoreLimit);

    void setHotAppLaunchesStoreLimit(long hotAppLaunchesStoreLimit);

    void setColdAppLaunchesStoreLimit(long coldAppLaunchesStoreLimit);

    void setWarmAppLaunchFeatureEnabled(boolean warmAppLaunchFeatureEnabled);

    boolean isWarmAppLaunchFeatureEnabled();

    void setHotAppLaunchesFeatureEnabled(boolean hotAppLaunchesFeatureEnabled);

    boolean isHotAppLaunchesFeatureEnabled();

    void setColdAppLaunchesFeatureEnabled(boolean coldAppLaunchesFeatureEnabled);

    boolean isColdAppLaunchesFeatureEnabled();

    void resetWarmAppLaunchConfigurations();

    void setSessionStoreLimit(int sessionStoreLimit);

    int getSessionStoreLimit();

    void setSessionStoreLimitEnabled(boolean sessionStoreLimitEnabled);

    void resetSessionStoreLimitEnabledFlag();

    void resetSessionStoreLimit();

    /**
     * Takes an int, unlike the long sync and request times, so callers must keep the value within
     * int range.
     */
    void setApmSessionsLimitedUntil(int until);

    boolean isApmSessionsRateLimited();

    boolean isUiLoadingMetricsFeatureEnabled();

    void setUiLoadingMetricsFeatureEnabled(boolean isEnabled);

    boolean isCrashDetectionEnabled();

    void setCrashDetectionEnabled(boolean isEnabled);

    boolean isAutoUiLoadingMetricsEnabled();

    boolean isUiLoadingMetricsSdkEnabled();

    boolean isAutoUiLoadingMetricsFullyEnabled();

    boolean isEndScreenLoadingFeatureEnabled();

    void setEndScreenLoadingFeatureEnabled(boolean isEnabled);

    boolean isFragmentSpansFeatureEnabled();

    void setFragmentSpansFeatureEnabledFlag(boolean isEnabled);

    boolean isFragmentSpansEnabled();

    void setFragmentSpansStoreLimit(int limit);

    int getFragmentSpansStoreLimit();

    void setFragmentSpansLimitPerRequest(int limit);

    int getFragmentSpansLimitPerRequest();

    void resetFragmentSpansStoreLimit();

    void resetFragmentSpansLimitPerRequest();

    void resetFragmentSpansFeatureEnabledFlag();

    boolean isAutoUiHangsEnabled();

    boolean isUiHangsFeatureEnabled();

    void setUiHangsFeatureEnabled(boolean isEnabled);

    float getUiTraceSmallDropThreshold();

    void setUiTraceSmallDropThreshold(float threshold);

    float getUiTraceLargeDropThreshold();

    void setUiTraceLargeDropThreshold(float threshold);

    boolean isAttachingGeneratedW3CExternalTraceIdFeatureAvailable();

    boolean isW3CNetworkExternalTraceIdEnabled();

    boolean isAttachingCapturedW3CExternalTraceIdFeatureAvailable();

    void setNetworkGrpcInterceptionFeatureEnabled(boolean isFlagEnabled);

    void setNetworkGraphQlFeatureEnabled(boolean isFlagEnabled);

    void setShouldDependOnV3Session(boolean shouldDependOnV3Session);

    boolean shouldDependOnV3Session();

    boolean shouldSendLegacyAPMSessions();

    void setSendLegacyAPMSessions(boolean sendLegacyAPMSessions);

    boolean isNetworkFeatureEnabled();

    boolean isUiTraceSdkEnabled();

    boolean isAPMSdkEnabled();

    void setEndColdAppLaunchFeatureEnabled(boolean endColdAppLaunchFeatureEnabled);

    void setEndHotAppLaunchFeatureEnabled(boolean endHotAppLaunchFeatureEnabled);

    void setEndWarmAppLaunchFeatureEnabled(boolean endWarmAppLaunchFeatureEnabled);
}
