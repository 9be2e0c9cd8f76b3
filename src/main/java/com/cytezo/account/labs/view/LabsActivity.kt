/*
 * Hosts the Labs screen. On creation the activity turns on edge-to-edge drawing, locks orientation
 * on phones and sets its Compose content to LabsScreen inside RmTheme. The screen gets the
 * activity's view model and a back action that finishes the activity.
 */
package com.cytezo.account.labs.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.cytezo.account.labs.presentation.LabsViewModel
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LabsActivity : Hilt_LabsActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: LabsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because the generated Hilt base class injects orientationLocker here,
        // before the lateinit is read below.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        orientationLocker.lockOrientationForPhones(this) // lock the orientation if this is a phone

        setContent {
            RmTheme {
                LabsScreen(
                    labsViewModel = viewModel,
                    navigateBack = { finish() }
                )
            }
        }
    }
}
