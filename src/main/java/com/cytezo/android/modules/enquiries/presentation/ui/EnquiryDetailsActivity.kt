/*
 * Hosts the enquiry details screen in Compose and turns the view model's commands into Android
 * actions. The view model is built from the property id, category and archived flag in the
 * launching intent's extras, which createRoute writes under the same keys. After the content is
 * set, onCreate starts two collectors: one runs each command while the activity is at least
 * STARTED, the other passes saved-property events to the view model while it is at least CREATED.
 * List-creation requests from the modal fragment's listener and from commands share one result
 * launcher.
 */
package com.cytezo.android.modules.enquiries.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsCommand
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel
import com.cytezo.android.modules.enquiries.presentation.ui.compose.EnquiryDetailsScreen
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.android.isInForeground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiryDetailsActivity : Hilt_EnquiryDetailsActivity(), PropertyListModalFragment.Listener {

    @Inject
    lateinit var viewModelFactory: EnquiryDetailsViewModel.Factory

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var savedEventSub: SavedPropertyEventSubscribable

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * needs; the empty callback drops any result.
     */
    private val listActionActivity = registerForActivityResult(contract = ListActionContract()) {}

    private val viewModel: EnquiryDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // requireNotNull fails only when the intent has no extras at all; with extras
                // present, a missing id reads as 0 and a missing archived flag as false.
                return viewModelFactory.create(
                    requireNotNull(intent.extras?.getLong(PROPERTY_ID)),
                    intent.extras?.getString(CATEGORY),
                    intent.extras?.getBoolean(ARCHIVED),
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                EnquiryDetailsScreen(model = viewModel)
            }
        }
        // flowWithLifecycle stops collection below STARTED and restarts it on each start, so no
        // navigation or fragment is shown while stopped.
        lifecycleScope.launch {
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::invoke)
        }
        // CREATED keeps events flowing while stopped; isInForeground lets the view model tell
        // those cases apart.
        lifecycleScope.launch {
            savedEventSub.getEvents()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { event -> viewModel.onSavedEvent(event, isInForeground) }
        }
    }

    override fun onCreateList(input: ListActionContract.Input) {
        listActionActivity.launch(input)
    }

    /**
     * Used as the commands collector through ::invoke.
     */
    private operator fun invoke(command: EnquiryDetailsCommand) {
        when (command) {
            is EnquiryDetailsCommand.NavigateTo -> startActivity(command.route)
            is EnquiryDetailsCommand.ShowListsModal -> {
                PropertyListModalFragment.newInstance(command.config).show(
                    supportFragmentManager,
                    "PropertyListModalFragment",
                )
            }

            is EnquiryDetailsCommand.NavigateToCall -> {
                callTelephoneNumber(command.phone)
            }

            is EnquiryDetailsCommand.NavigateToListAction -> {
                listActionActivity.launch(command.input)
            }

            EnquiryDetailsCommand.Finish -> finish()
        }
    }

    companion object {
        /**
         * Writes the keys that the view model factory reads back from the intent.
         */
        fun createRoute(propertyId: Long, category: String?, isArchived: Boolean?): Route =
            Route.to(EnquiryDetailsActivity::class.java)
                .param(PROPERTY_ID, propertyId)
                .param(CATEGORY, category)
                .param(ARCHIVED, isArchived)
                .create()
    }
}

private const val PROPERTY_ID = "PropertyId"

private const val CATEGORY = "Category"

private const val ARCHIVED = "Archived"
