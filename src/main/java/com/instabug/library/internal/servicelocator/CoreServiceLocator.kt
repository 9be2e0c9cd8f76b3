/*
 * Builds and hands out the SDK core's shared collaborators from one process-wide object.
 * Long-lived parts are created on first read through Kotlin `lazy` delegates, which use the
 * default synchronized mode, so concurrent first reads get a single instance. Getter functions
 * either build a new object on every call or return an existing one. The lazies depend on each
 * other, so a first read can build others: reading `dataHubController` also builds both log stores
 * through `getDataStores()`. Mutable state is held in `screenOffHandler`,
 * `invocationManagerContract`, `screenshotCaptor` and `uiNodesTransformer`.
 */
package com.instabug.library.internal.servicelocator

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.instabug.library.R
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriber
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriberImpl
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler
import com.instabug.library.core.eventbus.eventpublisher.IBGEventBusExceptionHandler
import com.instabug.library.core.eventbus.eventpublisher.IBGEventBusExceptionHandlerImpl
import com.instabug.library.datahub.g
import com.instabug.library.datahub.h
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.e
import com.instabug.library.featuresflags.configs.a
import com.instabug.library.interactionstracking.UINodeTransformer
import com.instabug.library.interactionstracking.legacyViewUINodeTransformer
import com.instabug.library.invocation.InvocationManagerContract
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.map.Mapper
import com.instabug.library.networkDiagnostics.configuration.d
import com.instabug.library.performanceclassification.DevicePerformanceClassHelper
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.screenshot.analytics.CommonAnalyticsCollector
import com.instabug.library.screenshot.analytics.ScreenshotAnalytics
import com.instabug.library.screenshot.c
import com.instabug.library.screenshot.instacapture.f
import com.instabug.library.screenshot.instacapture.m
import com.instabug.library.screenshot.instacapture.q
import com.instabug.library.screenshot.instacapture.s
import com.instabug.library.screenshot.subscribers.ScreenshotsAnalyticsEventBus
import com.instabug.library.tracking.C
import com.instabug.library.tracking.D
import com.instabug.library.tracking.G
import com.instabug.library.tracking.I
import com.instabug.library.tracking.r
import com.instabug.library.tracking.w
import com.instabug.library.tracking.x
import com.instabug.library.util.CoolDownThrottle
import com.instabug.library.util.LimitConstraintApplier
import com.instabug.library.util.LimitConstraintsApplierImpl
import com.instabug.library.util.p
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor
import com.instabug.library.visualusersteps.ReproCapturingProxy
import com.instabug.library.visualusersteps.ReproStepsCaptor
import com.instabug.library.visualusersteps.ReproStepsCapturingProxy
import com.instabug.library.visualusersteps.TouchedViewExtractor
import com.instabug.library.visualusersteps.l
import kotlin.jvm.JvmStatic
import org.json.JSONObject

internal object CoreServiceLocator {

    /**
     * Stays null until the first call to `getScreenOffHandler`, which creates it once under the
     * object's lock.
     */
    private var screenOffHandler: C? = null
    /**
     * Null until `setInvocationManagerContract` runs, so callers of the getter must handle null.
     */
    private var invocationManagerContract: InvocationManagerContract? = null

    /**
     * Builds a new subscriber on each call, wrapping the handler it is given.
     */
    @JvmStatic
    fun createActivityLifecycleSubscriber(eventHandler: DefaultActivityLifeCycleEventHandler): ActivityLifecycleSubscriber {
        return ActivityLifecycleSubscriberImpl(eventHandler)
    }

    @JvmStatic
    fun getActiveScreenEvaluator(): com.instabug.library.tracking.b {
        return w.a_4
    }

    @JvmStatic
    fun getComposedViewsFilter(): s {
        // The set starts with `m.b` and then takes every filter from
        // `getUserMaskingFilterProvider().a()`. Because it is a set, a filter that is added twice
        // appears only once in the composite.
        return com.instabug.library.screenshot.instacapture.b(
            mutableSetOf<s>(m.b).apply { addAll(getUserMaskingFilterProvider().a()) }
        )
    }

    @JvmStatic
    fun getCompositeFeatureFlagHandler(): com.instabug.library.featuresflags.configs.b {
        // The lambda calls `getManualUserStepsConfigurationHandler` each time it is invoked, and
        // each call constructs a new handler over the shared
        // `manualUserStepsConfigurationProvider`.
        return a(
            listOf(
                Provider<com.instabug.library.featuresflags.configs.b> { getManualUserStepsConfigurationHandler() }
            )
        )
    }

