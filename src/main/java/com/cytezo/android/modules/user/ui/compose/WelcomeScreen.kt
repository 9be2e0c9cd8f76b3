/*
 * Draws the onboarding welcome screen inside a Scaffold, using AdaptiveLayout for the body. The
 * body holds a welcome message, a logo, three icon-and-text rows, an illustration and sign-in and
 * create-account actions. WelcomeScreen connects a WelcomeScreenViewModel to the stateless
 * WelcomeScreenContent by passing the view model's methods in as callbacks. The only state the
 * content holds is the top bar opacity, which AdaptiveLayout writes through
 * onTitleVisibilityChanged. The system back gesture and the close icon both call the same
 * onBackPressed callback.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewModel
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.SignInCallToAction
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Holds no state of its own: it passes the view model's handlers to WelcomeScreenContent and gives
 * LifecycleComposable a block that calls model.onResume.
 */
@Composable
fun WelcomeScreen(
    model: WelcomeScreenViewModel
) {
    // The block given to LifecycleComposable, which is tied to the current lifecycle owner, is the
    // only place this screen calls model.onResume.
    LifecycleComposable(lifecycleOwner = LocalLifecycleOwner.current) {
        model.onResume()
    }
    WelcomeScreenContent(
        onBackPressed = model::onBackPressed,
        onSignInClicked = model::onSignInClicked,
        onCreateAccountClicked = model::onCreateAccountClicked
    )
}


/**
 * Has no view model, so it can be previewed or tested with plain lambdas, and every user action
 * leaves through one of the three callbacks.
 */
@Composable
fun WelcomeScreenContent(
    onBackPressed: () -> Unit,
    onSignInClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit
) {
    // Opacity reported by AdaptiveLayout, applied to the top bar on non-tablet devices
    var fraction by remember { mutableStateOf(0f) }

    // Sends the system back gesture to the same callback as the close icon, so both exits behave
    // the same way.
    BackHandler {
        onBackPressed()
    }

    // On tablets the top bar is always fully opaque. On other devices its alpha follows fraction,
    // which starts at 0f, so the bar is transparent until AdaptiveLayout reports a value.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes Compose test tags in this subtree as view resource IDs, so UI automation
                // tools can find elements by ID.
                testTagsAsResourceId = true
            },
        topBar = {
            RMTopAppBarLight(
                title = "",
                navigation = TopAppBarNavigation.Close(onClick = onBackPressed),
                alpha = if (RmTheme.isTablet()) 1f else fraction
            )
        }
    ) { padding ->

        AdaptiveLayout(
            modifier = Modifier.padding(padding),
            shape = RmTheme.shapes.medium,
            tabletPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
            onTitleVisibilityChanged = { alpha ->
                fraction = alpha
            }
        ) { modifier ->
            Column(
                modifier = Modifier.heightIn(min = modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The enclosing Column's minimum height comes from the value AdaptiveLayout passes
                // to its content, so the column is at least that tall.
                Text(
                    text = stringResource(id = R.string.onboarding_welcome_message),
                    style = RmTheme.typography.subTitle,
                    color = MaterialTheme.colorScheme.onSurface
                )

                // A decorative logo with no content description, so accessibility services skip
                // it. Which drawable is shown depends on whether the app is currently in dark
                // mode.
                Image(
                    painter = painterResource(
                        id = when (RmTheme.isAppCurrentlyInDarkMode) {
                            true -> R.drawable.ic_rightmove_logo
                            false -> R.drawable.ic_rightmove_logo_berry
                        }
                    ),
                    contentScale = ContentScale.FillHeight,
                    contentDescription = null,
                    modifier = Modifier.height(RmTheme.dimensions.x5)
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

                Column(
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each pair is a drawable and a string resource. Adding a pair adds a row, and
                    // the enclosing Column's spacedBy puts dimensions.x1 between rows.
                    val rows = listOf(
                        R.drawable.ic_house to R.string.onboarding_welcome_browse,
                        R.drawable.ic_heart to R.string.onboarding_welcome_save,
                        R.drawable.ic_bell to R.string.onboarding_welcome_get_notified
                    )

                    rows.forEach { (icon, textRes) ->
                        IconTextRow(
                            icon = icon,
                            text = stringResource(id = textRes)
                        )
                    }
                }

                // Small devices get x3 here instead of x6, and the same choice is made for the gap
                // below the illustration.
                Spacer(
                    modifier = Modifier.height(
                        if (RmTheme.isSmallDevice()) {
                            RmTheme.dimensions.x3
                        } else {
                            RmTheme.dimensions.x6
                        }
                    )
                )

                // This spacer and the one after the illustration each have weight 1f, so they
                // split any spare column height equally and keep the illustration centred. When
                // there is no spare height, both collapse to zero.
                Spacer(Modifier.weight(1f))

                // requiredHeight ignores the parent's constraints, so the image stays 200.dp tall
                // on small devices and 273.dp otherwise, even in a short column. The large
                // drawable comes from the shared ui module's resources, the small one from this
                // app's.
                Image(
                    painter = painterResource(
                        id = when (RmTheme.isSmallDevice()) {
                            true -> R.drawable.women_window_small
                            false -> com.cytezo.ui.R.drawable.illustration_window
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .requiredHeight(
                            height = when (RmTheme.isSmallDevice()) {
                                true -> 200.dp
                                false -> 273.dp
                            }
                        ),
                    alignment = Alignment.Center
                )

                Spacer(Modifier.weight(1f))

                // Repeats the small-or-large gap from above the illustration, separating it from
                // the call to action.
                Spacer(
                    modifier = Modifier.height(
                        height = if (RmTheme.isSmallDevice()) {
                            RmTheme.dimensions.x3
                        } else {
                            RmTheme.dimensions.x6
                        }
                    )
                )

                // Sign-in and create-account taps go straight to the caller's callbacks.
                SignInCallToAction(
                    onSignInClick = onSignInClicked,
                    onCreateAccountClick = onCreateAccountClicked
                )
            }
        }
    }
}

/**
 * Design-time preview. RmTheme must wrap the content because the layout reads RmTheme dimensions,
 * shapes and typography.
 */
@RmScreenPreview
@Composable
private fun WelcomeScreenPreview() {
    RmTheme {
        WelcomeScreenContent(
            onBackPressed = {},
            onSignInClicked = {},
            onCreateAccountClicked = {}
        )
    }
}
