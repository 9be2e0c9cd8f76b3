/*
 * Entry screen for an alert's shortlist, launched through the route that createRoute builds.
 * onCreate rejects a notification meant for another account, then hosts
 * PropertyAlertShortlistFragment with the launch extras as its arguments. Back presses are
 * reported to the tracker before the screen closes.
 */
package com.cytezo.android.modules.notification.presentation

import android.os.Bundle
import com.cytezo.android.databinding.ActivityPropertyAlertShortlistBinding
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.routes.Route
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Opened from a saved-search alert: shows the properties the alert named. A notification meant
 * for another user than the one signed in shows nothing and closes.
 */
@AndroidEntryPoint
class PropertyAlertShortlistActivity : Hilt_PropertyAlertShortlistActivity() {

    @Inject
    lateinit var trackerFactory: PropertyAlertShortlistTracker.Factory

    @Inject
    lateinit var authContext: AuthContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        // With no user id in the intent, the shortlist opens for whoever is signed in. Only a
        // present, different id closes the screen, and it does so before any view is inflated.
        if (userId != null && userId != authContext.userId) {
            finish()
            return
        }
        val binding = ActivityPropertyAlertShortlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The fragment reads the extras under the same keys. An intent without extras gives it
            // an empty bundle.
            supportFragmentManager.beginTransaction()
                .replace(binding.rootView.id, PropertyAlertShortlistFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A missing or unreadable type is tracked as UNKNOWN, and a missing saved-search id is
        // tracked as 0, sent as the string "0".
        val transactionType = intent.getSerializableExtra(EXTRA_TRANSACTION_TYPE) as? TransactionType
        trackerFactory.create(transactionType ?: TransactionType.UNKNOWN, intent.getLongExtra(EXTRA_SAVED_SEARCH_ID, 0).toString())
            .closeShortlist()
        super.onBackPressed()
    }

    companion object {
        /**
         * Keys shared by the intent that createRoute builds and by the fragment's arguments.
         */
        internal const val EXTRA_SAVED_SEARCH_ID = "savedSearchId"
        internal const val EXTRA_USER_ID = "userId"
        internal const val EXTRA_PROPERTY_IDS = "propertyIds"
        internal const val EXTRA_TRANSACTION_TYPE = "transactionType"
        internal const val EXTRA_PUSH_TYPE = "pushType"
        internal const val EXTRA_SOURCE_ACTIVITY_ID = "sourceActivityId"

        fun createRoute(
            savedSearchId: Long,
            userId: String? = null,
            propertyIds: List<Long>,
            transactionType: TransactionType,
            pushType: String?,
            sourceActivityId: Long? = null,
        ): Route = Route.Builder(PropertyAlertShortlistActivity::class.java)
            .param(EXTRA_SAVED_SEARCH_ID, savedSearchId)
            .param(EXTRA_USER_ID, userId)
            .param(EXTRA_PROPERTY_IDS, propertyIds)
            .param(EXTRA_TRANSACTION_TYPE, transactionType)
            .param(EXTRA_PUSH_TYPE, pushType)
            .param(EXTRA_SOURCE_ACTIVITY_ID, sourceActivityId)
            .create()
    }
}