    fun getPlatformMapper(): Mapper<Pair<String, Int>, Int> {
        return e()
    }

    @JvmStatic
    fun getNetworkDiagnosticsConfigurationHandler(): com.instabug.library.networkDiagnostics.configuration.a {
        return com.instabug.library.networkDiagnostics.configuration.b()
    }

    fun getQueueMonitoringHelper(): com.instabug.library.util.threading.b {
        // Both limits come from `com.instabug.library.settings.d.s()`, read once per argument. If
        // `s()` returns null, both arguments fall back to `0L`.
        return com.instabug.library.util.threading.b(
            com.instabug.library.settings.d.s()?.d() ?: 0L,
            com.instabug.library.settings.d.s()?.b() ?: 0L
        )
    }

    // region screens' tracking

    @JvmStatic
    val screensRoot: D by lazy { createScreensRoot() }

    /**
     * Built once, on the first read.
     */
    @JvmStatic
    val screenActivityComponentsMonitor: com.instabug.library.tracking.l by lazy { createScreenActivityComponentsMonitor() }

    private val composeLifeCycleMonitor by lazy { createComposeLifeCycleMonitor() }

    /**
     * Built once, on the first read.
     */
    @JvmStatic
    val navigableViewsTracker: x by lazy { createNavigableViewsTracker() }

    /**
     * This array is filled when the object is initialised, not lazily.
     */
    @JvmStatic
    val ignoredViewsIds: IntArray = intArrayOf(
        // Instabug's own views, left out of screen tracking.
        R.id.instabug_decor_view,
        R.id.instabug_extra_screenshot_button,
        R.id.instabug_floating_button,
        R.id.instabug_in_app_notification,
        R.id.instabug_intro_dialog,
    )
    // endregion

    // region screenshots

    @JvmStatic
    val commonAnalyticsCollector: CommonAnalyticsCollector by lazy { createCommonAnalyticsCollector() }

    @JvmStatic
    val screenshotsAnalyticsEventBus: ScreenshotsAnalyticsEventBus by lazy { createScreenshotsAnalyticsEventBus() }

    @JvmStatic
    @Volatile
    var screenshotCaptor: ScreenshotCaptor = c.a
        private set

    @JvmStatic
    fun getScreenshotCapture(): f {
        // Returns the same existing object on every call.
        return com.instabug.library.screenshot.instacapture.g.a
    }

    // endregion

    // region repro steps

    @JvmStatic
    val reproScreenshotsProxy: l by lazy { createReproScreenshotsProxy() }

    @JvmStatic
    val reproStepsProxy: ReproStepsCapturingProxy by lazy {
        // On first access this builds the proxy from a new visual-user-steps captor and the pool's
        // ordered executor. Later reads share that one instance.
        com.instabug.library.visualusersteps.c(
            getVisualUserStepsProvider(),
            getOrderedExecutor(),
        )
    }

    @JvmStatic
    val reproCompositeProxy: ReproCapturingProxy by lazy { createReproCompositeProxy() }

    @JvmStatic
    val reproScreenshotsCacheDir: WatchableSpansCacheDirectory by lazy { createReproScreenshotsCacheDir() }

    val userIdValidator: com.instabug.library.user.f by lazy { com.instabug.library.user.d() }

    val emailValidator: com.instabug.library.user.f by lazy { com.instabug.library.user.a() }

    // endregion

    // region diagnostics

    private val networkLogsDistributor by lazy {
        // Wraps `networkLogStore`, so the first read here also builds the network log store.
        com.instabug.library.logscollection.c.a_4.a(com.instabug.library.datahub.t(networkLogStore))
    }

    @JvmStatic
    val ibgLogsDistributor: com.instabug.library.logscollection.c by lazy {
        // Wraps `ibgLogStore`, so the first read also builds that store.
        com.instabug.library.logscollection.c.a_4.a(com.instabug.library.datahub.t(ibgLogStore))
    }

    @JvmStatic
    val dataHubController: h by lazy {
        // The distributor and the target are passed as lambdas rather than values, so neither is
        // built here. `getDataStores()`, however, forces both stores to be built at once.
        com.instabug.library.datahub.d(
            getOrderedExecutor(),
            com.instabug.library.datahub.j.a(
                { networkLogsDistributor },
                { createDataHubTarget() },
            ),
            getDataStores(),
        )
    }
    // endregion

