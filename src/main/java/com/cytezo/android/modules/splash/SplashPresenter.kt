/*
 * Drives the splash screen by picking the screens the app opens to. Each call from viewCreated or
 * onNewIntent cancels any unfinished run and may record a push-notification open. It then either
 * sends an external link straight to the browser, or starts a performance trace and analytics and
 * launches a routing job. That job waits for remote config and a user refresh, runs cleanup use
 * cases and navigates. The routing job, the analytics job and the current trace are kept in fields
 * so a later intent can cancel and stop the earlier run.
 */
package com.cytezo.android.modules.splash

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import com.cytezo.account.authentication.domain.MfaReAuthUseCase
import com.cytezo.account.mfa.ui.mfa.MfaActivity
import com.cytezo.android.arch.analytics.comscore.ComscoreTracker
import com.cytezo.android.modules.home.createMainRoute
import com.cytezo.android.modules.main.presentation.DeeplinkRouter
import com.cytezo.android.modules.onboarding.domain.OnBoardingRequiredUseCase
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity
import com.cytezo.android.modules.useractivity.domain.ClearUserActivityIfDisabledUseCase
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.dataconsent.domain.DataConsentShowBannerUseCase
import com.cytezo.dataconsent.view.DataConsentBannerActivity
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.isFailure
import com.cytezo.domain.search.recent.LoadRecentSearchUseCase
import com.cytezo.filter.filter.domain.RemoveInvalidPersistedKeywordsUseCase
import com.cytezo.filter.location.domain.recent.PurgeCorruptStreetLocationsUseCase
import com.cytezo.notification.domain.NotificationHeartbeatUseCase
import com.cytezo.notification.domain.PushNotificationOpenTracker
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase
import com.cytezo.track.domain.usecase.LoadMVTGlobalAttributeUseCase
import com.cytezo.utility.android.AppVersionMigrationManager
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

