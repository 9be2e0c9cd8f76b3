package com.cytezo.android.modules.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.routes.Route
import com.cytezo.routes.intentFor
import com.cytezo.utility.android.openBrowser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher screen. It shows only its theme's background while the presenter gets the app
 * ready (remote config, the signed-in user, clean-ups), then opens the first screens: those a
 * notification asked for, those a link leads to, or the main screen.
 */
@AndroidEntryPoint(BaseFragmentActivity::class)
class SplashPageActivity : Hilt_SplashPageActivity(), SplashActivityView {

    @Inject
    lateinit var presenterFactory: SplashPresenter.Factory

    private lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = presenterFactory.create(this)
        // A recreated splash screen has already counted the notification's open.
        presenter.viewCreated(
            deeplink = intent.dataString,
            initialRoutes = intent.initialRoutes(),
            openTrackingData = intent.openTrackingData(),
            shouldTrackOpen = savedInstanceState == null,
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.onNewIntent(intent.dataString, intent.initialRoutes(), intent.openTrackingData())
    }

    override fun isRotationAllowedForPhones(): Boolean = false

    override fun openWebsite(url: String) {
        openBrowser(url)
    }

    override fun navigateSequentially(routes: List<Route>) {
        startActivities(routes.map { intentFor(it) }.toTypedArray())
        finish()
    }

    private fun Intent.initialRoutes(): List<Route>? =
        IntentCompat.getParcelableArrayListExtra(this, INITIAL_ROUTES_KEY, Route::class.java)

    private fun Intent.openTrackingData(): PushNotificationOpenTrackingData? =
        IntentCompat.getParcelableExtra(this, OPEN_TRACKING_DATA_KEY, PushNotificationOpenTrackingData::class.java)

    companion object {
        private const val INITIAL_ROUTES_KEY = "SplashInitialRoutes"
        private const val OPEN_TRACKING_DATA_KEY = "SplashOpenTrackingData"

        /**
         * Opens the app through the splash screen, which then opens the given screens in order
         * (a notification's way in); the tracking data reports the notification's open.
         */
        fun intent(
            context: Context,
            routes: List<Route>,
            openTrackingData: PushNotificationOpenTrackingData?,
        ): Intent = Intent(context, SplashPageActivity::class.java)
            .putParcelableArrayListExtra(INITIAL_ROUTES_KEY, ArrayList(routes))
            .putExtra(OPEN_TRACKING_DATA_KEY, openTrackingData)

        fun intent(context: Context, route: Route): Intent = intent(context, listOf(route), null)
    }
}