    // region data hub
    val networkLogStore: g by lazy { createNetworkLogStore() }

    /**
     * Built on first read. The same instance is returned by `getDataStores()` and wrapped by
     * `ibgLogsDistributor`.
     */
    @JvmStatic
    val ibgLogStore: g by lazy { createIbgLogStore() }

    @JvmStatic
    val hubDataWatcher: DataWatcher by lazy {
        // The first read of this watcher forces `dataHubController`, and through it both stores.
        // The watcher runs on the shared ordered executor and is given the `"dh-controller-exec"`
        // string.
        com.instabug.library.logscollection.e(
            getOrderedExecutor(),
            com.instabug.library.datahub.m(dataHubController),
            "dh-controller-exec",
        )
    }

    // endregion

    // region ui nodes
    @JvmStatic
    val targetUILocator: com.instabug.library.interactionstracking.b by lazy {
        // The node filter is supplied through a lambda, so it is not built when the locator is.
        com.instabug.library.interactionstracking.a { createTargetUILocatorNodeFilter() }
    }

    /**
     * Starts as `legacyViewUINodeTransformer`. The private setter restricts changes to this
     * object.
     */
    @JvmStatic
    var uiNodesTransformer: UINodeTransformer<View> = legacyViewUINodeTransformer
        private set

    // endregion

    @JvmStatic
    val networkDiagnosticsManager: com.instabug.library.networkDiagnostics.manager.a by lazy {
        // Mixes the ordered executor with the pool's scheduled and main executors. It takes a
        // caching manager that `getNetworkDiagnosticsCachingManager` builds fresh for this call.
        com.instabug.library.networkDiagnostics.manager.b(
            getOrderedExecutor(),
            getNetworkDiagnosticsConfigurationProvider(),
            getNetworkDiagnosticsCachingManager(),
            PoolProvider.getInstance().getScheduledExecutor(),
            PoolProvider.getInstance().getMainExecutor(),
        )
    }

    fun getNetworkDiagnosticsCachingManager(): com.instabug.library.networkDiagnostics.caching.a {
        // Returns a new manager on each call. The cache source is passed as a lambda, so it is not
        // created here.
        return com.instabug.library.networkDiagnostics.caching.b { createNetworkDiagnosticsCacheSource() }
    }

    @JvmStatic
    val screenShotAnalyticsMapper: Mapper<ScreenshotAnalytics, JSONObject> by lazy {
        createScreenShotAnalyticsMapper()
    }

    // region manual repro steps tracking

    internal val manualUserStepsConfigurationProvider: com.instabug.library.visualusersteps.manual.configuration.b by lazy {
        // Shared by `getManualUserStepsConfigurationHandler` and every handler that the composite
        // feature-flag handler obtains.
        com.instabug.library.visualusersteps.manual.configuration.c()
    }

    private val reproStepsManualCaptor by lazy {
        com.instabug.library.visualusersteps.manual.a(
            reproStepsProxy,
            manualUserStepsConfigurationProvider,
            CoolDownThrottle(1000L)
        )
    }

    private val cpUserStepsHandler by lazy {
        com.instabug.library.visualusersteps.e(
            PoolProvider.getInstance().getOrderedExecutor(),
            reproStepsProxy,
        )
    }

    // endregion

    internal val signingSDKExperiment: com.instabug.library.internal.sdkexperiments.c by lazy {
        // This same instance is cast in `signingImplementation` and registered with
        // `sdkExperimentsManager`.
        com.instabug.library.networkv2.authorization.ispx.f()
    }

    @JvmStatic
    val signingImplementation: com.instabug.library.networkv2.authorization.ispx.d by lazy {
        // Casts the experiment's result. If `a()` returns another type, the read throws
        // `ClassCastException`, and because `lazy` caches only a successful result, the next read
        // tries again.
        signingSDKExperiment.a() as com.instabug.library.networkv2.authorization.ispx.d
    }

    @JvmStatic
    val sdkExperimentsManager: com.instabug.library.internal.sdkexperiments.d by lazy {
        com.instabug.library.internal.sdkexperiments.e(
            listOf(
                signingSDKExperiment,
            )
        )
    }

    @JvmStatic
    val onFeaturesUpdatedHandler: com.instabug.library.internal.crossplatform.c by lazy {
        com.instabug.library.internal.crossplatform.d()
    }

