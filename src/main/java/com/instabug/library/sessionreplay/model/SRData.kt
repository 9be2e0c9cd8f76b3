/*
 * Session replay data that adjusts a SessionMetadata.Builder before build. The APM variant always
 * copies launch type and duration, but copies network logs only when the session replay settings
 * enable them.
 */
package com.instabug.library.sessionreplay.model

import com.instabug.library.sessionreplay.di.SessionReplayComponent

internal sealed class SRData {
    internal class ApmSRMetadata(
        private val launchType: String?,
        private val launchDuration: Long?,
        private val networkLogs: List<SessionMetadata.NetworkLog?>?
    ) : SRData() {
        override fun customize(builder: SessionMetadata.Builder) {
            builder.launchType = launchType
            builder.launchDuration = launchDuration
            // When disabled, builder.networkLogs keeps its prior value, which defaults to null.
            if (SessionReplayComponent.settings().isNetworkLogsEnabled) {
                builder.networkLogs = networkLogs
            }
        }
    }

    abstract fun customize(builder: SessionMetadata.Builder)
}
