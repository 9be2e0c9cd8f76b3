/*
 * Immutable snapshot of a session's device, OS, app version, duration, review link, launch info
 * and network logs, created only through Builder. Callers set the optional launch and log fields
 * on the builder, for example through SRData.customize, and then call build. The private
 * constructor copies each builder field once.
 */
package com.instabug.library.sessionreplay.model

internal class SessionMetadata private constructor(builder: Builder) {
    private val device: String
    private val os: String
    private val appVersion: String
    private val sessionDurationInSeconds: Long
    private val networkLogs: List<NetworkLog?>?
    private var linkedToReview: Boolean
    private val launchType: String?
    private val launchDuration: Long?

    init {
        device = builder.device
        os = builder.os
        appVersion = builder.appVersion
        sessionDurationInSeconds = builder.sessionDurationInSeconds
        // Stays null unless networkLogs was assigned on the builder before build.
        networkLogs = builder.networkLogs
        linkedToReview = builder.linkedToReview
        launchType = builder.launchType
        launchDuration = builder.launchDuration
    }

    internal class Builder(
        val device: String,
        val os: String,
        val appVersion: String,
        sessionDurationInSeconds: Long,
        linkedToReview: Boolean,
        var launchType: String? = null,
        var launchDuration: Long? = null,
        var networkLogs: List<NetworkLog?>? = null
    ) {
        val sessionDurationInSeconds: Long
        /**
         * Readable outside Builder but settable only inside it, so the constructor argument fixes
         * it in the shown code.
         */
        var linkedToReview: Boolean
            private set

        init {
            this.sessionDurationInSeconds = sessionDurationInSeconds
            this.linkedToReview = linkedToReview
        }

        fun build(): SessionMetadata {
            return SessionMetadata(this)
        }
    }

    /**
     * Being a data class gives value equality over url, duration and statusCode, so identical
     * entries compare equal.
     */
    internal data class NetworkLog(
        private val url: String?,
        private val duration: Long,
        private val statusCode: Int
    )
}