    /**
     * Builds a new helper on every call, including each call from `getLimitConstraintApplier`.
     */
    fun getDevicePerformanceClassHelper(): DevicePerformanceClassHelper = DevicePerformanceClassHelper()

    /**
     * Calling this forces both lazily built stores into existence and always lists the network
     * store first.
     */
    fun getDataStores(): List<g> = listOf(networkLogStore, ibgLogStore)

    @JvmStatic
    fun getTouchedViewExtractorExtension(): TouchedViewExtractor? {
        // Always returns null.
        return null
    }

    @JvmStatic
    fun getVisualUserStepsProvider(): ReproStepsCaptor {
        // Wraps the pool's visual-user-steps provider in a new captor on every call.
        return com.instabug.library.visualusersteps.r.a(PoolProvider.getVisualUserStepsProvider())
    }

    @JvmStatic
    fun getEventBusExceptionHandler(): IBGEventBusExceptionHandler {
        return IBGEventBusExceptionHandlerImpl
    }

    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences? {
        // The lookup runs through the shared-preferences executor returned by
        // `getSharedPreferencesExecutor`, and its returned value is used.
        val prefs = getSharedPreferencesExecutor().executeAndGet {
            com.instabug.library.internal.sharedpreferences.c.b.a(context, name)
        }

        // A null result is reported as a non-fatal but is still returned, so callers must handle
        // null.
        if (prefs == null) {
            IBGDiagnostics.reportNonFatal(b(), "Trying to access sharedPref while being NULL")
        }

        return prefs
    }

    /**
     * Returns null until `setInvocationManagerContract` has been called.
     */
    @JvmStatic
    fun getInvocationManagerContract(): InvocationManagerContract? = invocationManagerContract

    @JvmStatic
    fun getNetworkDiagnosticsConfigurationProvider(): com.instabug.library.networkDiagnostics.configuration.c {
        return d()
    }

    @JvmStatic
    fun getUserMaskingFilterProvider(): q {
        return com.instabug.library.screenshot.instacapture.r.a
    }

    @JvmStatic
    fun getLimitConstraintApplier(): LimitConstraintApplier {
        // Builds a new applier on each call, backed by a new performance-class helper.
        return LimitConstraintsApplierImpl(getDevicePerformanceClassHelper())
    }

    fun getOrderedExecutor(): OrderedExecutorService {
        return PoolProvider.getInstance().getOrderedExecutor()
    }

    @JvmStatic
    fun getScreenOffEventMonitor(application: Application): r {
        // Builds a new monitor on each call, bound to the `Application` it is given.
        return r(application)
    }

    @JvmStatic
    @Synchronized
    fun getScreenOffHandler(): C {
        // `@Synchronized` on an object function locks `CoreServiceLocator`, so concurrent first
        // calls create only one `C`. The `!!` that follows reads the field that was just set under
        // that lock, and nothing here resets it to null.
        if (screenOffHandler == null) {
            screenOffHandler = C()
        }

        return screenOffHandler!!
    }

    @JvmStatic
    fun getSdkCleaningUtil() = p()

    @JvmStatic
    fun getSharedPreferencesExecutor(): ReturnableSingleThreadExecutor {
        // This is the executor that `getInstabugSharedPreferences` runs its lookup on.
        return PoolProvider.getSharedPrefExecutor()
    }

    @JvmStatic
    fun getStartedActivitiesCounter(): G = I.b

    /**
     * A fixed limit of 90, returned as is.
     */
    @JvmStatic
    fun getUserAttributesCharactersLimit(): Int = 90

    /**
     * A fixed limit of 100, returned as is.
     */
    @JvmStatic
    fun getUserAttributesStoreLimit(): Int = 100

    @JvmStatic
    fun setInvocationManagerContract(contract: InvocationManagerContract) {
        // Replaces any earlier contract with the new one.
        invocationManagerContract = contract
    }

    private fun getManualUserStepsConfigurationHandler(): com.instabug.library.featuresflags.configs.b {
        // Builds a new handler on each call, all of them over the one lazily built provider.
        return com.instabug.library.visualusersteps.manual.configuration.a(manualUserStepsConfigurationProvider)
    }

    @JvmStatic
    fun getDevicePerformanceClassConfig(): com.instabug.library.performanceclassification.a {
        // Returns the existing `a_4` instance on every call.
        return com.instabug.library.performanceclassification.b.a_4
    }
}
