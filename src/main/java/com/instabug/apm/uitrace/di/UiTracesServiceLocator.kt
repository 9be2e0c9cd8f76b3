/*
 * Lazily builds and caches the UI-trace parts of APM: the trace manager, its repository, the
 * shared composite activity callbacks, the choreographer, the handler and the wrapper factory.
 * Most of these use double-checked creation. A volatile field is read without a lock, then read
 * again inside ServiceLocator.getServiceLocatorLock(), so threads racing on a first call end up
 * sharing one instance. The handler and wrapper factory are held only through weak references and
 * are rebuilt after being collected. Below Jelly Bean, callers get a null manager and empty
 * activity callbacks; members marked RequiresApi must be reached only on newer versions.
 */
package com.instabug.apm.uitrace.di

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.RequiresApi

import com.instabug.apm.di.ContextProvider
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.uitrace.UiTracePowerManagementCallbackFactory
import com.instabug.apm.uitrace.UiTraceWrapper
import com.instabug.apm.uitrace.UiTraceWrapperFactory
import com.instabug.apm.uitrace.WebViewTraceListenerFactoryUiTraceDecorator
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks
import com.instabug.apm.uitrace.activitycallbacks.CompositeApmUiTraceActivityCallbacks
import com.instabug.apm.uitrace.activitycallbacks.EmptyAPMUiTraceActivityCallbacks
import com.instabug.apm.uitrace.handler.CPAutomaticUiTracesHandlerImpl
import com.instabug.apm.uitrace.handler.NativeAutomaticUiTraceHandler
import com.instabug.apm.uitrace.handler.UiTraceHandler
import com.instabug.apm.uitrace.handler.UiTraceHandlerImpl
import com.instabug.apm.uitrace.handler.UiTraceWrapperHandlerImpl
import com.instabug.apm.uitrace.manager.UiTracesManager
import com.instabug.apm.uitrace.manager.UiTracesManagerImpl
import com.instabug.apm.uitrace.repo.UiTracesRepo
import com.instabug.apm.uitrace.repo.UiTracesRepoImpl
import com.instabug.apm.uitrace.uihangs.APMChoreographer
import com.instabug.apm.uitrace.uihangs.APMChoreographerImpl
import com.instabug.apm.uitrace.uihangs.FrameDropsCalculatorImpl
import com.instabug.apm.uitrace.uihangs.UiHangHandler
import com.instabug.apm.uitrace.uihangs.UiHangHandlerImpl
import com.instabug.apm.uitrace.uihangs.UiHangsHandlerFactory
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.settings.SettingsManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate

import java.lang.ref.WeakReference
import java.util.concurrent.Executor

internal object UiTracesServiceLocator {
    /**
     * Volatile lets the unlocked first read see an instance fully published by another thread,
     * which the double-checked getters depend on.
     */
    @Volatile
    private var _uiTracesManager: UiTracesManager? = null
    /**
     * Built on first access through Kotlin's lazy, which synchronizes by default, so every
     * executor user shares one UiTracesExecutorInitializer instance.
     */
    private val uiTracesExecutorDelegate: Executor by lazy { UiTracesExecutorInitializer() }
    @Volatile
    private var _uiTracesRepo: UiTracesRepo? = null
    @Volatile
    private var _APMChoreographer: APMChoreographer? = null
    @Volatile
    private var _compositeApmUiTraceActivityCallbacks: CompositeApmUiTraceActivityCallbacks? = null
    /**
     * Only weakly held: once no other object keeps the factory, it can be collected, and
     * getWrapperFactory then builds a fresh one.
     */
    private var wrapperFactoryWeakReference: WeakReference<ParameterizedFactory<UiTraceWrapper, Long>>? =
        null

    /**
     * Weakly held like the factory above; a cleared reference makes getHandler rebuild the
     * handler.
     */
    private var handlerWeakReference: WeakReference<UiTraceHandler>? = null

    @JvmStatic
    fun getApmUiTraceActivityCallbacks(): APMUiTraceActivityCallbacks =
        if (isBelowJellybean())
            /**
             * Each call on old versions returns a new no-op instance instead of the shared
             * composite.
             */
            EmptyAPMUiTraceActivityCallbacks()
        else
            getCompositeApmUiTraceActivityCallbacks()


