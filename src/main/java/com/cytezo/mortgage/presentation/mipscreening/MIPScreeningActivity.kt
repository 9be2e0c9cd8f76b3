/*
 * Hosts the MIP screening Compose UI. It locks orientation on phones, reads an optional property
 * id from the launching intent, and shows MIPScreening inside RmTheme, where dismissing the sheet
 * finishes the activity. createRoute builds the launch route that puts the id under the key
 * onCreate reads.
 */
package com.cytezo.mortgage.presentation.mipscreening

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MIPScreeningActivity : Hilt_MIPScreeningActivity() {

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields during super.onCreate, so orientationLocker must not be used before
        // this call.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        orientationLocker.lockOrientationForPhones(this)

        // When the extra is absent, getStringExtra returns null, and that null is passed on as
        // reference.
        val propertyId = intent.getStringExtra(EXTRA_PROPERTY_ID)

        setContent {
            RmTheme {
                MIPScreening(
                    reference = propertyId,
                    dismissBottomSheet = { finish() }
                )
            }
        }
    }

    companion object {

        /**
         * createRoute writes this key and onCreate reads it, so renaming it in only one place
         * would lose the id.
         */
        const val EXTRA_PROPERTY_ID = "extra_property_id"

        fun createRoute(propertyId: String?): Route =
            Route.to(MIPScreeningActivity::class.java)
                .param(EXTRA_PROPERTY_ID, propertyId)
                .create()
    }
}
