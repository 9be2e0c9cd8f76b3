package com.cytezo.track.domain.usecase

/**
 * Abstraction over performance tracing technology.
 */
interface TraceUseCase {

    /**
     * Start a trace.
     */
    fun start()

    /**
     * Stop a trace.
     */
    fun stop()

    /**
     * Interface to factory call for creating a trace instance.
     */
    fun interface Factory {

        /**
         * Create a trace instance with the given [traceName].
         */
        fun create(traceName: String): TraceUseCase
    }
}
