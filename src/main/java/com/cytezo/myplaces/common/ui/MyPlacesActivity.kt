/*
 * Hosts the my-places screens in a Compose activity that reads navigation params from its
 * launching intent, hands a sign-in launcher its callbacks and shows either a loading screen or
 * the places navigation. The view model's state picks the content, and its commands can start
 * sign-in. The companion builds the route that stores the params under the same key the activity
 * reads back.
 */
package com.cytezo.myplaces.common.ui

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPlacesActivity : Hilt_MyPlacesActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var signInLauncher: SignInLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationLocker.lockOrientationForPhones(this)

        // May be null if the intent lacks the extra; it is only dereferenced through
        // requireNotNull once the state is Success, so a missing extra fails there rather than at
        // creation.
        val params = intent.getParcelableExtra<MyPlacesNavigationParams>(MY_PLACES_PARAMS)

        enableEdgeToEdgeSupport(
            statusBarStyle = SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb()),
        )

        setContent {
            RmTheme {
                val viewModel = hiltViewModel<MyPlacesNavigationViewModel>()
                // Remembered per view model so the launcher gets the same callbacks across
                // recompositions; starting navigation calls showMyPlaces.
                val onStartNavigation = remember(viewModel) { { viewModel.showMyPlaces() } }
                val onBackClick = remember(this) { { finish() } }
                signInLauncher.launcher(onStartNavigation, onBackClick)
                val navigationUiState by viewModel.state.collectAsStateWithLifecycle()
                CommandHandler(viewModel.commands) { command ->
                    when (command) {
                        // NavigateToSignIn is the only command handled, and it opens the sign-in
                        // flow set up above.
                        MyPlacesNavigationCommand.NavigateToSignIn -> signInLauncher.launch()
                    }
                }
                when (navigationUiState) {
                    MyPlacesNavigationUiState.Loading -> LoadingScreen()
                    MyPlacesNavigationUiState.Success -> MyPlaceNavigation(
                        requireNotNull(params),
                        onBackClick,
                    )
                }
            }
        }
    }

    companion object {

        /**
         * createRoute writes the params under this key and onCreate reads them back, so both sides
         * must use it.
         */
        const val MY_PLACES_PARAMS: String = "MY_PLACES_PARAMS"

        fun createRoute(
            params: MyPlacesNavigationParams,
        ): Route = Route
            .to(MyPlacesActivity::class.java)
            .param(MY_PLACES_PARAMS, params)
            .create()
    }
}