    /**
     * The NewApi lint is suppressed because the API-16-only creator is reached only after the
     * isBelowJellybean check.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun getManager(): UiTracesManager? = _uiTracesManager ?: synchronized(ServiceLocator.getServiceLocatorLock()) {
        // A null result is also stored, so on old versions every call enters the lock again and
        // returns null. On Jelly Bean and later, the first caller builds the manager and later
        // callers skip the lock.
        _uiTracesManager ?: (if (isBelowJellybean()) null else createUiTracesManager()).also { _uiTracesManager = it }
    }

    /**
     * Passes provider objects for the native, CP and custom handlers rather than built handlers.
     * It also reuses the shared composite callbacks, executor and repository, so the manager and
     * the automatic handlers act on the same trace state.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun createUiTracesManager() = UiTracesManagerImpl(
        compositeApmUiTraceActivityCallbacks = getCompositeApmUiTraceActivityCallbacks(),
        nativeAutomaticUiTraceHandlerProvider = NativeAutomaticUiTraceHandlerProvider(),
        cpAutomaticUiTraceHandlerProvider = CPAutomaticUiTraceHandlerProvider(),
        customUiTraceHandlerActivityCallbacksProvider = (CustomUiTraceHandlerActivityCallbacksProvider()),
        apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider(),
        executor = getUiTracesExecutor(),
        repo = getUiTracesRepo(),
        instabugInternalTrackingDelegate = InstabugInternalTrackingDelegate.getInstance(),
        deviceStateProvider = ServiceLocator.getDeviceStateProvider(),
        settingsManager = SettingsManager.getInstance(),
        logger = ServiceLocator.getApmLogger(),
        contextProvider = ContextProvider()
    )


    /**
     * Returns a decorator only when the early current platform read from SettingsManager equals 2.
     * Otherwise it returns null, and the wrapper factory receives no web-view listener factory.
     */
    private fun createWebViewTraceListenerFactory(): ParameterizedFactory<WebViewTraceEventListener, Long>? {
        val currentPlatform =
            SettingsManager.getInstance().getEarlyCurrentPlatform(ServiceLocator.getContext())
        val isWebViewPlatform =
            currentPlatform == 2

        // check if this is a webview platform
        return if (isWebViewPlatform) WebViewTraceListenerFactoryUiTraceDecorator(
            webViewTraceEventListenerFactory = ServiceLocator.getWebViewTraceEventListenerFactory(),
            webViewTraceConfigsProvider = WebViewTraceConfigsProvider(),
            webViewTraceManagerProvider = WebViewTraceManagerProvider()
        ) else null
    }

