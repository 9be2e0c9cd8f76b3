/*
 * Turns fragment-span capturing on and off based on the APM and fragment-spans config flags. Each
 * public action (start, stop, new session, disable) is handed to the injected executor and wrapped
 * so that any thrown error is reported as a non-fatal and logged rather than propagated. Starting
 * registers the lifecycle listener with FragmentEventDispatcher, and stopping clears that
 * listener's state before unregistering it. The spans handler comes from a provider that may
 * return null, in which case the handler call is skipped.
 */
package com.instabug.apm.fragment

import androidx.annotation.VisibleForTesting
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.fragment.FragmentSpansHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import java.util.concurrent.Executor

internal class FragmentSpansHelperImpl(
    private val apmConfigurationProvider: APMConfigurationProvider,
    private val fragmentsLifecycleListener: FragmentLifecycleEventListener,
    private val fragmentSpansHandlerProvider: Provider<FragmentSpansHandler?>,
    private val executor: Executor,
    private val logger: Logger
) : FragmentSpansHelper {

    @VisibleForTesting
    fun canStartFragmentsCapturing(): Boolean =
        apmConfigurationProvider.isAPMEnabled && apmConfigurationProvider.isFragmentSpansEnabled

    override fun onFeatureDisabled() {
        executor.execute {
            runCatching {
                stopSynchronous()
                // Sits in the same runCatching block, so the cache is cleared only if stopping
                // completed without throwing.
                fragmentSpansHandlerProvider()?.clearCache()
            }.onFailure {
                val errMsg =
                    "Error occurred while handling fragments capturing feature feature disabled: ${it.message}"
                IBGDiagnostics.reportNonFatal(it, errMsg)
                logger.logSDKProtected(errMsg)
            }
        }
    }

    override fun onNewSessionStarted(sessionId: String) {
        executor.execute {
            runCatching {
                // The flags are read when the task runs on the executor, not when this method is
                // called.
                if (canStartFragmentsCapturing()) {
                    fragmentSpansHandlerProvider()?.onNewSession(sessionId)
                }
            }.onFailure {
                val errMsg =
                    "Error occurred while handling fragment capturing on new session started: ${it.message}"
                IBGDiagnostics.reportNonFatal(it, errMsg)
                logger.logSDKProtected(errMsg)
            }
        }
    }

    override fun startFragmentsLifecycleCapturing() {
        executor.execute {
            runCatching {
                if (canStartFragmentsCapturing()) {
                    // The listener is added only after the flag check passes inside the task.
                    FragmentEventDispatcher.addListener(fragmentsLifecycleListener)
                }
            }.onFailure {
                val errMsg =
                    "Error occurred while starting fragments capturing feature: ${it.message}"
                IBGDiagnostics.reportNonFatal(it, errMsg)
                logger.logSDKProtected(errMsg)
            }
        }
    }

    override fun stopFragmentsLifecycleCapturing() {
        executor.execute {
            runCatching {
                stopSynchronous()
            }.onFailure {
                val errMsg =
                    "Error occurred while stopping fragments capturing feature: ${it.message}"
                IBGDiagnostics.reportNonFatal(it, errMsg)
                logger.logSDKProtected(errMsg)
            }
        }
    }

    /**
     * Runs on the executor thread for both the stop path and the disable path. It empties the
     * listener's stored fragments first and then removes the listener from the dispatcher.
     */
    private fun stopSynchronous() {
        fragmentsLifecycleListener.cleanup()
        FragmentEventDispatcher.removeListener(fragmentsLifecycleListener)
    }
}
