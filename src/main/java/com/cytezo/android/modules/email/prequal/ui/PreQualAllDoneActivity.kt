/*
 * Shows the closing confirmation screen from extras set by createRoute. It handles two commands:
 * open the property details and finish, or just finish. The view model takes agentName, propertyId
 * and branchId straight from the intent through a one-off ViewModelProvider.Factory. This lets the
 * injected factory receive values that injection alone cannot supply. Commands are collected only
 * while the activity is at least started.
 */
package com.cytezo.android.modules.email.prequal.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.email.prequal.presentation.PreQualAllDoneCommand
import com.cytezo.android.modules.email.prequal.presentation.PreQualAllDoneViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.EnquiryAllDoneScreen
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRouteFromEnhancedLead
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Closes a sent pre-qualified enquiry: it names the agent the answers went to and leads back to
 * the property.
 */
@AndroidEntryPoint
class PreQualAllDoneActivity : Hilt_PreQualAllDoneActivity() {

    /**
     * A factory rather than a view model, because the view model needs values from the intent's
     * extras.
     */
    @Inject
    lateinit var viewModelFactory: PreQualAllDoneViewModel.Factory

    /**
     * ViewModelProvider keeps the instance in the activity's ViewModelStore. The factory below
     * therefore runs only when no PreQualAllDoneViewModel is stored yet, so not again after a
     * rotation.
     */
    private val viewModel: PreQualAllDoneViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The unchecked cast holds because this provider is asked only for
                // PreQualAllDoneViewModel::class.java. Missing extras give an empty agent name and
                // -1 for both ids.
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
                    viewModelFactory.create(
                        agentName = intent.getStringExtra(AGENT_NAME).orEmpty(),
                        propertyId = intent.getLongExtra(PROPERTY_ID, -1L),
                        branchId = intent.getLongExtra(BRANCH_ID, -1L),
                    ) as V
            },
        )[PreQualAllDoneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        setContent {
            RmTheme {
                EnquiryAllDoneScreen(
                    agentName = viewModel.agentName,
                    onGoToProperty = viewModel::onGoToPropertyClicked,
                    onBack = viewModel::onBackClicked,
                )
            }
        }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so commands are not handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { command ->
                    when (command) {
                        is PreQualAllDoneCommand.GoToProperty -> {
                            startActivity(createPropertyDetailsRouteFromEnhancedLead(command.propertyId))
                            // Finishing after starting the property screen removes this activity,
                            // so going back from there does not return here.
                            finish()
                        }

                        // Close only finishes. No result is set for the caller.
                        PreQualAllDoneCommand.Close -> finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by createRoute and the reads in the view-model factory. Renaming
         * one side alone would make the reads fall back to their defaults.
         */
        private const val AGENT_NAME = "AGENT_NAME"
        private const val PROPERTY_ID = "PROPERTY_ID"
        private const val BRANCH_ID = "BRANCH_ID"

        /**
         * Builds the route that starts this activity, with the three extras the view-model factory
         * reads back.
         */
        fun createRoute(agentName: String, propertyId: Long, branchId: Long): Route =
            Route.to(PreQualAllDoneActivity::class.java)
                .param(AGENT_NAME, agentName)
                .param(PROPERTY_ID, propertyId)
                .param(BRANCH_ID, branchId)
                .create()
    }
}