    /**
     * Returns the same lazily created executor on every call.
     */
    @JvmStatic
    fun getUiTracesExecutor(): Executor = uiTracesExecutorDelegate

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun getApmChoreographer(): APMChoreographer = _APMChoreographer ?: synchronized(
        ServiceLocator.getServiceLocatorLock()
    ) {
        // Second check under the lock, so only one choreographer is kept even if several threads
        // missed the unlocked read.
        _APMChoreographer ?: createAPMChoreographer().also { _APMChoreographer = it }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun createAPMChoreographer(): APMChoreographerImpl {
        // A Handler on the main looper lets the choreographer post work to the UI thread, whatever
        // thread first asks for it.
        val handler: Handler =
            Handler(Looper.getMainLooper())
        return APMChoreographerImpl(
            mainLooperHandler = handler,
            executor = getUiTracesExecutor(),
            logger = ServiceLocator.getApmLogger()
        )
    }

    /**
     * Compares the version from BuildFieldsProvider rather than Build.VERSION directly.
     */
    private fun isBelowJellybean() = BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.JELLY_BEAN

    /**
     * One repository is shared by the manager and by every native and CP handler created below.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun getUiTracesRepo(): UiTracesRepo? = _uiTracesRepo ?: synchronized(ServiceLocator.getServiceLocatorLock()) {
        _uiTracesRepo ?: (createUiTracesRepo()).also { _uiTracesRepo = it }
    }

    /**
     * Gets its trace handler and wrapper factory through providers, and a new wrapper handler
     * built at the same time.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun createUiTracesRepo() = UiTracesRepoImpl(
        uiTraceHandlerProvider = UiTraceHandlerProvider(),
        uiTraceWrapperFactoryProvider = UiTraceWrapperFactoryProvider(),
        logger = ServiceLocator.getApmLogger(),
        wrapperHandler = createUiTracesWrapperHandler()
    )

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun createUiTracesWrapperHandler() = UiTraceWrapperHandlerImpl(
        batteryLevelChangeBroadcastProvider = BatteryLevelChangeBroadcastProvider(),
        powerSaveModeBroadcastProvider = PowerSaveModeBroadcastProvider(),
        webViewTraceManagerProvider = WebViewTraceManagerProvider(),
        sessionHandler = ServiceLocator.getSessionHandler()
    )

    /**
     * Builds a new handler on each call, but each one gets the shared executor and repository.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun createNativeAutomaticUiTraceHandler(): APMUiTraceActivityCallbacks {
        return NativeAutomaticUiTraceHandler(
            executor = getUiTracesExecutor(),
            repo = getUiTracesRepo(),
            apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider(),
            logger = ServiceLocator.getApmLogger(),
            deviceStateProvider = ServiceLocator.getDeviceStateProvider()
        )
    }

    /**
     * Like the native creator, it returns a new instance per call that works with the shared
     * repository and executor.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun createCPAutomaticUiTraceHandler(): CPAutomaticUiTracesHandlerImpl {
        return CPAutomaticUiTracesHandlerImpl(
            instabugInternalTrackingDelegate = InstabugInternalTrackingDelegate.getInstance(),
            executor = getUiTracesExecutor(),
            apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider(),
            repo = getUiTracesRepo(),
            logger = ServiceLocator.getApmLogger(),
            deviceStateProvider = ServiceLocator.getDeviceStateProvider()
        )
    }

    /**
     * Not version-gated: the composite is created on any API level, and
     * getApmUiTraceActivityCallbacks decides whether to expose it.
     */
    fun getCompositeApmUiTraceActivityCallbacks(): CompositeApmUiTraceActivityCallbacks {
        return _compositeApmUiTraceActivityCallbacks ?: synchronized(
            ServiceLocator.getServiceLocatorLock()
        ) {
            _compositeApmUiTraceActivityCallbacks ?: (CompositeApmUiTraceActivityCallbacks()).also {
                _compositeApmUiTraceActivityCallbacks = it
            }
        }
    }

    private fun createUiTraceHandler(): UiTraceHandler? {
        val sessionMetaDataCacheHandler = ServiceLocator.getSessionMetaDataCacheHandler()
        // Without a session metadata cache handler, no UI trace handler can be built, so null is
        // returned.
        return if (sessionMetaDataCacheHandler != null) {
            UiTraceHandlerImpl(
                ServiceLocator.getUiTraceCacheHandler(),
                sessionMetaDataCacheHandler,
                ServiceLocator.getApmConfigurationProvider(),
                ServiceLocator.getApmLogger()
            )
        } else {
            null
        }
    }

    /**
     * If creation returns null, nothing is cached, and the next call tries to build the handler
     * again.
     */
    fun getHandler() = handlerWeakReference?.get() ?: synchronized(
        ServiceLocator.getServiceLocatorLock()
    ) {
        handlerWeakReference?.get() ?: (createUiTraceHandler()).also {
            if (it != null)
                // Only a non-null handler is stored, weakly, so a later call can reuse it while it
                // is still reachable.
                handlerWeakReference =
                    WeakReference(it)
        }
    }

    /**
     * Builds a new hang handler each time, but all of them share the singleton choreographer.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun getUiHangHandler(): UiHangHandler =
        UiHangHandlerImpl(
            apmConfigurationProvider = ServiceLocator.getApmConfigurationProvider(),
            apmChoreographer = getApmChoreographer(),
            frameDropsCalculator = FrameDropsCalculatorImpl()
        )

    /**
     * The web-view listener factory may be null, depending on the platform check in
     * createWebViewTraceListenerFactory.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun createUiTraceWrapperFactory(): ParameterizedFactory<UiTraceWrapper, Long> = UiTraceWrapperFactory(
        webViewTraceEventListenerFactory = createWebViewTraceListenerFactory(),
        powerManagementCallbackFactory = UiTracePowerManagementCallbackFactory(),
        uiHangsHandlerFactory = UiHangsHandlerFactory(),
    )

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun getWrapperFactory() = wrapperFactoryWeakReference?.get() ?: synchronized(
        ServiceLocator.getServiceLocatorLock()
    ) {
        // A factory is reused while the weak reference still holds it; after collection, a new one
        // is created under the lock and stored again.
        wrapperFactoryWeakReference?.get() ?: (createUiTraceWrapperFactory()).also {
            if (it != null) wrapperFactoryWeakReference =
                WeakReference(it)
        }
    }
}
