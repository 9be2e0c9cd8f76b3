/*
 * Passes the tenancy text from TENANCY_INFO_EXTRA into a TenancyFullInfoViewModel, draws
 * TenancyFullInfoScreen over it, and closes itself when the view model sends Finish. The activity
 * keeps no state of its own. It only creates the view model through the injected factory and
 * listens for its commands.
 */
package com.cytezo.android.modules.property.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoCommand
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel
import com.cytezo.android.modules.property.ui.compose.TenancyFullInfoScreen
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the full tenancy information of a property, with its disclaimer apart. The text comes in
 * the route that createPropertyDetailsTenancyFullInfo builds.
 */
@AndroidEntryPoint
class PropertyDetailsTenancyFullInfoActivity : Hilt_PropertyDetailsTenancyFullInfoActivity() {

    @Inject
    lateinit var viewModelFactory: TenancyFullInfoViewModel.Factory

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * Built on first access from onCreate, after injection. ViewModelProvider keeps it across
     * configuration changes, so the text is mapped once per screen.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory ignores modelClass and always builds the tenancy view model from
        // the injected factory. A missing extra gives it an empty string.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because T is only known to be a ViewModel. It holds
                // because the provider asks only for TenancyFullInfoViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(intent.getStringExtra(TENANCY_INFO_EXTRA).orEmpty()) as T
            },
        )[TenancyFullInfoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                TenancyFullInfoScreen(viewModel)
            }
        }

        // Commands are collected only while the activity is at least STARTED. Collection stops
        // when the activity stops and restarts on the next start, so Finish is not handled while
        // the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    when (it) {
                        TenancyFullInfoCommand.Finish -> finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The key createPropertyDetailsTenancyFullInfo puts the text under.
         */
        const val TENANCY_INFO_EXTRA = "PROPERTY_TENANCY_INFO"
    }
}
