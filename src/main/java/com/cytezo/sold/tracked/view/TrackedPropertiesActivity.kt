/*
 * Hosts the tracked-properties screen inside RmTheme by rendering TrackedPropertiesNavigation with
 * the injected navigator, an activity-scoped view model and three callbacks. Closing finishes the
 * activity. A non-null search criteria starts SoldPricesActivity and finishes this one. The action
 * opens a fixed website. createRoute builds a Route to this activity that carries optional
 * push-notification fields as params.
 */
package com.cytezo.sold.tracked.view

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember

import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.routes.Route
import com.cytezo.routes.openUrl
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.sold.results.view.SoldPricesActivity
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel
import com.cytezo.ui.R
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackedPropertiesActivity : Hilt_TrackedPropertiesActivity() {

    @Inject
    lateinit var navigator: SoldPricesNavigator

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * viewModels scopes the model to this activity, so the same instance survives configuration
     * changes and is passed to the navigation composable.
     */
    private val navViewModel by viewModels<TrackedPropertiesNavViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {

                // remember keyed on the activity keeps one lambda instance across recompositions,
                // so TrackedPropertiesNavigation is not handed a new callback each time.
                val onClose = remember(this) {
                    {
                        finish()
                    }
                }
                val onCriteria = remember(this) {
                    { criteria: SoldSearchCriteria? ->
                        criteria?.let {
                            // The criteria are passed to SoldPricesActivity's intent factory,
                            // which builds the results screen for that search.
                            val intent = SoldPricesActivity.intentForResults(this, it)
                            startActivity(intent)
                            // Finishing after the start replaces this screen with the results, so
                            // going back from the results does not return here.
                            finish()
                        }

                        // A null criteria does nothing, and the explicit Unit keeps the lambda's
                        // type as (SoldSearchCriteria?) -> Unit.
                        Unit
                    }
                }
                val onOpenWebsite = remember(this) {
                    {
                        // The error text is resolved with getString each time the action runs and
                        // is handed to openUrl.
                        openUrl(
                            url = "https://www.tracked-homes.example/user/tracked.html",
                            errorMessage = getString(R.string.open_website_error),
                        )
                    }
                }

                TrackedPropertiesNavigation(
                    navigator = navigator,
                    model = navViewModel,
                    onBack = onClose,
                    onSearchCriteria = onCriteria,
                    onAction = onOpenWebsite,
                )
            }
        }
    }

    companion object {
        /**
         * Each param reads one field of the notification, so with the default null every param is
         * given a null value.
         */
        fun createRoute(pushNotificationOpenedFrom: TrackedPropertyPushNotification? = null): Route {
            return Route.to(TrackedPropertiesActivity::class.java)
                .param("INITIAL_PROPERTY_ID", pushNotificationOpenedFrom?.soldPropertyUuid)
                .param("NOTIFICATION_USER_ID", pushNotificationOpenedFrom?.userId)
                .param(
                    "NOTIFICATION_REASON",
                    pushNotificationOpenedFrom?.notificationReason,
                )
                .create()
        }
    }
}
