/*
 * Shows the activity centre Compose screen in an edge-to-edge activity whose orientation is locked
 * on phones, passing it Hilt-injected sign-in and account-creation launchers and a back action
 * that finishes the activity. Other code opens it through the companion route.
 */
package com.cytezo.useractivity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.cytezo.routes.Route
import com.cytezo.routes.account.CreateAccountLauncher
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.useractivity.presentation.ActivityCentreScreen
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields during super.onCreate, so onCreate reads them only after that
 * call returns.
 */
@AndroidEntryPoint
class ActivityCentreActivity : Hilt_ActivityCentreActivity() {
    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker
    @Inject
    internal lateinit var signInLauncher: SignInLauncher

    @Inject
    internal lateinit var createAccountLauncher: CreateAccountLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent scrims in both light and dark mode let content draw behind the status bar,
        // while SystemBarStyle.auto picks icon colours from the system theme.
        enableEdgeToEdgeSupport(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ),
        )
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                ActivityCentreScreen(
                    signInLauncher = signInLauncher,
                    createAccountLauncher = createAccountLauncher,
                    onBack = ::finish,
                )
            }
        }
    }

    companion object {
        /**
         * The getter builds a new Route on each access instead of caching one.
         */
        val route: Route
            get() = Route.to(ActivityCentreActivity::class.java)
                .create()
    }
}