public class SplashPresenter
@AssistedInject
internal constructor(
  private val globalAttributesUseCase: GlobalAttributesUseCase,
  private val onBoardingUseCase: OnBoardingRequiredUseCase,
  private val loadMVTGlobalAttributeUseCase: LoadMVTGlobalAttributeUseCase,
  internal val remoteConfig: RemoteConfigUseCase,
  private val deeplinkRouter: DeeplinkRouter,
  internal val dataConsentShowBannerUseCase: DataConsentShowBannerUseCase,
  internal val userUseCase: LoadUserUseCase,
  private val comscoreTracker: ComscoreTracker,
  private val purgeCorruptStreetLocations: PurgeCorruptStreetLocationsUseCase,
  private val clearUserActivityIfDisabled: ClearUserActivityIfDisabledUseCase,
  private val removeInvalidPersistedKeywords: RemoveInvalidPersistedKeywordsUseCase,
  private val recentSearches: LoadRecentSearchUseCase,
  private val mfaReAuthUseCase: MfaReAuthUseCase,
  private val pushNotificationOpenTracker: PushNotificationOpenTracker,
  private val emphemeralWebViewProfileUseCase: NonStoringWebViewProfileUseCase,
  heartbeatUseCase: NotificationHeartbeatUseCase,
  appVersionMigrationManager: AppVersionMigrationManager,
  @Assisted view: SplashActivityView,
  dispatchers: CoroutineDispatchers,
) : BasePresenter<SplashActivityView>(dispatchers, view) {

  // Kept so cancelInFlightRouting can cancel the analytics work of a previous run.
  private var globalAttributesJob: Job? = null
  private var routingJob: Job? = null
  // Trace of the latest routing run; the run clears it when it finishes, and cancelInFlightRouting
  // stops it if it is cut short.
  private var splashScreenInit: Trace? = null

  // Runs once per presenter, before any viewCreated call; the heartbeat is sent directly while
  // migrations and recent searches are handed to background.
  init {
    background {
      appVersionMigrationManager.runMigrations()
    }

    heartbeatUseCase.sendToken()

    background {
      recentSearches.loadRecentSearches()
    }
  }

  public fun viewCreated(
    deeplink: String?,
    initialRoutes: List<Route>?,
    openTrackingData: PushNotificationOpenTrackingData?,
    shouldTrackOpen: Boolean,
  ) {
    handleRoute(deeplink, initialRoutes, openTrackingData, shouldTrackOpen)
  }

  public fun onNewIntent(
    deeplink: String?,
    initialRoutes: List<Route>?,
    openTrackingData: PushNotificationOpenTrackingData?,
  ) {
    // A new intent always allows open tracking, so an open is recorded whenever the intent carries
    // both initial routes and tracking data.
    handleRoute(deeplink, initialRoutes, openTrackingData, shouldTrackOpen = true)
  }

  private fun handleRoute(
    deeplink: String?,
    initialRoutes: List<Route>?,
    openTrackingData: PushNotificationOpenTrackingData?,
    shouldTrackOpen: Boolean,
  ) {
    // Cancelling first keeps at most one routing run in flight, so two runs cannot each navigate
    // the view.
    cancelInFlightRouting()

    // Tracking also needs non-empty initial routes, so a push open that carries only a deeplink is
    // not recorded here.
    if (shouldTrackOpen && !initialRoutes.isNullOrEmpty() && openTrackingData != null) {
      pushNotificationOpenTracker.notificationOpened(openTrackingData)
    }
    route(deeplink, initialRoutes)
  }

  private fun cancelInFlightRouting() {
    routingJob?.let { job ->
      if (job.isActive) {
        splashScreenInit?.stop()
        job.cancel()
      }
    }
    globalAttributesJob?.cancel()
  }

  private fun route(deeplink: String?, initialRoutes: List<Route>?) {

    // The browser shortcut applies only without initial routes; an external deeplink with initial
    // routes goes through normal routing, where the initial routes take precedence.
    if (
      deeplink != null &&
        deeplinkRouter.isExternalLink(deeplink) &&
        initialRoutes.isNullOrEmpty()
    ) {
      // Returns before any trace, analytics or routing job is started.
      view?.openWebsite(deeplink)
      view?.finish()
      return
    }

    // The local value lets this run stop its own trace even if a later run has replaced the field.
    val splashScreenInit = Firebase.performance.newTrace("splash_screen_init").also {
      this.splashScreenInit = it
      it.start()
    }

    trackGlobalAttributes()

    comscoreTracker.trackStartApp()

    routingJob = interact {
      // Config loading and the user refresh start concurrently, and both are awaited before
      // anything that depends on them.
      val remoteConfigStart = async { remoteConfig.await() }
      val loadUser = async { userUseCase.refresh() }
      remoteConfigStart.await()
      loadUser.await()

      // The result is kept as an Answer, so a failed lookup can still decide the banner in
      // navigateToInitialScreens.
      val dataConsentShowBanner = io { dataConsentShowBannerUseCase.shouldShowBanner() }
      val config = remoteConfig.getConfig(RemoteConfig.StreetLocationIdsVersion::class.java)
      // Purging uses the version from remote config, which is why it comes after the config has
      // been awaited.
      purgeCorruptStreetLocations.invoke(config.version)
      clearUserActivityIfDisabled.invoke()
      removeInvalidPersistedKeywords.invoke()
      emphemeralWebViewProfileUseCase.clearIfRequired()

      navigateToInitialScreens(dataConsentShowBanner, initialRoutes, deeplink)
      splashScreenInit.stop()

      // The field is cleared only if it still holds this run's trace, so a newer run's trace is
      // left alone.
      if (this@SplashPresenter.splashScreenInit == splashScreenInit) {
        this@SplashPresenter.splashScreenInit = null
      }
    }
  }

  private suspend fun navigateToInitialScreens(
    dataConsentShowBanner: Answer<Boolean, Throwable>,
    initialRoutes: List<Route>?,
    deeplink: String?,
  ) {
    val routes = mutableListOf<Route>()

    // Non-empty initial routes replace both the deeplink routes and the default main and welcome
    // routes.
    if ((initialRoutes != null) && initialRoutes.isNotEmpty()) {
      routes.addAll(initialRoutes)
    } else {
      if (deeplink != null) {
        routes.addAll(deeplinkRouter.routesFor(deeplink))
      } else {
        // add default route if no deeplink route is set
        routes += createMainRoute()

        if (onBoardingUseCase.isRequired()) {
          routes.add(
            Route.to(WelcomeActivity::class.java).create(),
          )
        }
      }
    }

    // A failed consent lookup adds the banner just as an explicit true does; only a successful
    // false skips it.
    if(dataConsentShowBanner.getOrNull() == true || dataConsentShowBanner.isFailure) {
      routes += DataConsentBannerActivity.createRoute()
    }

    // Any non-null answer adds the re-auth route, placed after the content routes and the consent
    // banner.
    val isMfaReAuthRequired = mfaReAuthUseCase.mfaReAuthRequired()
    if (isMfaReAuthRequired != null) {
      routes += MfaActivity.createReAuthRoute()
    }

    // The view gets routes in this order: content routes, then the consent banner, then MFA
    // re-auth.
    view?.navigateSequentially(routes)
  }

  private fun trackGlobalAttributes() {
    // The MVT attribute is loaded before the attributes are tracked; the job is stored so a later
    // route call can cancel it.
    globalAttributesJob = background {
      loadMVTGlobalAttributeUseCase.invoke()
      globalAttributesUseCase.trackAttributes()
    }
  }

  // Lets Dagger inject every dependency while the caller supplies the view at creation time.
  @AssistedFactory
  public interface Factory {
    public fun create(view: SplashActivityView): SplashPresenter
  }
}
